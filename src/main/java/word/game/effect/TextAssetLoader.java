package word.game.effect;

public class TextAssetLoader extends com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader<TextHolder, TextAssetLoader.TextParameter>
{
    TextHolder text;

    public TextAssetLoader(com.badlogic.gdx.assets.loaders.FileHandleResolver resolver)
    {
        super(resolver);
    }

    @Override
    public com.badlogic.gdx.utils.Array<com.badlogic.gdx.assets.AssetDescriptor> getDependencies(String fileName, com.badlogic.gdx.files.FileHandle file, TextParameter param)
    {
        return null;
    }

    @Override
    public void loadAsync(com.badlogic.gdx.assets.AssetManager manager, String fileName, com.badlogic.gdx.files.FileHandle file, TextParameter param)
    {
        text = null;

        text = new TextHolder(file);
    }

    @Override
    public TextHolder loadSync(com.badlogic.gdx.assets.AssetManager manager, String fileName, com.badlogic.gdx.files.FileHandle file, TextParameter param)
    {
        TextHolder textHolder = text;
        text = null;

        return textHolder;
    }

    static public class TextParameter extends com.badlogic.gdx.assets.AssetLoaderParameters<TextHolder> {}
}
