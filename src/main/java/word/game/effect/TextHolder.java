package word.game.effect;

public class TextHolder
{
    private String text;

    public TextHolder()
    {
        text = new String("".getBytes());
    }

    public TextHolder(com.badlogic.gdx.files.FileHandle file)
    {
        text = new String(file.readBytes());
    }

    public TextHolder(String text)
    {
        this.text = text;
    }

    public String getText()
    {
        return text;
    }
}
