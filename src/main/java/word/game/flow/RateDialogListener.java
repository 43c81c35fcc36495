/*
 * Handles the rate prompt. Choosing the localized rate label notifies the rate listeners, and any
 * non-null choice stores KEY_DONT_SHOW_AGAIN as true in the "wordconnect" preferences.
 */
package word.game.flow;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import word.game.ui.ChoiceDialog;
import word.game.platform.Localization;

class RateDialogListener implements ChoiceDialog.ChoiceCallback {
    final MapScreen screen;

    RateDialogListener(MapScreen game) {
        this.screen = game;
    }

    @Override
    public void onSelect(String selected) {
        if (selected != null) {
            if (selected.equals(Localization.getText("rate_button_label"))) {
                screen.game.rateNotifier.notifyListeners();
            }
            Preferences preferences = Gdx.app.getPreferences("wordconnect");
            preferences.putBoolean("KEY_DONT_SHOW_AGAIN", true);
            // flush writes the preference to storage; unflushed changes may be lost when the app
            // exits.
            preferences.flush();
        }
    }
}
