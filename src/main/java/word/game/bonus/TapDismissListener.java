/*
 * Dismisses the owning popup when a tap is released, but only while it has content.
 */
package word.game.bonus;

import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

class TapDismissListener extends InputListener
{
	final BonusPopup owner;

	TapDismissListener(BonusPopup owner)
	{
		this.owner = owner;
	}

    @Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
	{
		// Returning true claims the touch, which scene2d requires before it delivers the matching
		// touchUp.
		return true;
	}

    @Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button)
	{
		if(owner.content != null)
			owner.dismiss();
	}
}
