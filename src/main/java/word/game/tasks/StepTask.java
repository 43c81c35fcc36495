/*
 * Takes the last queued word and records it if it is uncollected. The level then finishes when all
 * targets are found; otherwise the labels are refreshed and the queue continues.
 */
package word.game.tasks;

import word.game.data.CrosswordWord;
import word.game.data.SaveData;

class StepTask implements Runnable {

    final LevelModel session;

    StepTask(LevelModel levelModel) {
        this.session = levelModel;
    }

    @Override
    public void run() {
        CrosswordWord word = null;
        if (!session.queue.isEmpty()) {
            word = session.queue.removeLast();
            // Already collected words are not added to foundWords again.
            if (!word.collected) {
                session.foundWords.add(word);
            }
        }
        boolean allFound = session.foundWords.size() == session.progress.targetCount();
        // Busy clears once the queue empties, which lets a later ResumeTask restart processing.
        if (session.queue.size == 0) session.busy = false;
        LevelModel levelModel = session;
        // Every target found: reset the run counters and close the level
        if (levelModel.progress.complete && allFound) {
            if (levelModel.levelInfo.combo > 0) levelModel.screen.darkOverlay.fadeToLevel(0);
            levelModel.finished = true;
            SaveData.setScore(0);
            SaveData.setBonus(0);
            levelModel.screen.refreshHud();
            levelModel.finishLevel();
            levelModel.advance();
        } else {
            levelModel.filledWordCheck.run();
            levelModel.screen.refreshLabels();
            if (word != null && !word.collected) session.onWordCounted();
            // The next word is processed directly while busy is still set.
            if (!session.queue.isEmpty()) session.processNext();
        }
    }
}
