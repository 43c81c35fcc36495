/*
 * Wraps a String read from a file, given directly or left empty. File bytes are decoded with the
 * platform default charset.
 */
package word.game.effect;

import com.badlogic.gdx.files.FileHandle;

public class TextHolder
{
    private String text;

    public TextHolder()
    {
        text = new String("".getBytes());
    }

    public TextHolder(FileHandle file)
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
