/*
 * Shows the pulsing tap-to-collect hint on the result overlay, then enables collecting by adding
 * the dialog's inputListener to the overlay and turning stage input back on. The label and its
 * wrapper group are built on the first run and only made visible again afterwards. resultOverlay
 * must already exist, since ShowOverlayRunnable creates it and the layout here measures against
 * it.
 */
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
            // The font comes from the game's asset loader, reached through the dialog's screen
            // field.
            style.font = this.screen.screen.game.assets.get(AssetLoader.FONT, BitmapFont.class);
            this.screen.hintLabel = new Label(Localization.getText("tap_to_collect"), style);
            this.screen.tapHintGroup = new Group();
            this.screen.tapHintGroup.addActor(this.screen.hintLabel);
            this.screen.tapHintGroup.setSize(this.screen.hintLabel.getWidth(), this.screen.hintLabel.getHeight());
            // The wrapper is sized to the label with a centred origin, so transforms on the group
            // pivot on the text's middle.
            this.screen.tapHintGroup.setOrigin(Align.center);
            this.screen.tapHintGroup.setX((this.screen.resultOverlay.getWidth() - this.screen.tapHintGroup.getWidth()) * 0.5F);
            // The hint is centred horizontally, a quarter of the way up the overlay.
            this.screen.tapHintGroup.setY(this.screen.resultOverlay.getHeight() * 0.25F);
            this.screen.resultOverlay.addActor(this.screen.tapHintGroup);
            EffectUtils.pulseForever(this.screen.tapHintGroup);
        } else {
            this.screen.hintLabel.setVisible(true);
        }

        // The listener is registered last, so a tap only counts once the hint is showing.
        this.screen.resultOverlay.addListener(this.screen.inputListener);
        (this.screen.getStage().getRoot()).setTouchable(Touchable.enabled);
    }
}
