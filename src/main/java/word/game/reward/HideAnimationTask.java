package word.game.reward;

import b.a.a.h.a.a.o;
import b.a.a.h.a.a.q;

class HideAnimationTask implements Runnable {

    final ShopScreen screen;

    HideAnimationTask(ShopScreen screen1) {
        screen = screen1;
    }

    public void run() {
        screen.content.a(b.a.a.h.a.a.a_2.a(0.0f, screen.content.B(), 0.2f));
        screen.dialog.a(b.a.a.h.a.a.a_2.d(0.2f));
        // move the banner above the top edge, then run the hide action
        b.a.a.h.a.a.i move = b.a.a.h.a.a.a_2.b(screen.shopState.banner.M(), screen.B() + screen.shopLabel.B(), 0.2f);
        o hide = new o();
        hide.a(screen.hideAction);
        screen.shopState.banner.a(new q(move, hide));
    }

}
