package word.game.bonus.wheel;

import java.util.Iterator;

import word.game.level.FloatingParticle;

class ResetWheelRunnable implements Runnable {
    final LuckyWheelDialog screen;

    ResetWheelRunnable(LuckyWheelDialog screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        this.screen.particles.running = false;
        Iterator iterator = this.screen.blinkers.iterator();

        while (iterator.hasNext()) {
            FloatingParticle particle = (FloatingParticle) iterator.next();
            particle.active = false;
            particle.w();
            particle.b(false);
        }

        iterator = this.screen.sparkles.iterator();

        while (iterator.hasNext()) {
            b.a.a.h.a.b.g sparkle = (b.a.a.h.a.b.g) iterator.next();
            sparkle.w();
            sparkle.b(false);
        }

        if (this.screen.hintLabel != null) {
            this.screen.hintLabel.w();
            this.screen.hintLabel.b(false);
        }

        this.screen.prizeIcon.b(false);
        this.screen.messageLabel.b(false);
        this.screen.noSpinsIcon.b(false);
        this.screen.spinButton.d(false);
        this.screen.closeButton.d(false);
        this.screen.refreshSpinButton();
        if (this.screen.spinsLeft == 0) {
            this.screen.showNoSpinsState();
        }

        this.screen.wheelGroup.b(false);
        (this.screen.J().t()).a(b.a.a.h.a.j.enabled);
    }
}
