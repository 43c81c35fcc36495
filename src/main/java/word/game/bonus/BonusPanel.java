package word.game.bonus;

import b.a.a.h.a.a.o;
import b.a.a.h.a.a.p;
import b.a.a.h.a.a.q;
import b.a.a.h.a.b.g;
import b.a.a.h.a.b.h;
import b.a.a.h.a.b.j;

import com.badlogic.gdx.graphics.g2d.f;
import com.badlogic.gdx.utils.E;

import java.util.Iterator;

import word.game.assets.Textures;
import word.game.reward.ShopCallbacks;
import word.game.theme.Colors;
import word.game.assets.AssetLoader;
import word.game.data.Clock;
import word.game.flow.GameScreen;
import word.game.pool.Pools;
import word.game.ui.hud.ShopBadge;

/**
 * Panel showing the total score, with an optional badge button.
 */
public class BonusPanel extends b.a.a.h.a.e_2
{
    public GameScreen screen;

    public ShopBadge badge;
    public g background;

    private j scoreLabel;
    private float labelMaxWidth;

    private com.badlogic.gdx.utils.Array<BonusWordEffect> effects;

    Runnable onFinished;
    private boolean bonusFound;

    private p growAction;
    private p shrinkAction;
    private q pulseSequence;
    private o pulseCallback;
    private ScoreCountAction scoreAction;
    private q scoreSequence;
    private o scoreCallback;

    public BonusPanel(GameScreen screen)
    {
        this.screen = screen;

        b.a.a.h.a.b_2 panel = new g(Textures.bonusPanel);
        b(panel);
        e(panel.L(), panel.B());

        background = new g(Textures.bonusPanelIcon);
        background.c(1);
        background.l(L() * 0.03F);
        background.h(0.72F);
        background.m((B() - background.B()) * 0.75F);
        b(background);

        float panelW = L();
        ShopCallbacks callbacks = screen.game.shopCallbacks;

        if(callbacks != null && callbacks.isLoading())
        {
            badge = new ShopBadge(new b.a.a.h.a.c.p(Textures.badgeUp), new b.a.a.h.a.c.p(Textures.badgeDown));
            badge.l(panelW - badge.L() * 1.18F);
            badge.m((B() - badge.B()) * 0.6F);
            b(badge);
            panelW -= badge.L();
        }

        panelW -= background.L();
        labelMaxWidth = 0.7F * panelW;

        j.a_2 labelStyle = new j.a_2(screen.game.assets.a(AssetLoader.scoreFont, com.badlogic.gdx.graphics.g2d.d_2.class), Colors.scoreText);
        scoreLabel = new j("", labelStyle);
        scoreLabel.e(1);
        b(scoreLabel);

        updateScoreLabel(Clock.getTotal());
    }

    /**
     * Spawns count bonus word effects centred on the given point.
     */
    public void spawnEffects(int count, float panelX, float panelY, Runnable onFinished)
    {
        this.onFinished = onFinished;

        if(effects == null) effects = new com.badlogic.gdx.utils.Array<>();
        else effects.clear();

        b.a.a.e.b_2 panelColor = k();
        panelColor.M = 1.0F;

        for(int i = 0; i < count; i++)
        {
            BonusWordEffect label = Pools.labelPool.c();
            effects.add(label);
            float labelX = panelX - label.L() * label.H() * 0.5F;
            float labelY = panelY - label.B() * label.I() * 0.5F;
            label.c(labelX, labelY);
            b(label);
            // Last effect triggers the full score animation.
            label.start(this, i * 0.1F, i == count - 1 ? true : false, count);
        }
    }

    /** Animates the score counting up from 'from' by 'delta'. */
    public void animateScore(int from, int delta, Runnable onFinished)
    {
        if(scoreAction == null) scoreAction = new ScoreCountAction();
        else scoreAction.reset();

        scoreAction.a(com.badlogic.gdx.math.s.z);
        scoreAction.b(delta * 0.05F);
        scoreAction.b(from);
        scoreAction.a(from + delta);

        b.a.a.h.a.b_2 target;
        b.a.a.h.a.a_2 chosen;

        if(onFinished == null)
        {
            target = scoreLabel;
            chosen = scoreAction;
        }
        else
        {
            if(scoreSequence == null) scoreSequence = new q();
            else scoreSequence.reset();

            if(scoreCallback == null) scoreCallback = new o();
            else scoreCallback.reset();

            scoreCallback.a(onFinished);
            scoreSequence.a(scoreAction);
            scoreSequence.a(scoreCallback);
            target = scoreLabel;
            chosen = scoreSequence;
        }

        target.a(chosen);
    }

    public void setBadgeListener(b.a.a.h.a.c.e_2 listener)
    {
        if(badge != null) badge.b(listener);
    }

    /** Briefly scales the background image up, then back to its resting scale. */
    public void pulse(Runnable onFinished)
    {
        if(growAction == null) growAction = new p();
        else growAction.reset();

        growAction.d(1.1F);
        growAction.b(0.05F);

        if(shrinkAction == null) shrinkAction = new p();
        shrinkAction.reset();
        shrinkAction.d(0.72F);
        shrinkAction.b(0.05F);

        if(pulseSequence == null) pulseSequence = new q();
        else pulseSequence.reset();

        pulseSequence.a(growAction);
        pulseSequence.a(shrinkAction);

        if(onFinished != null)
        {
            if(pulseCallback == null) pulseCallback = new o();
            else pulseCallback.reset();

            pulseCallback.a(onFinished);
            pulseSequence.a(pulseCallback);
        }

        background.a(pulseSequence);
    }

    public boolean isBonusFound() { return bonusFound; }

    public void setBonusFound(boolean bonusFound)
    {
        this.bonusFound = bonusFound;

        if(bonusFound && effects != null)
        {
            b.a.a.b.b_2 sound = screen.game.assets.a("sfx/bonus_word.mp3", b.a.a.b.b_2.class);
            sound.stop();

            Iterator it = effects.iterator();
            while(it.hasNext())
            {
                BonusWordEffect effect = (BonusWordEffect) it.next();
                effect.finish();
            }

            effects.clear();
        }
    }

    public Runnable newStepRunnable(int totalCount)
    {
        return new ScoreStepRunnable(this, totalCount);
    }

    /** Updates the score text, shrinks it to fit labelMaxWidth and positions it. */
    public void updateScoreLabel(int score)
    {
        scoreLabel.f(score);
        f gl = E.b(f.class);
        gl.a(scoreLabel.X().a, scoreLabel.Y());

        float labelWidth = gl.b_4;
        if(labelWidth > labelMaxWidth)
            scoreLabel.n(labelMaxWidth / labelWidth);

        if(badge == null)
            scoreLabel.l((L() - scoreLabel.L()) * 0.6F);
        else
            scoreLabel.l(0.51F * (L() - scoreLabel.L()));

        scoreLabel.m((B() - scoreLabel.B()) * 0.5F);
        E.a(gl);
    }

    private class ScoreCountAction extends b.a.a.h.a.a.g
    {
        @Override
        protected void c(float alpha)
        {
            super.c(alpha);
            updateScoreLabel(f());
        }
    }
}
