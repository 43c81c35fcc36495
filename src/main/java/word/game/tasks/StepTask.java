package word.game.tasks;

import word.game.data.RocketResult;
import word.game.data.SaveData;

class StepTask implements Runnable {

    final LevelModel session;

    StepTask(LevelModel levelModel) {
        this.session = levelModel;
    }

    @Override
    public void run() {
        RocketResult rocket = null;
        if (!session.queue.isEmpty()) {
            rocket = session.queue.removeLast();
            if (!rocket.collected) {
                session.foundRockets.add(rocket);
            }
        }
        boolean allFound = session.foundRockets.size() == session.progress.targetCount();
        if (session.queue.d == 0) session.busy = false;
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
            levelModel.callback.run();
            levelModel.screen.refreshLabels();
            if (rocket != null && !rocket.collected) session.collectRocket();
            if (!session.queue.isEmpty()) session.processNext();
        }
    }
}
