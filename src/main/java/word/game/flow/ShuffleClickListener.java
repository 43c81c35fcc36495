package word.game.flow;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import word.game.theme.Config;

class ShuffleClickListener extends ChangeListener {
    final LevelScreen screen;

    ShuffleClickListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        screen.resetWord();
        screen.levelBoard.arrangeTiles();
        if (!Config.soundOff) {
            screen.game.assets.get("sfx/shuffle.mp3", com.badlogic.gdx.audio.Sound.class).play(0.1f);
        }
    }
}
