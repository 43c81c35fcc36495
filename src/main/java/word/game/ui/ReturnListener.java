package word.game.ui;

class ReturnListener extends com.badlogic.gdx.scenes.scene2d.utils.ChangeListener {

	final FreeHintsPanel panel;

	ReturnListener(FreeHintsPanel parent) {
		panel = parent;
	}

	@Override
	public void changed(com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent evt, com.badlogic.gdx.scenes.scene2d.Actor target) {
		panel.getStage().getRoot().setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
		panel.close();
	}
}
