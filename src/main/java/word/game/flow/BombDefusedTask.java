/*
 * When run, shows the localized "bomb_defused" text in the level screen's feedback panel, drawn in
 * the theme accent color.
 */
package word.game.flow;

import word.game.theme.Colors;
import word.game.platform.Localization;

class BombDefusedTask implements Runnable {
    final LevelScreen screen;

    BombDefusedTask(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.feedbackPanel.showFeedback(Colors.accent, Localization.getText("bomb_defused"));
    }
}
