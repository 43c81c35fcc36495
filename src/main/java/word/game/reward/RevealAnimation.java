package word.game.reward;

class RevealAnimation extends b.a.a.h.a.c.e_2 {
    final ShopScreen screen;

    RevealAnimation(ShopScreen instance) {
        screen = instance;
    }

    public void a(b.a.a.h.a.c.e_2.a_2 ev, b.a.a.h.a.b_2 act) {
        screen.J().t().a(b.a.a.h.a.j.disabled);
        // staggered fade of the items; only the last one passes true
        if(screen.extraItem != null) {
            ShopScreen.fadeIn(screen, screen.extraItem, 0.0f, false);
            ShopScreen.fadeIn(screen, screen.extraItemBackground, 0.1f, false);
        }
        ShopScreen.fadeIn(screen, screen.item1, 0.1f, false);
        ShopScreen.fadeIn(screen, screen.item2, 0.2f, false);
        ShopScreen.fadeIn(screen, screen.item3, 0.3f, false);
        ShopScreen.fadeIn(screen, screen.item4, 0.4f, false);
        ShopScreen.fadeIn(screen, screen.item5, 0.5f, false);
        ShopScreen.fadeIn(screen, screen.item6, 0.6f, false);
        ShopScreen.fadeIn(screen, screen.item7, 0.7f, false);
        ShopScreen.fadeIn(screen, screen.item8, 0.7f, false);
        ShopScreen.fadeIn(screen, screen.item9, 0.7f, false);
        ShopScreen.fadeIn(screen, screen.item10, 0.8f, false);
        ShopScreen.fadeIn(screen, screen.item11, 0.8f, false);
        ShopScreen.fadeIn(screen, screen.item12, 0.8f, true);
    }

}
