package word.game.tile;

import b.a.a.h.a.a.p;
import b.a.a.h.a.a.r;
import b.a.a.h.a.b.g;
import b.a.a.h.a.b.j;
import b.a.a.h.a.e_2;

import com.badlogic.gdx.graphics.g2d.d_2;
import com.badlogic.gdx.graphics.g2d.f;
import com.badlogic.gdx.utils.E;

import word.game.assets.Fonts;
import word.game.theme.Colors;
import word.game.assets.AssetLoader;
import word.game.effect.EffectUtils;
import word.game.flow.LevelScreen;
import word.game.pool.Pools;

/**
 * Displays the letters of the current word as a row of tiles.
 * The container is resized to fit the tiles as characters are added
 * or removed, and the row is kept centred on the stage.
 */
public class WordRow extends e_2
{
	private g container;
	public com.badlogic.gdx.utils.Array<LetterTile> tiles = new com.badlogic.gdx.utils.Array<>();
	private r sizeAction;
	private b.a.a.h.a.a.b_2 alphaAction;
	private boolean exiting;
	d_2 font;
	private j.a_2 labelStyle;
	private float height;
	private float slideDuration = 0.2F;
	private b.a.a.e.b_2 bounds;
	private Runnable onFadeOut = new FadeOutRunnable(this);
	private boolean pendingReset;

	public WordRow(LevelScreen screen)
	{
		k().M = 0.0F;

		com.badlogic.gdx.graphics.g2d.g tile = Fonts.wordRowPatch;
		height = tile.b();
		container = new g(tile);
		container.k(height * 2.0F);
		b(container);

		font = screen.game.assets.a(AssetLoader.wordFont, d_2.class);
		labelStyle = new j.a_2(font, Colors.wordLetter);
		d(container.B());
	}

	private float measureText(String text, LetterTile tile)
	{
		f gl = E.b(f.class);
		gl.a(font, text);
		float width = gl.b_4 * 0.7F - tile.L();
		E.a(gl);
		return width;
	}

	/** Appends a single character to the end of the word display. */
	private void addCharacter(String word)
	{
		char newChar = word.charAt(word.length() - 1);
		LetterTile tile = Pools.groupPool.c();
		tile.setLetter(newChar, labelStyle);

		exiting = false;

		if(sizeAction == null) sizeAction = new r();
		else sizeAction.reset();

		float newX = this.height + measureText(word, tile);
		float targetWidth = tile.L() + newX + this.height;
		sizeAction.e(targetWidth);
		sizeAction.d(container.B());
		sizeAction.b(this.slideDuration);
		container.a(sizeAction);

		b(tile);
		tiles.add(tile);

		float centreY = (container.B() - tile.B()) * 0.6F;
		tile.l(newX);
		tile.m(centreY);

		if(tile.fadeAction == null) tile.fadeAction = new p();
		else tile.fadeAction.reset();

		tile.fadeAction.d(1.0F);
		tile.fadeAction.b(this.slideDuration);
		tile.a(tile.fadeAction);
	}

	/** Removes the last letter from the word display. */
	private void removeLastCharacter()
	{
		LetterTile tile = (LetterTile) this.tiles.pop();

		// Fade the removed tile out.
		tile.fadeAction.reset();
		tile.fadeAction.d(0.0F);
		tile.fadeAction.b(this.slideDuration * 0.5F);
		tile.a(tile.fadeAction);
		if(tiles.isEmpty()) return; // no tile left to size the container to

		// Recompute the container width based on the now-last tile.
		com.badlogic.gdx.utils.Array<LetterTile> remaining = tiles;
		b.a.a.h.a.b_2 lastTile = remaining.get(remaining.b - 1);
		float targetX = lastTile.M() + lastTile.L() + height;

		sizeAction.reset();
		sizeAction.e(targetX);
		sizeAction.d(container.B());
		sizeAction.b(slideDuration);
		container.a(sizeAction);
	}

	final void fadeTo(float alpha)
	{
		if(this.alphaAction == null) alphaAction = new b.a.a.h.a.a.b_2();
		else alphaAction.reset();

		alphaAction.d(alpha);
		alphaAction.b(0.2F);
		a(alphaAction);
	}

	@Override
	public void a(b.a.a.e.b_2 color)
	{
		bounds = color;
	}

	/** Tints the row in the level's theme colour. */
	public void setTheme(b.a.a.e.b_2 color)
	{
		a(color);
	}

	@Override
	public void a(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha)
	{
		super.a(batch, parentAlpha);

		if(!exiting)
		{
			k(container.L());

			float wordWidth = tiles.b > 1 ? (L() - container.L()) * 0.5F : 0.0F;
			container.l(wordWidth);

			float rowWidth = J().u();
			l((rowWidth - L()) * 0.5F);
		}
	}

	/** Fades the row out; the next setWord call resets it first. */
	public void fadeOut()
	{
		pendingReset = true;
		fadeTo(0.0F);
	}

	/** Marks the row to be reset on the next setWord call. */
	public void markPending()
	{
		pendingReset = true;
	}

	public void setWord(String word)
	{
		if(pendingReset) reset();

		container.a(bounds);
		fadeTo(1.0F);

		if(word.length() > tiles.b) addCharacter(word);
		else removeLastCharacter();

		container.l((L() - container.L()) * 0.5F);
		k(container.L());
		l((J().u() - L()) * 0.5F);
	}

	/**
	 * Plays the wobble effect on the row, which then fades out.
	 * The row is flagged to be reset on the next setWord call.
	 */
	public void playFailAnimation()
	{
		pendingReset = true;
		exiting = true;
		EffectUtils.wobbleEffect(this, true, 2.0F * height, onFadeOut);
	}

	public void reset()
	{
		for(LetterTile tile : tiles)
		{
			tile.w();
			tile.R();
			Pools.groupPool.a(tile);
		}

		tiles.clear();
		container.w();
		w();

		container.k(height * 2.0F);
		pendingReset = false;
	}

}
