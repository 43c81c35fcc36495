/*
 * Poolable record of one crossword entry that set() fills for reuse and reset() empties when the
 * pool frees it. On set, text starts as the same string as word, and the cell x,y starts equal to
 * startX,startY.
 */
package word.game.data;

import com.badlogic.gdx.utils.Pool;

import word.game.level2.WordDirection;

/**
 * A word placed in the crossword: its answer, its first cell and its direction.
 */
public class CrosswordWord implements Pool.Poolable {

    public String word;
    public String text;
    public int x;
    public int y;
    public int startX;
    public int startY;
    public WordDirection direction;
    public int wordIndex;
    public boolean solved;
    public boolean hidden;
    public boolean collected;
    public boolean launched;

    /**
     * Also clears the four flags, so a reused object starts unsolved and unhidden whatever it held
     * before.
     */
    public void set(String word, int x, int y, WordDirection direction, int wordIndex) {
        this.word = word;
        this.text = word;
        this.x = x;
        this.y = y;
        this.startX = x;
        this.startY = y;
        this.direction = direction;
        this.wordIndex = wordIndex;
        this.solved = false;
        this.hidden = false;
        this.collected = false;
        this.launched = false;
    }

    @Override
    public void reset() {
        word = null;
        text = null;
        x = 0;
        y = 0;
        startX = 0;
        startY = 0;
        direction = null;
        wordIndex = 0;
        solved = false;
        hidden = false;
        collected = false;
        launched = false;
    }

    @Override
    public String toString() {
        // For word CAT at 2,5, gives "CAT 2,5 " followed by the direction's own string.
        return word + " " + x + "," + y + " " + direction;
    }
}
