/*
 * Runnable given to the last tile's shuffle animation: it turns touch back on for the whole stage
 * root, then calls the screen's shuffle-finished hook, so the board must still be on a stage.
 */
package word.game.tile.effect;

import com.badlogic.gdx.scenes.scene2d.Touchable;

/** Re-enables touch for wheel and logic. */
class ReenableTouchTask implements Runnable {

    final Board wheel;
    
    ReenableTouchTask(Board wheel){
        this.wheel = wheel;
    }

    @Override
    public void run() {
        // re-enable touch
        wheel.getStage().getRoot().setTouchable(Touchable.enabled);
        wheel.screen.onShuffleFinished();
    }

}
