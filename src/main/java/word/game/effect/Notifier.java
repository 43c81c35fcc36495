/*
 * Declares one no-argument method, notifyListeners, for implementers to provide.
 */
package word.game.effect;

public interface Notifier
{
    void notifyListeners();
}
