/*
 * Declares one no-argument callback, onDone, for implementers to supply.
 */
package word.game.effect;

public interface Completable
{
    void onDone();
}
