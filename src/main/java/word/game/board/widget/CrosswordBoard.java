package word.game.board.widget;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import word.game.theme.Bonuses;
import word.game.flow.LevelScreen;
import word.game.level2.BoardLayout;
import word.game.level2.Cell;
import word.game.data.CrosswordWord;
import word.game.level2.WordDirection;
import word.game.pool.Pools;

/**
 * The crossword board.
 *
 * <p>Holds a couple of helpers to support the game logic, such as the {@link
 * CrosswordBoard#findHiddenCell(BoardCell)} method that may yield the next cell to be filled or the {@link
 * CrosswordBoard#touchListener} that sends notifications when cells are touched.</p>
 */
public class CrosswordBoard extends Group {
    /**
     * While true, taps on empty cells select them instead of showing definitions.
     */
    boolean selecting;
    private BoardLayout grid;
    private float boardWidth;
    private float boardHeight;
    private ShakeAction shakeAction;
    private Color cellColor;
    private Color highlightColor;
    public Ufo ufo;
    public Bomb bomb;
    public ValueCounter goldPack;
    public Monster monster;
    public LevelScreen screen;
    /**
     * Keyed by cellKey of each cell's own grid coordinates.
     */
    private Map<Integer, BoardCell> cells = new HashMap<>();
    /**
     * Shared result list for pickCells, completedCells, pickRandomCell and the touch listener.
     * Each of them overwrites it.
     */
    Array<BoardCell> selected = new Array<>();
    private Random random = new Random();
    /**
     * Scratch list returned by unfilledCells. Its contents change on the next call.
     */
    private Array<BoardCell> tempList = new Array<>();
    InputListener touchListener = new CellTouchListener(this);

    /**
     * Passes the solved word of the given cell to the level screen.
     *
     * @param cellData The cell whose words are checked.
     */
    void showDefinition(Cell cellData) {
        // The across word wins when both words through the cell are solved. Unsolved words are
        // never shown.
        CrosswordWord word = cellData.acrossWord;
        if (word != null && word.solved) {
            screen.showDictionary(new String[]{word.text});
            return;
        }
        word = cellData.downWord;
        if (word != null && word.solved)
            screen.showDictionary(new String[]{word.text});
    }

    /**
     * Packs the given coordinates into a single key.
     *
     * @param x the position along the horizontal axis.
     * @param y the position along the vertical axis.
     * @return key identifying the cell position.
     */
    private int cellKey(int x, int y) {
        // Keys stay distinct only while y is in 0..255 and both values are non-negative, e.g. (2,
        // 5) gives 512 | 5 = 517.
        return (x << 8 | y);
    }

    /**
     * Swings the given cell to indicate it cannot be selected.
     *
     * @param cell Candidate cell.
     */
    void animateCell(BoardCell cell) {
        // One ShakeAction is shared by all cells and rebuilt on every call.
        if (shakeAction == null)
            shakeAction = new ShakeAction();
        shakeAction.reset();
        // The swings add up to zero degrees, so starting from 0 leaves the cell upright
        // afterwards.
        cell.setRotation(0);
        cell.addAction(shakeAction);
    }

    /**
     * Adds the touch listener to the cell if it has no pending badge.
     *
     * @param cell The cell to initialize.
     */
    private void ensureTouch(BoardCell cell) {
        // Cells with a pending badge never get the touch listener.
        if (cell.pendingBadge == null)
            cell.addListener(touchListener);
    }

    /**
     * Collects all cells whose state is {@code 0}.
     *
     * @return List with empty cells.
     */
    private Array<BoardCell> unfilledCells() {
        tempList.clear();
        for (int hash : cells.keySet()) {
            BoardCell cell = cells.get(hash);
            if (cell.cellData.getState() == 0)
                tempList.add(cell);
        }
        return tempList;
    }

    /**
     * On demand size calculation.
     *
     * @return cell size.
     */
    private float cellSizeFor() {
        int rows = grid.rows;
        int cols = grid.columns;
        float reqWidth = boardWidth / cols;
        float reqHeight = boardHeight / rows;
        // The smaller per-cell fit, capped at 15% of the board width. For example, 600x800 with 4
        // columns and 4 rows gives min(150, 200) = 150, which the cap lowers to 90.
        float cellSize = Math.min(reqWidth < reqHeight ? boardWidth / cols : boardHeight / rows,
                boardWidth * 0.15f);
        return cellSize;
    }

