package word.game.reward;

import word.game.theme.Colors;
import word.game.level.GlowActor;

class CenterAndShowTask implements Runnable {
    final ShopScreen screen;

    CenterAndShowTask(ShopScreen instance) {
        screen = instance;
    }

    public void run() {
        screen.panel = new GlowActor();
        // center the panel on the screen
        screen.panel.setX((screen.getWidth() - screen.panel.getWidth()) * 0.5f);
        screen.panel.setY((screen.getHeight() - screen.panel.getHeight()) * 0.5f);
        screen.panel.show(Colors.PANEL);
        screen.addActor(screen.panel);
        screen.onBack.run();
    }
}
