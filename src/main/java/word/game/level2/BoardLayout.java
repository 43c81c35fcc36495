/*
 * Describes a crossword grid from two lists of placed words, across and down, and builds a cached
 * two-dimensional grid of pooled Cell objects from them. getCells fills the grid on its first
 * call, reading saved per-cell types from SaveData, and keeps returning that grid until clearCells
 * drops it. getWords merges both lists, across first, and can skip hidden words. findAvailableWord
 * uses getWords with a CrosswordBoard to pick a random unsolved visible word whose board cells
 * pass isFree. setSize, setAcross and setDown must run before the first getCells, since it sizes
 * the grid from width and height and walks both lists.
 */
package word.game.level2;

import com.badlogic.gdx.utils.Array;

import java.util.Map;

import word.game.board.widget.BoardCell;
import word.game.board.widget.CrosswordBoard;
import word.game.data.CrosswordWord;
import word.game.data.SaveData;
import word.game.pool.Pools;

public class BoardLayout {
    public int width;
    public int height;
    public int columns;
    public int rows;
    private Array<CrosswordWord> across;
    private Array<CrosswordWord> down;
    private Cell[][] cells;

    // A word is free only if none of its cells is in one of these states
    private boolean isFree(CrosswordWord word, CrosswordBoard board) {
        // Returns false on the first cell whose number matches, so one blocked cell makes the
        // whole word unavailable; a word with no cells counts as free.
        for (BoardCell boardCell : board.cellsOf(word)) {
            if (boardCell.cellData.getNumber() == 4 ||
                    boardCell.cellData.getNumber() == 8 ||
                    boardCell.cellData.getNumber() == 6 ||
                    boardCell.cellData.getNumber() == 7 ||
                    boardCell.cellData.getNumber() == 5) {
                return false;
            }
        }
        return true;
    }


    /**
     * columns and rows simply mirror width and height; getCells sizes its grid from width and
     * height, so call this before the grid is first built.
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        this.columns = width;
        this.rows = height;
    }

    public String[] getWordTexts(boolean all) {
        Array<CrosswordWord> words = getWords(all);
        String[] result = new String[words.size];
        for (int i = 0; i < words.size; i++) {
            result[i] = words.get(i).word;
        }
        return result;
    }

    public Array<CrosswordWord> getAcross() {
        return across;
    }

    /**
     * Builds a new array on each call, so callers may reorder it without touching the stored
     * lists; with all false, words flagged hidden are left out.
     */
    public Array<CrosswordWord> getWords(boolean all) {
        Array<CrosswordWord> across = getAcross();
        Array<CrosswordWord> down = getDown();

        Array<CrosswordWord> result = new Array<>();
        for (CrosswordWord rocketResult : across) {
            if (all || !rocketResult.hidden) {
                result.add(rocketResult);
            }
        }
        for (CrosswordWord rocketResult : down) {
            if (all || !rocketResult.hidden) {
                result.add(rocketResult);
            }
        }
        return result;
    }

    public CrosswordWord findAvailableWord(CrosswordBoard board) {
        Array<CrosswordWord> words = getWords(false);
        // Shuffling the copy makes the pick random among candidates; null comes back when every
        // visible word is solved or blocked.
        words.shuffle();

        for (CrosswordWord word : words) {
            if (!word.solved) {
                if (isFree(word, board)) {
                    return word;
                }
            }
        }

        return null;
    }

    public void setAcross(Array<CrosswordWord> across) {
        this.across = across;
    }

    public Array<CrosswordWord> getDown() {
        return down;
    }

    public void setDown(Array<CrosswordWord> down) {
        this.down = down;
    }

    public Cell[][] getCells() {
        if (cells != null) {
            return cells;
        }
        // Indexed [x][y], so x must be below width and y below height; positions that no word
        // covers stay null.
        this.cells = new Cell[width][height];

        Map<Integer, Integer> cellTypes = SaveData.getCellTypes();

        for (int i = 0; i < across.size; i++) {
            CrosswordWord wordLayout = across.get(i);

            for (int wordChar = 0; wordChar < wordLayout.word.length(); wordChar++) {
                // + binds tighter than << and |, so the key is ((x + wordChar) << 8) | y; for x 2,
                // wordChar 1, y 3 it is 768 | 3 = 771. Keys stay distinct only while y is below
                // 256.
                int letterPos = wordLayout.x + wordChar << 8 | wordLayout.y;
                // Cells with no saved entry get type 0.
                int number = cellTypes.containsKey(letterPos) ? cellTypes.get(letterPos) : 0;

                Cell cell = Pools.blockPool.obtain();
                cell.assign(
                        wordLayout.word.charAt(wordChar),
                        wordLayout.x + wordChar,
                        wordLayout.y,
                        null,
                        wordLayout,
                        number);
                this.cells[wordLayout.x + wordChar][wordLayout.y] = cell;
            }
        }

        // Down words run toward smaller y, with letter wordChar at y - wordChar, so y holds the
        // first letter and the last letter sits at y minus length plus one.
        for (int i = 0; i < down.size; i++) {
            CrosswordWord wordLayout = down.get(i);

            for (int wordChar = 0; wordChar < wordLayout.word.length(); wordChar++) {
                int letterPos = wordLayout.x << 8 | wordLayout.y - wordChar;
                int number = cellTypes.containsKey(letterPos) ? cellTypes.get(letterPos) : 0;
                // A crossing cell already made by an across word is kept and only gains this down
                // word; its letter and saved type from the across pass stay as they were.
                if (this.cells[wordLayout.x][wordLayout.y - wordChar] != null) {
                    this.cells[wordLayout.x][wordLayout.y - wordChar].setDownWord(wordLayout);
                } else {
                    Cell cell = Pools.blockPool.obtain();
                    cell.assign(
                            wordLayout.word.charAt(wordChar),
                            wordLayout.x,
                            wordLayout.y - wordChar,
                            wordLayout,
                            null,
                            number);
                    this.cells[wordLayout.x][wordLayout.y - wordChar] = cell;
                }
            }
        }

        return this.cells;
    }

    /**
     * Only drops the cached reference so that the next getCells rebuilds the grid; the dropped
     * Cell objects are not passed to blockPool by this method.
     */
    public void clearCells() {
        cells = null;
    }
}
