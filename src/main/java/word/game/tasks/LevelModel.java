/*
 * Holds the state of the level being played and drives its flow. setScreen and reset call load,
 * which reads the level line, builds the board layout and clears the per-level state before the
 * screen starts with the new LevelInfo. onWordSubmitted handles each word from the wheel: it
 * solves a crossword word, records a new bonus word or plays failure feedback. Solved words wait
 * in a first-in, first-out WordQueue that processNext works off. For typed words it flies the
 * letters in; for other words it reveals the cells at once. revealCell pays out the boosters that
 * solveWord recorded. Word lists are static and cached per language.
 */
package word.game.tasks;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import word.game.board.widget.BoardCell;
import word.game.board.widget.CrosswordBoard;
import word.game.board.widget.FlyingLetter;
import word.game.data.CrosswordWord;
import word.game.data.SaveData;
import word.game.effect.TextHolder;
import word.game.flow.LevelScreen;
import word.game.h.LevelInfo;
import word.game.level2.BoardLayout;
import word.game.level2.WordDirection;
import word.game.platform.Localization;
import word.game.pool.Pools;
import word.game.theme.Config;
import word.game.tile.WordRow;
import word.game.tile.effect.Board;
import word.game.ui.hud.TopBar;

/**
 * The level being played: loads it from the language's data, checks every word formed on the
 * wheel against its crossword and word list, and drives the fill of the crossword.
 *
 * <p>Level file {@code data/<code>/levels.txt}: one level a line, the wheel letters, then each
 * word as {@code WORD,x,y,A} (across) or {@code WORD,x,y,D} (down). {@code y} counts rows from
 * the bottom of the grid; a down word starts at its top cell.</p>
 */
public class LevelModel {

    /**
     * Submissions shorter than this are rejected without a lookup, and bonus words must be at
     * least this long.
     */
    private static final int MIN_WORD_LENGTH = 3;

    /**
     * Language whose lists are loaded. The lists are static, so all instances share them, and they
     * are read again only when the language changes.
     */
    private static String wordsCode;
    private static Set<String> words = new HashSet<>();
    /**
     * A word in this set is never a bonus word, even if the main list holds it.
     */
    private static Set<String> vulgar = new HashSet<>();

    public LevelScreen screen;
    public TopBar hintBar;
    public Board board;
    public LevelInfo levelInfo;

    /**
     * Words that are solved and waiting for their cells to fill; the oldest comes out first.
     */
    public final WordQueue queue = new WordQueue();
    public final List<CrosswordWord> foundWords = new ArrayList<>();
    public final Progress progress = new Progress();

    public CrosswordWord pendingWord;
    /**
     * scheduleStep takes pendingWord only while this flag is also true.
     */
    public boolean pendingWordReady;
    /**
     * Cleared by processNext when the queue runs dry, and on a bomb explosion.
     */
    public boolean busy;
    public boolean finished;
    public boolean retryAllowed = true;
    /**
     * Set only by onBombExploded; load does not clear it.
     */
    public boolean pendingReset;

    public Runnable finishTask = new CheckTask(this);
    public Runnable filledWordCheck = new PollTask(this);
    private Runnable resumeTask = new ResumeTask(this);
    private Runnable stepTask = new StepTask(this);
    public Runnable resetTask = new ResetTask(this);

    private CrosswordBoard crossword;
    private WordRow wordRow;
    private CrosswordWord lastWord;
    /**
     * Words solved by typing. processNext flies letters in only for these and reveals all other
     * words at once.
     */
    private Set<CrosswordWord> typedWords = new HashSet<>();
    /**
     * Booster type per cell, keyed by row << 8 | column, so row 3, column 5 gives 773. solveWord
     * adds entries and revealCell removes them as it pays them out.
     */
    private Map<Integer, Integer> boosterCells = new HashMap<>();

    /**
     * Order matters: load must build levelInfo before startLevel receives it.
     */
    public void setScreen(LevelScreen screen) {
        this.screen = screen;
        this.hintBar = screen.topBar;

        load(SaveData.getLevel());
        screen.startLevel(levelInfo);
        screen.restoreProgress();
    }

    public void setBoard(Board board) {
        this.board = board;
        board.setListener(this);
    }

    public void setCrossword(CrosswordBoard crossword) {
        this.crossword = crossword;
    }

    public void setWordRow(WordRow wordRow) {
        this.wordRow = wordRow;
    }

    public void setCombo(int combo) {
        levelInfo.combo = combo;
    }

