package word.game.effect;

public class TextHolder
{
    private String text;

    public TextHolder()
    {
        text = new String("".getBytes());
    }

    public TextHolder(b.a.a.d.b_2 file)
    {
        text = new String(file.k());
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
