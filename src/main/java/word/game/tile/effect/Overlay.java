package word.game.tile.effect;

/**
 * Layer over the letter wheel with a selector button. While it is active the selector is shown;
 * {@link ResetWheelTask} switches it off again.
 */
class Overlay extends b.a.a.h.a.e_2 {

    boolean active;
    b.a.a.h.a.b.c_2 selector;
}
