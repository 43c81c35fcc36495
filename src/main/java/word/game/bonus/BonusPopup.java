package word.game.bonus;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * Popup that shows a bonus over the screen; a tap anywhere on it dismisses it.
 */
public class BonusPopup extends Group
{
	public Actor content;

	public BonusPopup(float width, float height)
	{
		setSize(width, height);
		addListener(new TapDismissListener(this));
	}

	/** Removes the content and the popup. */
	public void dismiss()
	{
		// Requires content to be set. It is cleared after removal.
		content.remove();
		content = null;
		remove();
	}
}