    /** Loads the next level after the current one was finished. */
    public void reset() {
        // Any of these parts may still be unset, so only the ones present are cleared before the
        // saved level is loaded.
        if (crossword != null) crossword.clearBoard();
        if (board != null) board.clearTiles();
        if (wordRow != null) wordRow.reset();

        // Loads whatever level SaveData holds, so advance must run first to move on to the next
        // level.
        load(SaveData.getLevel());
        screen.startLevel(levelInfo);
        screen.restoreProgress();
    }

    /** Reads level {@code index} of the current language (the last one past the end). */
    private void load(int index) {
        String code = Localization.getLanguageCode();
        // Without a language code, the English data is used.
        if (code == null) code = "en";
        loadWordList(code);

        Array<String> lines = new Array<>();
        // Lines are trimmed, and blank lines and lines starting with # are skipped, so they do not
        // count as levels.
        for (String line : readText("data/" + code + "/levels.txt").split("\n")) {
            line = line.trim();
            if (line.length() > 0 && line.charAt(0) != '#') lines.add(line);
        }
        // Clamps the index: with 5 levels, index 9 loads level 4 and a negative index loads level
        // 0.
        if (index >= lines.size) index = lines.size - 1;
        if (index < 0) index = 0;

        // The first token holds the wheel letters; each later token is one word entry.
        String[] parts = lines.get(index).split("\\s+");
        char[] letters = parts[0].toCharArray();

        Array<CrosswordWord> across = new Array<>();
        Array<CrosswordWord> down = new Array<>();
        int width = 0, height = 0;
        for (int i = 1; i < parts.length; i++) {
            String[] fields = parts[i].split(",");
            String text = fields[0];
            int x = Integer.parseInt(fields[1]);
            int y = Integer.parseInt(fields[2]);
            // Any direction other than D is taken as across.
            WordDirection direction = fields[3].equals("D") ? WordDirection.DOWN : WordDirection.ACROSS;

            CrosswordWord word = Pools.wordPool.obtain();
            // i - 1 numbers the words from 0, in the order they appear on the line.
            word.set(text, x, y, direction, i - 1);
            if (direction == WordDirection.ACROSS) {
                across.add(word);
                // Width reaches past the end of each across word and past the column of each down
                // word, so CAT,2,0,A gives 5. Height only needs y + 1, because a down word starts
                // at its top row.
                width = Math.max(width, x + text.length());
            } else {
                down.add(word);
                width = Math.max(width, x + 1);
            }
            height = Math.max(height, y + 1);
        }

        BoardLayout layout = new BoardLayout();
        layout.setSize(width, height);
        layout.setAcross(across);
        layout.setDown(down);

        levelInfo = new LevelInfo(index, letters, layout);
        // The combo carries over from the saved value instead of being reset for each level.
        levelInfo.combo = SaveData.getCombo();

        // Words, boosters and flags from the previous level are dropped here.
        queue.clear();
        foundWords.clear();
        typedWords.clear();
        boosterCells.clear();
        pendingWord = null;
        lastWord = null;
        pendingWordReady = false;
        busy = false;
        finished = false;
        retryAllowed = true;
        progress.complete = false;
    }

    private static void loadWordList(String code) {
        // Reading is skipped when the same language is already loaded.
        if (code == null || code.equals(wordsCode)) return;
        wordsCode = code;
        words = readWords("data/" + code + "/words.txt");
        vulgar = readWords("data/" + code + "/vulgar.txt");
    }

    private static Set<String> readWords(String path) {
        Set<String> result = new HashSet<>();
        // Words may be separated by whitespace or commas, and empty tokens are dropped. Later
        // matching is exact and case-sensitive.
        for (String word : readText(path).split("[\\s,]+")) {
            if (word.length() > 0) result.add(word);
        }
        return result;
    }

    private static String readText(String path) {
        // Text the asset manager has already loaded is reused; otherwise the internal file is read
        // directly.
        if (SaveData.assets != null && SaveData.assets.isLoaded(path)) {
            return SaveData.assets.get(path, TextHolder.class).getText();
        }
        return Gdx.files.internal(path).readString();
    }

    /** Whether the word list accepts {@code word} as a bonus word. */
    private boolean isBonusWord(String word) {
        // The vulgar list takes precedence over the main list.
        return word.length() >= MIN_WORD_LENGTH && words.contains(word) && !vulgar.contains(word);
    }

    private CrosswordWord findWord(String word) {
        // Scans every layout word in turn. The first entry with the same text wins, and null means
        // the word is not in the crossword.
        for (CrosswordWord entry : levelInfo.getLayout().getWords(true)) {
            if (entry.word.equals(word)) return entry;
        }
        return null;
    }

