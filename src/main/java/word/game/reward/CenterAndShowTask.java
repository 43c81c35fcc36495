/*
 * Creates a GlowActor spinner, centers it on the ShopScreen, shows it in the panel color, adds it
 * to the screen, then fires onOpened.
 */
package word.game.reward;

import word.game.theme.Colors;
import word.game.level.GlowActor;

class CenterAndShowTask implements Runnable {
    final ShopScreen screen;

    CenterAndShowTask(ShopScreen instance) {
        screen = instance;
    }

    public void run() {
        screen.loadingSpinner = new GlowActor();
        // center the panel on the screen
        screen.loadingSpinner.setX((screen.getWidth() - screen.loadingSpinner.getWidth()) * 0.5f);
        // Half the leftover space per axis: a 100-high actor on a 500-high screen gets y = 200.
        screen.loadingSpinner.setY((screen.getHeight() - screen.loadingSpinner.getHeight()) * 0.5f);
        screen.loadingSpinner.show(Colors.PANEL);
        screen.addActor(screen.loadingSpinner);
        screen.onOpened.run();
    }
}
