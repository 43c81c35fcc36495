package word.game.tile;

import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SizeToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.Group;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.utils.Array;

import word.game.assets.NinePatches;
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
public class WordRow extends Group
{
	private Image background;
	public Array<LetterTile> tiles = new Array<>();
	private SizeToAction sizeAction;
	private AlphaAction alphaAction;
	private boolean exiting;
	BitmapFont font;
	private Label.LabelStyle labelStyle;
	private float sidePadding;
	private float slideDuration = 0.2F;
	private Color tint;
	private Runnable onFadeOut = new FadeOutRunnable(this);
	private boolean pendingReset;

	/**
	 * Starts fully transparent; setWord fades it in.
	 */
	public WordRow(LevelScreen screen)
	{
		getColor().a = 0.0F;

		NinePatch tile = NinePatches.wordRowPatch;
		sidePadding = tile.getLeftWidth();
		background = new Image(tile);
		background.setWidth(sidePadding * 2.0F);
		addActor(background);

		font = screen.game.assets.get(AssetLoader.wordFont, BitmapFont.class);
		labelStyle = new Label.LabelStyle(font, Colors.wordLetter);
		setHeight(background.getHeight());
	}

	/**
	 * Gives the x offset where the last letter starts: the whole word's width at font scale 0.7,
	 * minus the new tile's width. A 100-wide word gives 70; with a 20-wide tile the result is 50.
	 */
	private float measureText(String text, LetterTile tile)
	{
		GlyphLayout gl = com.badlogic.gdx.utils.Pools.obtain(GlyphLayout.class);
		gl.setText(font, text);
		float width = gl.width * 0.7F - tile.getWidth();
		com.badlogic.gdx.utils.Pools.free(gl);
		return width;
	}

	/** Appends a single character to the end of the word display. */
	private void addCharacter(String word)
	{
		char newChar = word.charAt(word.length() - 1);
		LetterTile tile = Pools.wordRowTilePool.obtain();
		tile.setLetter(newChar, labelStyle);

		exiting = false;

		if(sizeAction == null) sizeAction = new SizeToAction();
		else sizeAction.reset();

		float newX = this.sidePadding + measureText(word, tile);
		float targetWidth = tile.getWidth() + newX + this.sidePadding;
		sizeAction.setWidth(targetWidth);
		sizeAction.setHeight(background.getHeight());
		sizeAction.setDuration(this.slideDuration);
		background.addAction(sizeAction);

		addActor(tile);
		tiles.add(tile);

		// The 0.6 factor sits the letter a little above the vertical centre.
		float centreY = (background.getHeight() - tile.getHeight()) * 0.6F;
		tile.setX(newX);
		tile.setY(centreY);

		if(tile.scaleAction == null) tile.scaleAction = new ScaleToAction();
		else tile.scaleAction.reset();

		tile.scaleAction.setScale(1.0F);
		tile.scaleAction.setDuration(this.slideDuration);
		tile.addAction(tile.scaleAction);
	}

	/** Removes the last letter from the word display. */
	private void removeLastCharacter()
	{
		LetterTile tile = this.tiles.pop();

		// Fade the removed tile out.
		tile.scaleAction.reset();
		tile.scaleAction.setScale(0.0F);
		tile.scaleAction.setDuration(this.slideDuration * 0.5F);
		tile.addAction(tile.scaleAction);
		// When the last tile goes, the container keeps its width until reset.
		if(tiles.isEmpty()) return; // no tile left to size the container to

		// Recompute the container width based on the now-last tile.
		Array<LetterTile> remaining = tiles;
		Actor lastTile = remaining.get(remaining.size - 1);
		float targetWidth = lastTile.getX() + lastTile.getWidth() + sidePadding;

		// sizeAction exists here because a removal always follows an earlier add.
		sizeAction.reset();
		sizeAction.setWidth(targetWidth);
		sizeAction.setHeight(background.getHeight());
		sizeAction.setDuration(slideDuration);
		background.addAction(sizeAction);
	}

	final void fadeTo(float alpha)
	{
		if(this.alphaAction == null) alphaAction = new AlphaAction();
		else alphaAction.reset();

		alphaAction.setAlpha(alpha);
		alphaAction.setDuration(0.2F);
		addAction(alphaAction);
	}

	/**
	 * Only stores the tint. The actor's own colour stays untouched, so alpha fades through
	 * getColor keep working; setWord applies the tint to the background.
	 */
	@Override
	public void setColor(Color color)
	{
		tint = color;
	}

	/** Tints the row in the level's theme colour. */
	public void setTheme(Color color)
	{
		setColor(color);
	}

	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		super.draw(batch, parentAlpha);

		// Centring is skipped while exiting so it does not override the wobble's movement.
		if(!exiting)
		{
			setWidth(background.getWidth());

			float containerX = tiles.size > 1 ? (getWidth() - background.getWidth()) * 0.5F : 0.0F;
			background.setX(containerX);

			float stageWidth = getStage().getWidth();
			setX((stageWidth - getWidth()) * 0.5F);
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
		// Old tiles are cleared before the new word is applied.
		if(pendingReset) reset();

		background.setColor(tint);
		fadeTo(1.0F);

		// Handles a one-letter change per call: a longer word appends its last letter, an equal or
		// shorter one drops one tile.
		if(word.length() > tiles.size) addCharacter(word);
		else removeLastCharacter();

		background.setX((getWidth() - background.getWidth()) * 0.5F);
		setWidth(background.getWidth());
		setX((getStage().getWidth() - getWidth()) * 0.5F);
	}

	/**
	 * Plays the wobble effect on the row, which then fades out.
	 * The row is flagged to be reset on the next setWord call.
	 */
	public void playFailAnimation()
	{
		pendingReset = true;
		exiting = true;
		// Wobble amplitude is twice the side padding; onFadeOut runs when it ends.
		EffectUtils.wobbleEffect(this, true, 2.0F * sidePadding, onFadeOut);
	}

	/**
	 * Returns all tiles to the pool and shrinks the background to padding-only width.
	 */
	public void reset()
	{
		for(LetterTile tile : tiles)
		{
			tile.clearActions();
			tile.remove();
			Pools.wordRowTilePool.free(tile);
		}

		tiles.clear();
		background.clearActions();
		clearActions();

		background.setWidth(sidePadding * 2.0F);
		pendingReset = false;
	}

}
