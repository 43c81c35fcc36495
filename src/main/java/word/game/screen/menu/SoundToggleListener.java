package word.game.screen.menu;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import word.game.data.SaveData;
import word.game.level.ToggleSwitch;

/**
 * Listener for toggling sound on or off, updates saved sound setting when changed.
 */
class SoundToggleListener extends ChangeListener {
    final MenuScreen menuScreen;
    final ToggleSwitch toggle;

    /**
     * Constructs a SoundToggleListener with the parent screen and toggle widget.
     *
     * @param screen The parent MenuScreen.
     * @param toggle The ToggleSwitch controlling sound state.
     */
    SoundToggleListener(MenuScreen screen, ToggleSwitch toggle) {
        menuScreen = screen;
        this.toggle = toggle;
    }

    /**
     * Updates the sound setting in save data when toggled.
     *
     * @param event The triggering event.
     * @param actor The actor associated with the event.
     */
    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        // The saved flag is the inverse of the switch: on means sound is not off. It is written on
        // every change.
        SaveData.setSoundOff(!toggle.isOn());
    }
}
