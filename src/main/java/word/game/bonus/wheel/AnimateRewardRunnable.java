package word.game.bonus.wheel;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

class AnimateRewardRunnable implements Runnable {
    final LuckyWheelDialog screen;
    final Image target;
    final float startX;
    final float startY;

    AnimateRewardRunnable(LuckyWheelDialog screen, Image target, float startX, float startY) {
        this.screen = screen;
        this.target = target;
        this.startX = startX;
        this.startY = startY;
    }

    @Override
    public void run() {
        this.target.addAction(Actions.forever(Actions.sequence(Actions.rotateTo(this.startX, MathUtils.random(2.0F, 3.0F)), Actions.rotateTo(this.startY, MathUtils.random(2.0F, 3.0F)))));
        this.target.addAction(Actions.forever(Actions.sequence(Actions.delay(MathUtils.random(0.5F, 1.5F)), Actions.fadeOut(0.5F), Actions.delay(MathUtils.random(0.5F, 1.0F)), Actions.alpha(MathUtils.random(0.4F, 0.8F), 0.5F))));
    }
}
