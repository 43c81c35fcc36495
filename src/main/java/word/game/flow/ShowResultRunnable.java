package word.game.flow;

import word.game.save.SaveData;

class ShowResultRunnable implements Runnable {

    final LevelScreen screen;

    ShowResultRunnable(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.onDismiss.run();
        screen.resultPanel.show(false, false);
        SaveData.saveProgress(screen.resultPanel.stats.getProgress().load(false).value);
        if (screen.resultActor != null) {
            screen.resultActor.getColor().a = 0f;
        }
        screen.resultPanel.reset();
    }
}
