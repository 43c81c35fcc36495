/*
 * Toggleable callback for the dialog. Activating consumes one spin through consumeSpin;
 * deactivating does nothing.
 */
package word.game.bonus.wheel;

import word.game.effect.Toggleable;

class ToggleListener implements Toggleable {
    final LuckyWheelDialog screen;

    ToggleListener(LuckyWheelDialog screen) {
        this.screen = screen;
    }

    @Override
    public void setActive(boolean active) {
        if (active) {
            this.screen.consumeSpin();
        }

    }
}
