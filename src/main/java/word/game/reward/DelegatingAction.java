package word.game.reward;

class DelegatingAction extends b.a.a.h.a.c.e_2 {
    final ShopScreen screen;

    DelegatingAction(ShopScreen instance) {
        screen = instance;
    }

    public void a(b.a.a.h.a.c.e_2.a_2 ev, b.a.a.h.a.b_2 act) {
        screen.game.game.shop.listener.onItemClicked(act.C());
    }

}
