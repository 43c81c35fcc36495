package word.game.bonus;

/**
 * Popup that shows a bonus over the screen; a tap anywhere on it dismisses it.
 */
public class BonusPopup extends b.a.a.h.a.e_2
{
	public b.a.a.h.a.b_2 content;

	public BonusPopup(float width, float height)
	{
		e(width, height);
		b(new TapDismissListener(this));
	}

	/** Removes the content and the popup. */
	public void dismiss()
	{
		content.R();
		content = null;
		R();
	}
}
