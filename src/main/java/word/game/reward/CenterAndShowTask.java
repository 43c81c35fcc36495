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
        screen.panel.l((screen.L() - screen.panel.L()) * 0.5f);
        screen.panel.m((screen.B() - screen.panel.B()) * 0.5f);
        screen.panel.show(Colors.PANEL);
        screen.b(screen.panel);
        screen.onBack.run();
    }
}
