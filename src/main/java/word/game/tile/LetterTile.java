package word.game.tile;

import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.Group;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Pool;

/**
 * A single letter tile in a WordRow. Owns a label that can be
 * updated in place when the tile is reused from the pool.
 */
public class LetterTile extends Group implements Pool.Poolable
{
	public char letter;

	/** Label used to display the letter. Created once and reused on pool release. */
	public Label label;

	public Vector2 position;
	ScaleToAction scaleAction;

	@Override
	public void reset()
	{
		// A freed tile stays invisible until a scale action grows it. scaleAction must already
		// exist; WordRow creates it when the tile is first added.
		setScale(0.0F);
		setPosition(0.0F, 0.0F);
		scaleAction.reset();
	}

	/**
	 * Always returns (0,0) in one shared vector, which the next call overwrites.
	 */
	public Vector2 getPosition()
	{
		if(position == null) position = new Vector2();
		position.x = 0.0F;
		position.y = 0.0F;
		return position;
	}

	public static Label createLabel(char c, Label.LabelStyle style)
	{
		String text = "" + c;
		Label result = new Label(text, style);
		return result;
	}

	/**
	 * The label is built once. Later calls change only its text, so the style from the first call
	 * stays. The tile takes the label's preferred size and starts at scale 0.
	 */
	public void setLetter(char c, Label.LabelStyle style)
	{
		if(label == null)
		{
			label = createLabel(c, style);
			label.setAlignment(Align.bottomLeft);
			label.setFontScale(0.7F);
			addActor(label);
		}
		else
		{
			label.setText(c + "");
		}

		letter = c;
		float w = label.getPrefWidth();
		float h = label.getPrefHeight();
		setSize(w, h);
		setOrigin(Align.right);
		setScale(0.0F);
	}
}
