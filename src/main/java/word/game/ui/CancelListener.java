package word.game.ui;

class CancelListener extends b.a.a.h.a.c.e_2 {
    final ShopDialog dialog;
    CancelListener(ShopDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void a(b.a.a.h.a.c.e_2.a_2 event, b.a.a.h.a.b_2 actor) {        
        dialog.J().t().a(b.a.a.h.a.j.disabled);
        dialog.confirmed = false;
        dialog.close();
    } 
}
