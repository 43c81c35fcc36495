package word.game.flow;

import word.game.config.Colors;
import word.game.service.Localization;

class BombDefusedTask implements Runnable {
    final LevelScreen screen;

    BombDefusedTask(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.toast.showToast(Colors.accent, Localization.get("bomb_defused"));
    }
}