    /**
     * Allocates and initializes the cells for this widget.
     *
     * <p>These actions require bounds for the entire board, which should
     * have been set in {@link CrosswordBoard#setup(BoardLayout, LevelScreen, float, float)}.</p>
     */
    private void buildCells() {
        cells.clear();
        Cell[][] grid = this.grid.getCells();
        float cellSize = cellSizeFor();

        for (int i = 0; i < grid.length; i++)
            for (int j = 0; j < grid[i].length; j++) {
                Cell cellData = grid[i][j];
                if (cellData != null) {
                    BoardCell cell = Pools.boardCellPool.obtain();
                    // Uses cellColor and highlightColor, so their setters must run before setup.
                    cell.setup(cellSize, cellData, cellColor, highlightColor,
                            screen.game.assets, this);
                    // Screen position comes from the array indices, while the map key comes from
                    // the cell's own coordinates.
                    cell.setX(i * cellSize);
                    cell.setY(j * cellSize);
                    cells.put(cellKey(cellData.getX(), cellData.getY()), cell);
                    ensureTouch(cell);
                    addActor(cell);
                }
            }

        // Board size is the grid size times cellSize, e.g. 8 columns at 60 gives a width of 480.
        setWidth(this.grid.columns * cellSize);
        setHeight(this.grid.rows * cellSize);
    }

    /**
     * Picks unfilled cells and hands them to the level screen to be revealed.
     *
     * @param source Passed on to the level screen.
     * @param level  Used to look up the amount of cells to pick.
     * @return amount of affected cells.
     */
    public int revealRandomCells(Actor source, int level) {
        int cellCount = Bonuses.cellsFor(level);
        pickCells(cellCount);
        // The screen is called only when at least one cell was picked. When none are left, 0 is
        // returned.
        if (selected.size > 0)
            screen.revealCells(selected, source);
        return selected.size;
    }

    /**
     * Fetches the constituent cells of a word.
     *
     * @param question A word entry belonging to the board
     * @return a list of cells
     */
    public Array<BoardCell> cellsOf(CrosswordWord question) {
        int x = 0, y = 0;
        Array<BoardCell> path = new Array<>();
        // One entry per letter. A position with no cell in the map adds a null entry.
        for (int i = 0; i < question.text.length(); i++) {
            if (question.direction == WordDirection.ACROSS) {
                y = question.startY;
                x = question.startX + i;
            } else {
                y = 0;
                x = 0;
            }
            if (question.direction == WordDirection.DOWN) {
                x = question.startX;
                // DOWN words run toward smaller y, e.g. a start at y 7 gives cells at y 7, 6 and
                // 5.
                y = question.startY - i;
            }
            BoardCell letter = cellAt(x, y);
            path.add(letter);
        }
        return path;
    }

    /**
     * The cell belonging to the designated position.
     *
     * @param x word slot
     * @param y position index
     * @return the requested cell
     */
    public BoardCell cellAt(int x, int y) {
        int key = cellKey(x, y);
        return cells.get(key);
    }

    /**
     * Finds the next cell that hasn't been solved.
     *
     * @return null if no cell is found.
     */
    public BoardCell findHiddenCell(BoardCell excludedCell) {
        Array<BoardCell> group = unfilledCells();
        if (group.size > 0) {
            // Shuffling and then taking the first cell that is not excludedCell gives a random
            // pick. The result is null when the only unfilled cell is the excluded one.
            if (excludedCell == null) return group.random();
            group.shuffle();
            for (BoardCell reference : group)
                if (!reference.equals(excludedCell))
                    return reference;
        }
        return null;
    }

    /**
     * Set all the things the board needs to run.
     *
     * <p>Discard any existing items</p>
     *
     * @param grid        The crossword container.
     * @param screen      The level screen.
     * @param width       The available horizontal screen.
     * @param height      The available vertical screen.
     */
    public void setup(BoardLayout grid, LevelScreen screen, float width, float height) {
        this.grid = grid;
        this.screen = screen;
        boardWidth = width;
        boardHeight = height;
        // Cells are built right away from the given bounds.
        buildCells();
    }

    /**
     * Remove all cells and words from the container
     */
    public void clearBoard() {
        // clearWords reads grid, so setup must have run before this is called.
        clearCells();
        clearWords();
        if (ufo != null) {
            ufo.remove();
            ufo = null;
        }
        if (bomb != null) {
            bomb.remove();
            bomb = null;
        }
        if (goldPack != null) {
            goldPack.remove();
            goldPack = null;
        }
        if (monster != null) {
            monster.remove();
            monster = null;
        }
        selecting = false;
    }

    public void setCellColor(Color cellColor) {
        this.cellColor = cellColor;
        // The board itself stays white. cellColor only reaches cells built afterwards.
        super.setColor(Color.WHITE);
    }

