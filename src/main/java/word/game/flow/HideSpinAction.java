package word.game.flow;

import com.badlogic.gdx.scenes.scene2d.Touchable;

class HideSpinAction implements Runnable {
	final GameScreen owner;

	HideSpinAction(GameScreen owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.hintBar.counter.badge.setHighlighted(false);
		
		if (owner.board == null) {
			return;
		}
		
    	boolean dismissed = owner.board.done;
		owner.board.remove();
    	owner.board = null;
    	
    	if ( ! dismissed) {
	    	if (owner.videoDialog != null && !owner.videoDialog.isOpen()
        			&& owner.game.settings != null && owner.game.settings.shouldOfferVideo()) {
        		owner.showDialog(true);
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