    public void restoreWords(Array<String> found) {
        for (String text : found) {
            CrosswordWord word = findWord(text);
            // Words not in the layout, or already solved, are skipped, so a duplicate in the saved
            // list is added only once. Restored words are marked collected with no animation and
            // no save.
            if (word != null && !word.solved) {
                word.solved = true;
                word.hidden = true;
                word.collected = true;
                foundWords.add(word);
            }
        }
        // complete stays false while no crossword is set.
        progress.complete = crossword != null && crossword.allCompleted(false);
    }

    public void onWordChanged(String word) {
        if (wordRow != null) wordRow.setWord(word);
    }

    public void onWordSubmitted(String text) {
        // The wheel selection is cleared for every submission, accepted or not.
        if (board != null) board.resetSelection();
        // After the level ends, or for a word that is too short, the row just fades.
        if (finished || text.length() < MIN_WORD_LENGTH) {
            if (wordRow != null) wordRow.fadeOut();
            return;
        }

        CrosswordWord word = findWord(text);
        if (word != null) {
            // A word solved before only flashes its cells, and the combo is left as it is.
            if (word.solved) {
                playSound("sfx/found_before.mp3");
                for (BoardCell cell : crossword.cellsOf(word)) {
                    if (cell != null) cell.playHighlight(0);
                }
                if (wordRow != null) wordRow.fadeOut();
                return;
            }

            // solveWord runs before queueing so that booster types are recorded and cells are
            // retyped before processNext reveals them.
            playSound("sfx/success.mp3");
            solveWord(word);
            // Marked as typed so that processNext flies its letters in from the word row.
            typedWords.add(word);
            addCombo();
            if (wordRow != null) wordRow.fadeOut();

            queue.addFirst(word);
            resumeTask.run();
        } else if (isBonusWord(text)) {
            // A bonus word saved before counts for nothing.
            if (SaveData.getExtraWords().contains(text, false)) {
                playSound("sfx/found_before.mp3");
                if (wordRow != null) wordRow.fadeOut();
                return;
            }

            playSound("sfx/bonus_word.mp3");
            SaveData.addExtraWord(text);
            screen.extraWordCount = SaveData.getExtraWordCount();
            flyToBonusButton(text);
            // A new bonus word also counts as a bomb move.
            countBombMove();

            if (!SaveData.isBonusWordTutorialShown()) screen.showBonusWordTutorial();
        } else {
            playSound("sfx/wrong.mp3");
            if (wordRow != null) wordRow.playFailAnimation();
            // Only a live combo is reset.
            if (levelInfo.combo > 0) screen.resetCombo((Runnable) null);
        }
    }

    private void addCombo() {
        // Stored in both places so that load can restore it through SaveData.getCombo. The second
        // correct word in a row gives combo 2 and shows 1; the first word shows nothing.
        int combo = levelInfo.combo + 1;
        levelInfo.combo = combo;
        SaveData.setCombo(combo);

        if (combo > 1) {
            if (screen.comboBanner != null) screen.comboBanner.updateCombo(combo - 1);
            screen.showCombo(combo - 1);
            screen.showBurst(combo - 1);
            screen.showFeedbackPanel();
            screen.flyIcon(null, combo - 1);
        }
    }

    /** Saves the word found and marks its cells solved; cells holding a booster keep it until revealed. */
    private void solveWord(CrosswordWord word) {
        SaveData.addFoundWord(word.word);
        word.solved = true;
        word.hidden = true;
        for (BoardCell cell : crossword.cellsOf(word)) {
            if (cell == null) continue;
            // x is the cell's row and y its column, the same order revealCell uses to build the
            // key.
            int x = cell.cellData.getRow(), y = cell.cellData.getColumn();
            int type = cell.cellData.getType();
            // Types 4 and up are boosters. They are recorded before the cell is turned to type 1
            // and saved, because that step would erase them.
            if (type >= 4) boosterCells.put(x << 8 | y, type);
            if (type != 1) {
                cell.cellData.setType(1);
                SaveData.setCellType(x, y, 1);
            }
        }
    }

