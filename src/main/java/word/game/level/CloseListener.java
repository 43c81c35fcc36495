package word.game.level;

class CloseListener extends b.a.a.h.a.c.e_2 {

	final LevelStage stage;

	CloseListener (LevelStage stage) {
		this.stage = stage;
	}

	@Override
	public void a (b.a.a.h.a.c.e_2.a_2 event, b.a.a.h.a.b_2 actor) {
		if (stage.listener != null) {
			stage.listener.showQuiz(null);
		}
	}
}
