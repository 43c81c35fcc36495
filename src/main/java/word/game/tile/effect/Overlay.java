package word.game.tile.effect;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

/**
 * Layer over the letter wheel with a selector button. While it is active the selector is shown;
 * {@link HideSelectorTask} switches it off again.
 */
class Overlay extends Group {

    /**
     * True while the selector is shown; HideSelectorTask sets it back to false.
     */
    boolean active;
    Button selector;
}
