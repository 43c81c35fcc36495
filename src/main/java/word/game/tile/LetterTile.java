package word.game.tile;

import b.a.a.h.a.a.p;
import b.a.a.h.a.b.j;
import b.a.a.h.a.e_2;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.D;

/**
 * A single letter tile in a WordRow. Owns a label that can be
 * updated in place when the tile is reused from the pool.
 */
public class LetterTile extends e_2 implements D.a_2
{
	public char letter;

	/** Label used to display the letter. Created once and reused on pool release. */
	public j label;

	public Vector2 position;
	p fadeAction;

	@Override
	public void reset()
	{
		h(0.0F);
		c(0.0F, 0.0F);
		fadeAction.reset();
	}

	public Vector2 getPosition()
	{
		if(position == null) position = new Vector2();
		position.d = 0.0F;
		position.e = 0.0F;
		return position;
	}

	public static j createLabel(char c, j.a_2 style)
	{
		String text = "" + c;
		j result = new j(text, style);
		return result;
	}

	public void setLetter(char c, j.a_2 style)
	{
		if(label == null)
		{
			label = createLabel(c, style);
			label.e(12);
			label.n(0.7F);
			b(label);
		}
		else
		{
			label.a((CharSequence) (c + ""));
		}

		letter = c;
		float w = label.q();
		float h = label.o();
		e(w, h);
		c(16);
		h(0.0F);
	}
}
