package word.game.board;

import b.a.a.h.a.a.o;
import b.a.a.h.a.a.q;

import com.badlogic.gdx.math.s;

import word.game.assets.AssetLoader;
import word.game.platform.Localization;
import word.game.theme.Colors;
import word.game.flow.GameScreen;
import word.game.assets.Fonts;
import word.game.assets.Textures;

/**
 * Panel displaying the rewarded-ad amount with a move and fade animation.
 */
public class RewardAdPanel extends b.a.a.h.a.e_2 {

    b.a.a.h.a.a.b_2 fadeInAction;
    o finishAction;
    q entranceAction;
    private b.a.a.h.a.a.i scaleInAction;
    private b.a.a.h.a.a.d_2 fadeDelayAction;
    private b.a.a.h.a.a.b_2 fadeAction;
    private o callbackAction;
    private q sequenceAction;
    private b.a.a.h.a.e_2 contentGroup = new b.a.a.h.a.e_2();
    private Runnable pulseCallback = new ShowPanelTask(this);
    Runnable dismissCallback = new DismissPanelTask(this);
    b.a.a.h.a.b.g background;


    /**
     * Creates a panel sized to the screen's stage.
     *
     * @param screen the owning game screen
     */
    public RewardAdPanel(GameScreen screen) {
        e(screen.uiStage.u(), screen.uiStage.s());
        background = new b.a.a.h.a.b.g(Fonts.dimOverlay);
        background.e(L(), B());
        background.a(0.0F, 0.0F, 0.0F, 1.0F);
        b(background);
        b(contentGroup);
        b.a.a.h.a.b_2 coinIcon = new b.a.a.h.a.b.g(Textures.rewardIcon);
        coinIcon.h(0.7F);
        contentGroup.b(coinIcon);
        b.a.a.h.a.b.j.a_2 amountStyle = new b.a.a.h.a.b.j.a_2(screen.game.assets.a(AssetLoader.rewardFont,
                com.badlogic.gdx.graphics.g2d.d_2.class), Colors.rewardAmountColor);
        b.a.a.h.a.b.j amountLabel = new b.a.a.h.a.b.j(Localization.format("rewarded_ad_amount", 20), amountStyle);
        amountLabel.e(8);
        amountLabel.c(12);
        contentGroup.b(amountLabel);
        contentGroup.d(coinIcon.B() * coinIcon.I());
        contentGroup.k(coinIcon.L() + amountLabel.L());
        amountLabel.m((contentGroup.B() - amountLabel.o()) * 0.57F);
        amountLabel.l(coinIcon.M() + coinIcon.L() * 1.3F * coinIcon.H());
    }


    /**
     * Starts the move-up and fade-out actions of the content, followed by
     * the background fade and removal.
     */
    public void layoutContent() {
        contentGroup.l((L() - contentGroup.L()) * 0.5F);
        contentGroup.m(B() * 0.6F);
        if (scaleInAction == null) {
            scaleInAction = new b.a.a.h.a.a.i();
        } else {
            scaleInAction.reset();
        }
        scaleInAction.a(contentGroup.M(), B() * 0.75F);
        scaleInAction.b(0.8F);
        scaleInAction.a(s.y);
        if (fadeDelayAction == null) {
            fadeDelayAction = new b.a.a.h.a.a.d_2();
        } else {
            fadeDelayAction.reset();
        }
        fadeDelayAction.c(0.56F);
        if (fadeAction == null) {
            fadeAction = new b.a.a.h.a.a.b_2();
        } else {
            fadeAction.reset();
        }
        fadeAction.d(0.0F);
        fadeAction.b(0.24000001F);
        if (callbackAction == null) {
            callbackAction = new o();
        } else {
            callbackAction.reset();
        }
        callbackAction.a(pulseCallback);
        if (sequenceAction == null) {
            sequenceAction = new q();
        } else {
            sequenceAction.reset();
        }
        sequenceAction.a(fadeDelayAction);
        sequenceAction.a(fadeAction);
        sequenceAction.a(callbackAction);
        background.k().M = 0.5F;
        contentGroup.k().M = 1.0F;
        contentGroup.a(scaleInAction);
        contentGroup.a(sequenceAction);
    }
}
