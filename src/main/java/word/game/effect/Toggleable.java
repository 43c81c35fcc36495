/*
 * Declares one setter, setActive, taking a boolean, for implementers to provide.
 */
package word.game.effect;

public interface Toggleable
{
    void setActive(boolean active);
}
