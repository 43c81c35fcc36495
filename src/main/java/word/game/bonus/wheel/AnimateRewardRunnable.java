package word.game.bonus.wheel;

import com.badlogic.gdx.math.t;

class AnimateRewardRunnable implements Runnable {
    final LuckyWheelDialog screen;
    final b.a.a.h.a.b.g target;
    final float startX;
    final float startY;

    AnimateRewardRunnable(LuckyWheelDialog screen, b.a.a.h.a.b.g target, float startX, float startY) {
        this.screen = screen;
        this.target = target;
        this.startX = startX;
        this.startY = startY;
    }

    @Override
    public void run() {
        this.target.a(b.a.a.h.a.a.a_2.a(b.a.a.h.a.a.a_2.b(b.a.a.h.a.a.a_2.d(this.startX, t.c(2.0F, 3.0F)), b.a.a.h.a.a.a_2.d(this.startY, t.c(2.0F, 3.0F)))));
        this.target.a(b.a.a.h.a.a.a_2.a(b.a.a.h.a.a.a_2.a(b.a.a.h.a.a.a_2.b(t.c(0.5F, 1.5F)), b.a.a.h.a.a.a_2.d(0.5F), b.a.a.h.a.a.a_2.b(t.c(0.5F, 1.0F)), b.a.a.h.a.a.a_2.a(t.c(0.4F, 0.8F), 0.5F))));
    }
}
