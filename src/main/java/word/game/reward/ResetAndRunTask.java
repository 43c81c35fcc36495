package word.game.reward;

class ResetAndRunTask implements Runnable{
    final ShopScreen screen;

    ResetAndRunTask(ShopScreen screen1) {
        screen = screen1;
    }

    public void run() {
        screen.shopState.banner.k().M = 0.0f;
        screen.shopState.banner.R();
        screen.shopState.b(screen.shopState.banner);
        screen.shopState.banner.c(screen.savedX, screen.savedY);
        screen.shopState.banner.a(b.a.a.h.a.a.a_2.c(0.1f));
        screen.onBuy.run();
    }
}
