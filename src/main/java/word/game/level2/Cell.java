package word.game.level2;

import com.badlogic.gdx.utils.Pool;

import word.game.data.RocketResult;

public class Cell implements Pool.Poolable {

    public RocketResult acrossWord;
    public RocketResult downWord;
    private char letter;
    private int row;
    private int column;
    private int number;

    public char getLetter() {
        return letter;
    }

    public void assign(char letter, int row, int column, RocketResult downWord, RocketResult acrossWord, int number) {
        this.letter = letter;
        this.row = row;
        this.column = column;
        this.downWord = downWord;
        this.acrossWord = acrossWord;
        this.number = number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setDownWord(RocketResult downWord) {
        this.downWord = downWord;
    }

    public int getNumber() {
        return number;
    }

    public int getType() {
        return number;
    }

    public void setType(int type) {
        this.number = type;
    }

    public int getState() {
        return number;
    }

    public void setState(int state) {
        this.number = state;
    }

    public char getValue() {
        return letter;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    public int getX() {
        return row;
    }

    public int getY() {
        return column;
    }

    @Override
    public void reset() {
        this.acrossWord = null;
        this.downWord = null;
        this.number = 0;
    }
}
