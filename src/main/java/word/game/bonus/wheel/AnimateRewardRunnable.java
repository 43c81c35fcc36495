package word.game.bonus.wheel;

import com.badlogic.gdx.math.MathUtils;

class AnimateRewardRunnable implements Runnable {
    final LuckyWheelDialog screen;
    final com.badlogic.gdx.scenes.scene2d.ui.Image target;
    final float startX;
    final float startY;

    AnimateRewardRunnable(LuckyWheelDialog screen, com.badlogic.gdx.scenes.scene2d.ui.Image target, float startX, float startY) {
        this.screen = screen;
        this.target = target;
        this.startX = startX;
        this.startY = startY;
    }

    @Override
    public void run() {
        this.target.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.forever(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo(this.startX, MathUtils.random(2.0F, 3.0F)), com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo(this.startY, MathUtils.random(2.0F, 3.0F)))));
        this.target.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.forever(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(MathUtils.random(0.5F, 1.5F)), com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut(0.5F), com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(MathUtils.random(0.5F, 1.0F)), com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha(MathUtils.random(0.4F, 0.8F), 0.5F))));
    }
}
