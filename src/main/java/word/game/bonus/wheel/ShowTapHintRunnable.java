package word.game.bonus.wheel;

import com.badlogic.gdx.graphics.g2d.d_2;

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
            b.a.a.h.a.b.j.a_2 style = new b.a.a.h.a.b.j.a_2();
            style.b = Colors.tapHint;
            style.a = this.screen.screen.game.assets.a(AssetLoader.FONT, d_2.class);
            this.screen.hintLabel = new b.a.a.h.a.b.j(Localization.get("tap_to_collect"), style);
            this.screen.rootGroup = new b.a.a.h.a.e_2();
            this.screen.rootGroup.b(this.screen.hintLabel);
            this.screen.rootGroup.e(this.screen.hintLabel.L(), this.screen.hintLabel.B());
            this.screen.rootGroup.c(1);
            this.screen.rootGroup.l((this.screen.wheelGroup.L() - this.screen.rootGroup.L()) * 0.5F);
            this.screen.rootGroup.m(this.screen.wheelGroup.B() * 0.25F);
            this.screen.wheelGroup.b(this.screen.rootGroup);
            EffectUtils.applyTint(this.screen.rootGroup);
        } else {
            this.screen.hintLabel.b(true);
        }

        this.screen.wheelGroup.b(this.screen.inputListener);
        (this.screen.J().t()).a(b.a.a.h.a.j.enabled);
    }
}
