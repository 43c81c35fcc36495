/*
 * Returns the lucky wheel dialog to its idle state after a prize. It stops and hides the particle,
 * blinker and sparkle effects, hides the prize icon, message, shine, tap hint and result overlay,
 * re-enables the spin and close buttons, and turns stage input back on.
 */
package word.game.bonus.wheel;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.Iterator;

import word.game.level.FloatingParticle;

class ResetWheelRunnable implements Runnable {
    final LuckyWheelDialog screen;

    ResetWheelRunnable(LuckyWheelDialog screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // Particle emission is stopped. Each blinker is also flagged inactive and has its actions
        // cleared before hiding, so no effect keeps animating while hidden.
        this.screen.particles.running = false;
        Iterator iterator = this.screen.blinkers.iterator();

        while (iterator.hasNext()) {
            FloatingParticle particle = (FloatingParticle) iterator.next();
            particle.active = false;
            particle.clearActions();
            particle.setVisible(false);
        }

        iterator = this.screen.sparkles.iterator();

        while (iterator.hasNext()) {
            Image sparkle = (Image) iterator.next();
            sparkle.clearActions();
            sparkle.setVisible(false);
        }

        // hintLabel is created lazily by ShowTapHintRunnable, so it is still null if no hint has
        // been shown yet.
        if (this.screen.hintLabel != null) {
            this.screen.hintLabel.clearActions();
            this.screen.hintLabel.setVisible(false);
        }

        this.screen.prizeIcon.setVisible(false);
        this.screen.messageLabel.setVisible(false);
        this.screen.shineImage.setVisible(false);
        this.screen.spinButton.setDisabled(false);
        this.screen.closeButton.setDisabled(false);
        this.screen.refreshSpinButton();
        // This is checked after refreshSpinButton, so with zero spins left showNoSpinsState is
        // applied last.
        if (this.screen.spinsLeft == 0) {
            this.screen.showNoSpinsState();
        }

        // Root touch is restored at the end; TouchListener and WheelClickListener are what disable
        // it.
        this.screen.resultOverlay.setVisible(false);
        (this.screen.getStage().getRoot()).setTouchable(Touchable.enabled);
    }
}
