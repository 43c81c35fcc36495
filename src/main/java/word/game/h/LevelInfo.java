package word.game.h;

import word.game.level2.BoardLayout;

/**
 * One level of the current language: its index, the letters of the wheel and the crossword.
 */
public class LevelInfo {

    public int level;
    public int levelId;
    public int combo;
    private char[] letters;
    private BoardLayout layout;

    public LevelInfo(int level, char[] letters, BoardLayout layout) {
        this.level = level;
        this.levelId = level + 1;
        this.letters = letters;
        this.layout = layout;
    }

    public char[] getLetters() {
        return letters;
    }

    public BoardLayout getLayout() {
        return layout;
    }
}
