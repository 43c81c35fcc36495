package word.game.ui;

import b.a.a.h.a.b.G;

class TextSubmitListener extends b.a.a.h.a.c.e_2 {
    final ChoiceDialog dialog;

    TextSubmitListener(ChoiceDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void a(b.a.a.h.a.c.e_2.a_2 event, b.a.a.h.a.b_2 actor) {
        dialog.J().t().a(b.a.a.h.a.j.disabled);
        G button = (G) actor;
        dialog.selected = button.la().Y().toString();
        dialog.close();
    }
}