    /**
     * Sets the state of the currently selected cells to {@code 1} and refreshes them.
     */
    public void animateSelected() {
        for (int i = 0; i < selected.size; i++) {
            BoardCell cell = selected.get(i);
            // Marks every selected cell as state 1 before refreshing its look.
            cell.cellData.setState(1);
            cell.refreshType();
            cell.playGlowFade();
        }
    }

    public void setHighlightColor(Color highlightColor) {
        this.highlightColor = highlightColor;
    }

    public void setTheme(Color themeColor) {
        setHighlightColor(themeColor);
    }

    /**
     * Dispose any cell actors and return them to the pool.
     */
    public void clearCells() {
        // The map is cleared only after the loop because it is being iterated. Each cell's data is
        // reset before both go back to their pools.
        for (int hash : cells.keySet()) {
            BoardCell cell = cells.get(hash);
            cell.remove();
            cell.cellData.reset();
            cell.reset();
            Pools.blockPool.free(cell.cellData);
            Pools.boardCellPool.free(cell);
        }
        cells.clear();
    }

    /**
     * Finds the next open space and fills it with the corresponding solution letter.
     *
     * @param source Passed on to the level screen.
     * @return The cell that may have been filled or {@code null}.
     */
    public BoardCell pickRandomCell(Actor source) {
        BoardCell cell = findHiddenCell(null);
        if (cell != null) {
            selected.clear();
            selected.add(cell);
            screen.revealCells(selected, source);
        }
        return cell;
    }

    /**
     * Whether all the cells belonging to the board are solved.
     *
     * <p>Returns right after a cell is found not to be solved.</p>
     *
     * @param strict Whether only state {@code 1} counts; otherwise {@code 2} counts too.
     * @return {@code true} if all the cells are solved.
     */
    public boolean allCompleted(boolean strict) {
        // An empty board counts as completed.
        for (int hash : cells.keySet()) {
            int state = cells.get(hash).cellData.getState();
            if (strict) {
                if (state != 1) return false;
            } else {
                if (state != 1 && state != 2)
                    return false;
            }
        }
        return true;
    }

    /**
     * Resets all words, regardless their completion
     * state, and returns them to the pool.
     */
    public void clearWords() {
        for (CrosswordWord item : grid.getWords(true)) {
            item.reset();
            Pools.wordPool.free(item);
        }
    }

    /**
     * Select a number of {@link BoardCell} from the currently available
     * cells.
     *
     * @param solveMax The maximum number of cells to be selected.
     * @return a list of cells that is guaranteed to have at most as
     * many items.
     */
    public Array<BoardCell> pickCells(int solveMax) {
        // Clears any previous selection, even when no cells are left.
        selected.clear();
        Array<BoardCell> group = unfilledCells();
        if (group.size > 0) {
            // Taking the first cells after a shuffle gives distinct random cells. A solveMax of 0
            // or less selects none.
            group.shuffle();
            int limit = Math.min(solveMax, group.size);
            for (int i = 0; i < limit; i++) {
                BoardCell cell = group.get(i);
                selected.add(cell);
            }
        }
        return selected;
    }

    /**
     * Sets whether the user can currently select any cells.
     *
     * @param selecting Whether the user can interact with cells.
     */
    public void setSelecting(boolean selecting) {
        this.selecting = selecting;
    }

    /**
     * Collects all cells whose state is {@code 2}.
     *
     * @return List with those cells.
     */
    public Array<BoardCell> completedCells() {
        // Overwrites the current selection.
        selected.clear();
        for (int hash : cells.keySet()) {
            BoardCell cell = cells.get(hash);
            if (cell.cellData.getState() == 2)
                selected.add(cell);
        }
        return selected;
    }

    /**
     * Custom action with 5 sub-actions that swing the cell
     * back and forth.
     */
    static class ShakeAction extends SequenceAction {
        /**
         * Swings of -10, +20, -20, +20 and -10 degrees over 0.8 s in total, ending at the start
         * angle.
         */
        private Action swing1 =
                Actions.rotateBy(-10, 0.1f);
        private Action swing2 =
                Actions.rotateBy(20, 0.2f);
        private Action swing3 =
                Actions.rotateBy(-20, 0.2f);
        private Action swing4 =
                Actions.rotateBy(20, 0.2f);
        private Action swing5 =
                Actions.rotateBy(-10, 0.1f);

        @Override
        public void reset() {
            // SequenceAction.reset drops its child actions, so each swing is reset and added again
            // for the next run.
            super.reset();
            swing1.reset();
            swing2.reset();
            swing3.reset();
            swing4.reset();
            swing5.reset();
            addAction(swing1);
            addAction(swing2);
            addAction(swing3);
            addAction(swing4);
            addAction(swing5);
        }
    }
}
