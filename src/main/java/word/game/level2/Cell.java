/*
 * Holds one grid square's letter, position, saved type and the across and down words crossing it,
 * and is pooled so that BoardLayout can reuse instances through assign. The number, type and state
 * accessors all read and write the same type field. getRow and getX both return x, while getColumn
 * and getY both return y.
 */
package word.game.level2;

import com.badlogic.gdx.utils.Pool;

import word.game.data.CrosswordWord;

public class Cell implements Pool.Poolable {

    public CrosswordWord acrossWord;
    public CrosswordWord downWord;
    private char letter;
    private int x;
    private int y;
    private int type;

    public char getLetter() {
        return letter;
    }

    /**
     * The argument order is down word, then across word; BoardLayout passes null for whichever
     * direction the current building pass does not cover.
     */
    public void assign(char letter, int x, int y, CrosswordWord downWord, CrosswordWord acrossWord, int number) {
        this.letter = letter;
        this.x = x;
        this.y = y;
        this.downWord = downWord;
        this.acrossWord = acrossWord;
        this.type = number;
    }

    public void setNumber(int number) {
        this.type = number;
    }

    public void setDownWord(CrosswordWord downWord) {
        this.downWord = downWord;
    }

    public int getNumber() {
        return type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getState() {
        return type;
    }

    public void setState(int state) {
        this.type = state;
    }

    public char getValue() {
        return letter;
    }

    public int getRow() {
        return x;
    }

    public int getColumn() {
        return y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    /**
     * Runs when the object goes back to its libGDX Pool; letter and position are left in place,
     * since assign overwrites them on reuse.
     */
    @Override
    public void reset() {
        this.acrossWord = null;
        this.downWord = null;
        this.type = 0;
    }
}
