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
        if (this.screen.wheelGroup == null) {
            this.screen.wheelGroup = new Group();
            this.screen.wheelGroup.setSize(this.screen.getWidth(), this.screen.getHeight());
            this.screen.wheelGroup.setScale(1.3F);
            this.screen.wheelGroup.setX((this.screen.getWidth() - this.screen.wheelGroup.getWidth() * this.screen.wheelGroup.getScaleX()) * 0.5F);
            this.screen.wheelGroup.setY((this.screen.getHeight() - this.screen.wheelGroup.getHeight() * this.screen.wheelGroup.getScaleY()) * 0.5F);
            this.screen.wheelGroup.getColor().a = 0.0F;
            this.screen.addActor(this.screen.wheelGroup);
            Image bg = new Image(Textures.overlayPixel);
            bg.setWidth(this.screen.wheelGroup.getWidth());
            bg.setHeight(this.screen.wheelGroup.getHeight());
            this.screen.loadedAssets = Pools.obtain(Color.class);
            this.screen.loadedAssets.set(0.0F, 0.0F, 0.0F, 0.8F);
            bg.setColor(this.screen.loadedAssets);
            this.screen.wheelGroup.addActor(bg);
        } else {
            this.screen.wheelGroup.removeListener(this.screen.inputListener);
        }

        this.screen.wheelGroup.addAction(new SequenceAction(Actions.fadeIn(0.2F), Actions.run(new DelayedRunnable(this))));
    }
}
