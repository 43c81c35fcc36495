package word.game.bonus.wheel;

import b.a.a.h.a.a.q;

import com.badlogic.gdx.utils.E;

import word.game.assets.Textures;

class ShowOverlayRunnable implements Runnable {
    final LuckyWheelDialog screen;

    ShowOverlayRunnable(LuckyWheelDialog screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (this.screen.wheelGroup == null) {
            this.screen.wheelGroup = new b.a.a.h.a.e_2();
            this.screen.wheelGroup.e(this.screen.L(), this.screen.B());
            this.screen.wheelGroup.h(1.3F);
            this.screen.wheelGroup.l((this.screen.L() - this.screen.wheelGroup.L() * this.screen.wheelGroup.H()) * 0.5F);
            this.screen.wheelGroup.m((this.screen.B() - this.screen.wheelGroup.B() * this.screen.wheelGroup.I()) * 0.5F);
            this.screen.wheelGroup.k().M = 0.0F;
            this.screen.b(this.screen.wheelGroup);
            b.a.a.h.a.b.g bg = new b.a.a.h.a.b.g(Textures.overlayPixel);
            bg.k(this.screen.wheelGroup.L());
            bg.d(this.screen.wheelGroup.B());
            this.screen.loadedAssets = E.obtain(b.a.a.e.b_2.class);
            this.screen.loadedAssets.b(0.0F, 0.0F, 0.0F, 0.8F);
            bg.a(this.screen.loadedAssets);
            this.screen.wheelGroup.b(bg);
        } else {
            this.screen.wheelGroup.c(this.screen.inputListener);
        }

        this.screen.wheelGroup.a(new q(b.a.a.h.a.a.a_2.c(0.2F), b.a.a.h.a.a.a_2.a(new DelayedRunnable(this))));
    }
}
