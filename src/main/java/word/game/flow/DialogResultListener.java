/*
 * Returns the player to the map only when the chosen label equals the localized "yes"; null or any
 * other choice does nothing.
 */
package word.game.flow;

import word.game.ui.ChoiceDialog;
import word.game.platform.Localization;

class DialogResultListener implements ChoiceDialog.ChoiceCallback {
    final LevelScreen screen;

    DialogResultListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onSelect(String selected) {
        if (selected != null && selected.equals(Localization.getText("yes"))) {
            screen.returnToMap();
        }
    }
}
