package word.game.effect;

public class TextAssetLoader extends b.a.a.a.a.b_2<TextHolder, TextAssetLoader.TextParameter>
{
    TextHolder text;

    public TextAssetLoader(b.a.a.a.a.e_2 resolver)
    {
        super(resolver);
    }

    @Override
    public com.badlogic.gdx.utils.Array<b.a.a.a.a_2> a(String fileName, b.a.a.d.b_2 file, TextParameter param)
    {
        return null;
    }

    @Override
    public void a(b.a.a.a.e_2 manager, String fileName, b.a.a.d.b_2 file, TextParameter param)
    {
        text = null;

        text = new TextHolder(file);
    }

    @Override
    public TextHolder b(b.a.a.a.e_2 manager, String fileName, b.a.a.d.b_2 file, TextParameter param)
    {
        TextHolder textHolder = text;
        text = null;

        return textHolder;
    }

    static public class TextParameter extends b.a.a.a.c_2<TextHolder> {}
}
