package word.game.locale;

public class Language {

    public int index;
    public String code;

    public Language(int index) {
        this.index = index;
    }
}
