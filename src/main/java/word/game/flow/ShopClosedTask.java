/*
 * Cleans up after the shop closes: unhighlights the coin badge, removes the shop screen, then
 * either offers free hints or gives touch back to the screen.
 */
package word.game.flow;

import com.badlogic.gdx.scenes.scene2d.Touchable;

class ShopClosedTask implements Runnable {
	final GameScreen owner;

	ShopClosedTask(GameScreen owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// This runs before the null check, so the badge is reset even when no shop screen is held.
		owner.topBar.counter.badge.setHighlighted(false);
		
		if (owner.shopScreen == null) {
			return;
		}
		
    	// done is read before the screen is removed and the field is cleared.
    	boolean purchased = owner.shopScreen.done;
		owner.shopScreen.remove();
    	owner.shopScreen = null;
    	
    	if ( ! purchased) {
	    	// With no purchase, hints are offered only when a video countdown exists and isn't
	    	// running and the settings allow a video. That branch does not re-enable touch here.
	    	if (owner.videoCountdown != null && !owner.videoCountdown.isRunning()
        			&& owner.game.settings != null && owner.game.settings.shouldOfferVideo()) {
        		owner.offerFreeHints(true);
        	} else {
    			owner.uiStage.getRoot().setTouchable(Touchable.enabled);
            	if (owner instanceof LevelScreen) {
            		((LevelScreen)owner).resumeIdle();
            	}
        	}
    	} else {
    		owner.uiStage.getRoot().setTouchable(Touchable.enabled);
    		
        	if (owner instanceof LevelScreen) {
        		((LevelScreen)owner).resumeIdle();
        	}
    	}
	}
}
