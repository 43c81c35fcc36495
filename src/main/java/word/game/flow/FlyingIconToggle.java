/*
 * Toggle that shows or hides the level screen's flying icon to match the given state, doing
 * nothing when there is no icon.
 */
package word.game.flow;

import word.game.effect.Toggleable;

class FlyingIconToggle implements Toggleable {
    final LevelScreen screen;

    FlyingIconToggle(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void setActive(boolean active) {
        if (screen.flyingIcon != null) {
            screen.flyingIcon.setVisible(active);
        }
    }
}
