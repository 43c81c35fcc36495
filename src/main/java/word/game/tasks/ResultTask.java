package word.game.tasks;

class ResultTask implements Runnable {

    final LevelModel session;
    final com.badlogic.gdx.utils.Array result;

    ResultTask(LevelModel levelModel, com.badlogic.gdx.utils.Array result) {
        this.session = levelModel;
        this.result = result;
    }

    @Override
    public void run() {
        LevelModel.applyResult(session, result);
    }
}
