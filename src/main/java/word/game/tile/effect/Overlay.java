package word.game.tile.effect;

/**
 * Layer over the letter wheel with a selector button. While it is active the selector is shown;
 * {@link ResetWheelTask} switches it off again.
 */
class Overlay extends com.badlogic.gdx.scenes.scene2d.Group {

    boolean active;
    com.badlogic.gdx.scenes.scene2d.ui.Button selector;
}
