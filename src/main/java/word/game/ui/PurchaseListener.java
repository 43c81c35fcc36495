package word.game.ui;

class PurchaseListener extends com.badlogic.gdx.scenes.scene2d.utils.ChangeListener {

	final RemoveAdsScreen screen;

	PurchaseListener(RemoveAdsScreen parent) {
		screen = parent;
	}

	@Override
	public void changed(com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent evt, com.badlogic.gdx.scenes.scene2d.Actor target) {
		screen.adsRemoved = true;
		screen.getStage().getRoot().setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
		screen.close();
	}
}
