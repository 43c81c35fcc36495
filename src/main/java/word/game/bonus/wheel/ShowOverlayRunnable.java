/*
 * Puts the dark result overlay over the wheel dialog, fades it in over 0.2 seconds and then runs
 * ShowResultPanelRunnable. The overlay is built once and reused. Later runs only detach the
 * dialog's inputListener, which ShowTapHintRunnable adds back, so taps do nothing until the hint
 * is up.
 */
package word.game.bonus.wheel;

import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import com.badlogic.gdx.utils.Pools;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import word.game.assets.Textures;

class ShowOverlayRunnable implements Runnable {
    final LuckyWheelDialog screen;

    ShowOverlayRunnable(LuckyWheelDialog screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // The overlay is built on the first run. Its 1.3 scale is offset by shifting it: width 480
        // scaled to 624 gives x = (480 - 624) * 0.5 = -72, which keeps it centred.
        if (this.screen.resultOverlay == null) {
            this.screen.resultOverlay = new Group();
            this.screen.resultOverlay.setSize(this.screen.getWidth(), this.screen.getHeight());
            this.screen.resultOverlay.setScale(1.3F);
            this.screen.resultOverlay.setX((this.screen.getWidth() - this.screen.resultOverlay.getWidth() * this.screen.resultOverlay.getScaleX()) * 0.5F);
            this.screen.resultOverlay.setY((this.screen.getHeight() - this.screen.resultOverlay.getHeight() * this.screen.resultOverlay.getScaleY()) * 0.5F);
            // It starts transparent so the later fadeIn has something to animate.
            this.screen.resultOverlay.getColor().a = 0.0F;
            this.screen.addActor(this.screen.resultOverlay);
            Image bg = new Image(Textures.overlayPixel);
            bg.setWidth(this.screen.resultOverlay.getWidth());
            bg.setHeight(this.screen.resultOverlay.getHeight());
            // The colour comes from the libGDX pool and is kept on the dialog as overlayColor:
            // black at 80% alpha.
            this.screen.overlayColor = Pools.obtain(Color.class);
            this.screen.overlayColor.set(0.0F, 0.0F, 0.0F, 0.8F);
            bg.setColor(this.screen.overlayColor);
            this.screen.resultOverlay.addActor(bg);
        } else {
            this.screen.resultOverlay.removeListener(this.screen.inputListener);
        }

        this.screen.resultOverlay.addAction(new SequenceAction(Actions.fadeIn(0.2F), Actions.run(new ShowResultPanelRunnable(this))));
    }
}
