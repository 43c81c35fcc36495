package word.game.ui;

class AcceptListener extends com.badlogic.gdx.scenes.scene2d.utils.ChangeListener {

	final FreeHintsPanel panel;

	AcceptListener(FreeHintsPanel parent) {
		panel = parent;
	}

	@Override
	public void changed(com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent evt, com.badlogic.gdx.scenes.scene2d.Actor target) {
		panel.getStage().getRoot().setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
		panel.rewardPending = true;
		panel.close();
	}
}
