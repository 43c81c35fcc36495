package word.game.ui;

class ReturnListener extends b.a.a.h.a.c.e_2 {

	final FreeHintsPanel panel;

	ReturnListener(FreeHintsPanel parent) {
		panel = parent;
	}

	@Override
	public void a(b.a.a.h.a.c.e_2.a_2 evt, b.a.a.h.a.b_2 target) {
		panel.J().t().a(b.a.a.h.a.j.disabled);
		panel.ca();
	}
}
