/*
 * Lets a libGDX AssetManager load a whole text file as a TextHolder. The manager calls loadAsync,
 * which reads the file into the text field, and then loadSync, which hands that holder back and
 * clears the field. Because the result waits in one field between the two calls, a loader instance
 * holds just one pending file at a time.
 */
package word.game.effect;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

public class TextAssetLoader extends AsynchronousAssetLoader<TextHolder, TextAssetLoader.TextParameter>
{
    TextHolder text;

    public TextAssetLoader(FileHandleResolver resolver)
    {
        super(resolver);
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, TextParameter param)
    {
        // Null tells the manager there is nothing to load first.
        return null;
    }

    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file, TextParameter param)
    {
        text = null;

        text = new TextHolder(file);
    }

    @Override
    public TextHolder loadSync(AssetManager manager, String fileName, FileHandle file, TextParameter param)
    {
        TextHolder textHolder = text;
        // Clearing releases the loader's reference once the holder is handed over.
        text = null;

        return textHolder;
    }

    /**
     * An empty parameter type needed by the loader's generic signature. It carries no options.
     */
    static public class TextParameter extends AssetLoaderParameters<TextHolder> {}
}
