/*
 * On click, clears the word being built, shuffles the board tiles, and then plays the shuffle
 * sound at volume 0.1 unless sound is off.
 */
package word.game.flow;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.audio.Sound;
import word.game.theme.Config;

class ShuffleClickListener extends ChangeListener {
    final LevelScreen screen;

    ShuffleClickListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        screen.resetWord();
        screen.levelBoard.shuffleTiles();
        if (!Config.soundOff) {
            screen.game.assets.get("sfx/shuffle.mp3", Sound.class).play(0.1f);
        }
    }
}
