/*
 * Declares one no-argument method with no result, update, for implementers to provide.
 */
package word.game.effect;

public interface Updatable
{
    void update();
}
