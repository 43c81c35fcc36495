package word.game.bonus.wheel;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import word.game.theme.Colors;
import word.game.effect.EffectUtils;
import word.game.assets.AssetLoader;
import word.game.platform.Localization;

class ShowTapHintRunnable implements Runnable {
    final LuckyWheelDialog screen;

    ShowTapHintRunnable(LuckyWheelDialog screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (this.screen.hintLabel == null) {
            Label.LabelStyle style = new Label.LabelStyle();
            style.fontColor = Colors.tapHint;
            style.font = this.screen.screen.game.assets.get(AssetLoader.FONT, BitmapFont.class);
            this.screen.hintLabel = new Label(Localization.get("tap_to_collect"), style);
            this.screen.rootGroup = new Group();
            this.screen.rootGroup.addActor(this.screen.hintLabel);
            this.screen.rootGroup.setSize(this.screen.hintLabel.getWidth(), this.screen.hintLabel.getHeight());
            this.screen.rootGroup.setOrigin(Align.center);
            this.screen.rootGroup.setX((this.screen.wheelGroup.getWidth() - this.screen.rootGroup.getWidth()) * 0.5F);
            this.screen.rootGroup.setY(this.screen.wheelGroup.getHeight() * 0.25F);
            this.screen.wheelGroup.addActor(this.screen.rootGroup);
            EffectUtils.applyTint(this.screen.rootGroup);
        } else {
            this.screen.hintLabel.setVisible(true);
        }

        this.screen.wheelGroup.addListener(this.screen.inputListener);
        (this.screen.getStage().getRoot()).setTouchable(Touchable.enabled);
    }
}
