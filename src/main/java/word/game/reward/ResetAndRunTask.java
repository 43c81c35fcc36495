/*
 * Puts the top bar's counter back after the shop closes, then runs onClosed.
 */
package word.game.reward;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class ResetAndRunTask implements Runnable{
    final ShopScreen screen;

    ResetAndRunTask(ShopScreen screen1) {
        screen = screen1;
    }

    public void run() {
        // Alpha goes to zero first, so the counter fades in at its saved spot rather than
        // reappearing at once.
        screen.topBar.counter.getColor().a = 0.0f;
        screen.topBar.counter.remove();
        screen.topBar.addActor(screen.topBar.counter);
        screen.topBar.counter.setPosition(screen.savedX, screen.savedY);
        screen.topBar.counter.addAction(Actions.fadeIn(0.1f));
        screen.onClosed.run();
    }
}
