package word.game.bonus;

import b.a.a.h.a.h;

class TapDismissListener extends h
{
	final BonusPopup owner;

	TapDismissListener(BonusPopup owner)
	{
		this.owner = owner;
	}

    @Override
	public boolean a(b.a.a.h.a.f event, float x, float y, int pointer, int button)
	{
		return true;
	}

    @Override
	public void b(b.a.a.h.a.f event, float x, float y, int pointer, int button)
	{
		if(owner.content != null)
			owner.dismiss();
	}
}
