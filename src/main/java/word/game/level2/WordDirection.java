/*
 * Names the two directions a crossword word can run: across or down.
 */
package word.game.level2;

public enum WordDirection {
    ACROSS,
    DOWN
}
