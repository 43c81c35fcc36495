package word.game.ui;

class AcceptListener extends b.a.a.h.a.c.e_2 {

	final FreeHintsPanel panel;

	AcceptListener(FreeHintsPanel parent) {
		panel = parent;
	}

	@Override
	public void a(b.a.a.h.a.c.e_2.a_2 evt, b.a.a.h.a.b_2 target) {
		panel.J().t().a(b.a.a.h.a.j.disabled);
		panel.rewardPending = true;
		panel.ca();
	}
}