    /** Letters of a bonus word fly from the word row to the bonus words button. */
    private void flyToBonusButton(String text) {
        // With no word row or bonus button there is nothing to animate, so only the counter is
        // updated.
        if (wordRow == null || screen.pulseButton == null) {
            if (wordRow != null) wordRow.fadeOut();
            hintBar.statusBar.update(extraWordCount());
            return;
        }
        float destX = screen.pulseButton.getX() + screen.pulseButton.getWidth() * 0.5f;
        float destY = screen.pulseButton.getY() + screen.pulseButton.getHeight() * 0.5f;
        for (int i = 0; i < text.length(); i++) {
            FlyingLetter group = Pools.hintGroupPool.obtain();
            group.showWord(String.valueOf(text.charAt(i)), Color.WHITE, 1, screen.game.assets);
            Vector2 start = letterPosition(i, text.length());
            group.setPosition(start.x, start.y);
            screen.uiStage.addActor(group);
            // Letters leave 0.05 apart, and only the last one is flagged true.
            group.flyTo(this, i * 0.05f, start, destX, destY, 0.2f, i == text.length() - 1);
        }
        wordRow.fadeOut();
    }

    private Vector2 letterPosition(int index, int count) {
        // Each letter starts at the center of its equal share of the row: width 300, 3 letters and
        // index 1 give x + 150.
        float x = wordRow.getX() + wordRow.getWidth() * (index + 0.5f) / count;
        float y = wordRow.getY();
        return new Vector2(x, y);
    }

    /** Extra words found, shown on the HUD counter. */
    public int extraWordCount() {
        return SaveData.getExtraWordCount();
    }

    public boolean isFinished() {
        return finished;
    }

    /** Queues the word found by {@link PollTask}. */
    public void scheduleStep() {
        // The pending word is taken only when it is ready and not yet solved; ResumeTask runs
        // either way.
        if (pendingWordReady && pendingWord != null) {
            CrosswordWord word = pendingWord;
            pendingWord = null;
            pendingWordReady = false;
            if (!word.solved) {
                solveWord(word);
                queue.addFirst(word);
            }
        }
        resumeTask.run();
    }

    /** Fills the crossword with the next word of the queue, then runs {@link StepTask}. */
    public void processNext() {
        // An empty queue ends processing.
        if (queue.isEmpty()) {
            busy = false;
            return;
        }
        // Peeks at the oldest word without removing it.
        CrosswordWord word = queue.last();
        lastWord = word;
        Array<BoardCell> cells = crossword.cellsOf(word);

        // remove runs first, so a typed word loses its mark even when the row is missing. Words
        // that were not typed, or that have no row to fly from, are revealed at once, and StepTask
        // follows directly.
        if (!typedWords.remove(word) || wordRow == null) {
            for (BoardCell cell : cells) {
                if (cell == null) continue;
                cell.refreshType();
                revealCell(cell);
            }
            stepTask.run();
            return;
        }

        int count = cells.size;
        for (int i = 0; i < count; i++) {
            BoardCell cell = cells.get(i);
            FlyingLetter group = Pools.hintGroupPool.obtain();
            group.cell = cell;
            group.showWord(String.valueOf(word.word.charAt(i)), Color.WHITE, cell.getHeight(), screen.game.assets);
            Vector2 start = letterPosition(i, count);
            group.setPosition(start.x, start.y);
            screen.uiStage.addActor(group);
            // Letters leave 0.06 apart, and only the last one carries StepTask, so StepTask runs
            // once the final letter lands.
            group.flyToCell(this, i * 0.06f, 0, i == count - 1 ? stepTask : null);
        }
    }

    /** A letter reached its cell: a booster on that cell is collected. */
    public void revealCell(BoardCell cell) {
        int key = cell.cellData.getRow() << 8 | cell.cellData.getColumn();
        // Removing the entry makes each booster pay out only once.
        Integer type = boosterCells.remove(key);
        if (type != null) {
            switch (type) {
                case 4:
                    // A coin cell adds 3 coins through CollectCoinCellTask, which pulses the top
                    // bar counter.
                    new CollectCoinCellTask(this, hintBar.counter, cell).run();
                    break;
                case 5:
                    screen.onBombDefused(cell);
                    break;
                case 6:
                    screen.collectGoldPack(cell);
                    break;
                case 7:
                    screen.onBlastHit(cell);
                    break;
                case 8:
                    screen.defeatMonster(cell);
                    break;
            }
        }
        // Recomputed after each revealed cell.
        progress.complete = crossword.allCompleted(false);
    }

    /** After a word was counted: the bomb counts down one word and the monster jumps on. */
    public void onWordCounted() {
        if (lastWord != null) lastWord.collected = true;
        countBombMove();
        // The monster moves only while its cell still holds it.
        if (crossword.monster != null && crossword.monster.cell.hasMonster) screen.moveMonster();
    }

