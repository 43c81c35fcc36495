/*
 * Declares one boolean query with no arguments, isDone, for implementers to answer.
 */
package word.game.effect;

public interface Finishable
{
    boolean isDone();
}