    /** A crossword or bonus word was found: the bomb counts down one move. */
    private void countBombMove() {
        // Nothing happens when there is no bomb or once the bomb is cleared.
        if (crossword.bomb != null && !SaveData.isBombCleared()) {
            int previous = SaveData.getBombCounter();
            // The counter never goes below 0, and the countdown end fires only on the step from a
            // positive value to 0. A count of 1 becomes 0 and fires; a count of 0 stays 0 and does
            // not fire.
            int count = Math.max(previous - 1, 0);
            SaveData.setBombCounter(count);
            crossword.bomb.setMovesLeft(count);
            if (count == 0 && previous > 0) screen.onBombCountdownEnd();
        }
    }

    /** Hint letters were placed: words they completed count as found. */
    public void solveFilledWords(Array<BoardCell> cells) {
        // The cells passed in are not used; every layout word is searched.
        progress.complete = crossword.allCompleted(false);
        // search(true) returns every filled word that is not yet solved.
        new ResultTask(this, progress.finder().search(true)).run();
    }

    /**
     * Words already solved are skipped, and each remaining word is solved and queued. ResumeTask
     * runs even when the result is empty.
     */
    public static void applyResult(LevelModel model, Array<CrosswordWord> result) {
        for (CrosswordWord word : result) {
            if (word.solved) continue;
            model.solveWord(word);
            model.queue.addFirst(word);
        }
        model.resumeTask.run();
    }

    /** Every word is found: the level ends after a short pause. */
    public void finishLevel() {
        // finished makes onWordSubmitted ignore any further words.
        finished = true;
        levelInfo.combo = 0;
        SaveData.setCombo(0);
        if (board != null) board.resetSelection();
        playSound("sfx/level_end.mp3");
        screen.playDelayedAction();
    }

    /** The next level becomes the saved one. */
    public void advance() {
        // Saves the next level index, which reset then loads. The bonus index is saved only when
        // the screen triggered a bonus.
        if (screen.bonusTriggered) SaveData.setLastBonusIndex(screen.bonusIndex);
        SaveData.saveProgress(levelInfo.level + 1);
    }

    public void onBombExploded() {
        // The queue is emptied and busy is cleared so that no more words are filled; pendingReset
        // records the explosion.
        pendingReset = true;
        queue.clear();
        busy = false;
        levelInfo.combo = 0;
        SaveData.setCombo(0);
        if (board != null) board.resetSelection();
    }

    private void playSound(String path) {
        // Sounds are looked up in the game's asset manager, and Config.soundOff mutes them.
        if (!Config.soundOff) screen.game.assets.get(path, Sound.class).play(1.0f);
    }

    /** Words found on the wheel and waiting for their letters to reach the crossword. */
    public static class WordQueue {
        /**
         * Mirrors items.size and is updated on every change, so isEmpty stays in step.
         */
        public int size;
        private final Array<CrosswordWord> items = new Array<>();

        public void addFirst(CrosswordWord word) {
            // Inserting at the front shifts every entry, so the newest word is at index 0 and the
            // oldest at the end.
            items.insert(0, word);
            size = items.size;
        }

        public CrosswordWord last() {
            // Returns the oldest word. Callers check isEmpty first, as processNext does.
            return items.peek();
        }

        /**
         * Removes the oldest word.
         */
        public CrosswordWord removeLast() {
            CrosswordWord word = items.pop();
            size = items.size;
            return word;
        }

        public boolean isEmpty() {
            return size == 0;
        }

        public void clear() {
            items.clear();
            size = 0;
        }
    }

    /** How far the crossword is filled. */
    public class Progress {
        /** Every cell of the crossword is filled. */
        public boolean complete;
        private final Finder finder = new Finder();

        public int targetCount() {
            // Counts every layout word, solved or not.
            Array<CrosswordWord> all = levelInfo.getLayout().getWords(true);
            return all.size;
        }

        public Finder finder() {
            return finder;
        }
    }

    /** Finds words whose every cell is filled although they were not found on the wheel. */
    public class Finder {
        /**
         * When all is false, the search stops at the first filled word.
         */
        public Array<CrosswordWord> search(boolean all) {
            Array<CrosswordWord> result = new Array<>();
            for (CrosswordWord word : levelInfo.getLayout().getWords(true)) {
                if (word.solved || !isFilled(word)) continue;
                result.add(word);
                if (!all) break;
            }
            return result;
        }

        private boolean isFilled(CrosswordWord word) {
            for (BoardCell cell : crossword.cellsOf(word)) {
                // A missing cell means the word cannot count as filled.
                if (cell == null) return false;
                int state = cell.cellData.getState();
                if (state != 1 && state != 2) return false;
            }
            return true;
        }
    }
}
