/*
 * Shows the player's coin count on a panel, with an optional shop badge, and animates coins
 * arriving. spawnEffects places pooled effect actors on the panel and tracks them, so
 * setFlightSkipped can finish them early. animateScore runs an integer action on the score label,
 * and each update goes through updateScoreLabel, which refits and repositions the text. Action
 * objects are built once and reset on reuse.
 */
package word.game.bonus;

import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.IntAction;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

import word.game.assets.Textures;
import word.game.reward.ShopCallbacks;
import word.game.theme.Colors;
import word.game.assets.AssetLoader;
import word.game.data.Inventory;
import word.game.flow.GameScreen;
import word.game.pool.Pools;
import word.game.ui.hud.ShopBadge;
import word.game.effect.UiUtils;
import word.game.platform.Localization;

/**
 * Panel showing the total score, with an optional badge button.
 */
public class CoinPanel extends Group
{
    public GameScreen screen;

    // the "+" button of the panel; null when the shop is off
    public ShopBadge badge;
    public Image coinIcon;

    private Label scoreLabel;
    private float labelMaxWidth;

    private Array<BonusWordEffect> effects;

    Runnable onFinished;
    private boolean flightSkipped;

    private ScaleToAction growAction;
    private ScaleToAction shrinkAction;
    private SequenceAction pulseSequence;
    private RunnableAction pulseCallback;
    private ScoreCountAction scoreAction;
    private SequenceAction scoreSequence;
    private RunnableAction scoreCallback;

    public CoinPanel(GameScreen screen)
    {
        this.screen = screen;

        Actor panel = new Image(Textures.bonusPanel);
        addActor(panel);
        setSize(panel.getWidth(), panel.getHeight());

        coinIcon = new Image(Textures.bonusPanelIcon);
        coinIcon.setOrigin(Align.center);
        coinIcon.setX(getWidth() * 0.03F);
        coinIcon.setScale(0.72F);
        coinIcon.setY((getHeight() - coinIcon.getHeight()) * 0.75F);
        addActor(coinIcon);

        float panelW = getWidth();
        ShopCallbacks callbacks = screen.game.shop;

        // The badge appears only when a shop is provided and enabled, and its width is then taken
        // out of the space left for the score.
        if(callbacks != null && callbacks.isShopEnabled())
        {
            badge = new ShopBadge(new TextureRegionDrawable(Textures.badgeUp), new TextureRegionDrawable(Textures.badgeDown));
            badge.setX(panelW - badge.getWidth() * 1.18F);
            badge.setY((getHeight() - badge.getHeight()) * 0.6F);
            addActor(badge);
            UiUtils.caption(badge, Localization.getText("shop"), Align.center, screen.game.assets);
            panelW -= badge.getWidth();
        }

        panelW -= coinIcon.getWidth();
        // Example: a panel 400 wide with a badge of 60 and an icon of 80 gives a label limit of
        // 0.7 × 260 = 182.
        labelMaxWidth = 0.7F * panelW;

        Label.LabelStyle labelStyle = new Label.LabelStyle(screen.game.assets.get(AssetLoader.scoreFont, BitmapFont.class), Colors.scoreText);
        scoreLabel = new Label("", labelStyle);
        scoreLabel.setAlignment(Align.center);
        addActor(scoreLabel);

        // The label starts with the stored coin total, already fitted to the limit.
        updateScoreLabel(Inventory.getCoins());
    }

    /**
     * Spawns count bonus word effects centred on the given point.
     */
    public void spawnEffects(int count, float panelX, float panelY, Runnable onFinished)
    {
        this.onFinished = onFinished;

        if(effects == null) effects = new Array<>();
        else effects.clear();

        Color panelColor = getColor();
        // getColor returns the panel's own Color, so this makes the whole panel fully opaque
        // before the effects play.
        panelColor.a = 1.0F;

        for(int i = 0; i < count; i++)
        {
            // Each effect comes from a shared pool and is tracked so setFlightSkipped can finish
            // it. start gets a delay of 0.1 s per index, so the third effect waits 0.2 s, and only
            // the last one gets the true flag.
            BonusWordEffect effect = Pools.bonusWordEffectPool.obtain();
            effects.add(effect);
            // Subtracting half the scaled size centres each effect on the given point.
            float labelX = panelX - effect.getWidth() * effect.getScaleX() * 0.5F;
            float labelY = panelY - effect.getHeight() * effect.getScaleY() * 0.5F;
            effect.setPosition(labelX, labelY);
            addActor(effect);
            // Last effect triggers the full score animation.
            effect.start(this, i * 0.1F, i == count - 1, count);
        }
    }

    /** Animates the score counting up from 'from' by 'delta'. */
    public void animateScore(int from, int delta, Runnable onFinished)
    {
        if(scoreAction == null) scoreAction = new ScoreCountAction();
        else scoreAction.reset();

        scoreAction.setInterpolation(Interpolation.sineOut);
        // Duration grows by 0.05 s per coin, so adding 20 coins counts for 1 second.
        scoreAction.setDuration(delta * 0.05F);
        scoreAction.setStart(from);
        scoreAction.setEnd(from + delta);

        Actor target;
        Action chosen;

        // Without a callback the bare count action runs. With one, the count is wrapped in a
        // sequence so the callback runs after the last value is shown.
        if(onFinished == null)
        {
            target = scoreLabel;
            chosen = scoreAction;
        }
        else
        {
            if(scoreSequence == null) scoreSequence = new SequenceAction();
            else scoreSequence.reset();

            if(scoreCallback == null) scoreCallback = new RunnableAction();
            else scoreCallback.reset();

            scoreCallback.setRunnable(onFinished);
            scoreSequence.addAction(scoreAction);
            scoreSequence.addAction(scoreCallback);
            target = scoreLabel;
            chosen = scoreSequence;
        }

        // Both branches attach to the score label. An IntAction only tracks a value, so the actor
        // merely ticks it.
        target.addAction(chosen);
    }

    public void setBadgeListener(ChangeListener listener)
    {
        if(badge != null) badge.addListener(listener);
    }

    /** Briefly scales the background image up, then back to its resting scale. */
    public void pulse(Runnable onFinished)
    {
        if(growAction == null) growAction = new ScaleToAction();
        else growAction.reset();

        // The icon grows to 1.1 in 0.05 s, then returns in another 0.05 s to 0.72, the resting
        // scale set in the constructor.
        growAction.setScale(1.1F);
        growAction.setDuration(0.05F);

        if(shrinkAction == null) shrinkAction = new ScaleToAction();
        shrinkAction.reset();
        shrinkAction.setScale(0.72F);
        shrinkAction.setDuration(0.05F);

        if(pulseSequence == null) pulseSequence = new SequenceAction();
        else pulseSequence.reset();

        pulseSequence.addAction(growAction);
        pulseSequence.addAction(shrinkAction);

        // The callback is appended only when given, so a null onFinished ends the pulse after the
        // shrink.
        if(onFinished != null)
        {
            if(pulseCallback == null) pulseCallback = new RunnableAction();
            else pulseCallback.reset();

            pulseCallback.setRunnable(onFinished);
            pulseSequence.addAction(pulseCallback);
        }

        coinIcon.addAction(pulseSequence);
    }

    public boolean isFlightSkipped() { return flightSkipped; }

    /** true finishes the running coin flight at once, false makes the counter ready for the next one. */
    public void setFlightSkipped(boolean bonusFound)
    {
        this.flightSkipped = bonusFound;

        // Finishing skips the rest of every tracked effect, and stop halts all playing instances
        // of the bonus sound. Clearing the list means a repeated call finishes nothing more.
        if(bonusFound && effects != null)
        {
            Sound sound = screen.game.assets.get("sfx/bonus_word.mp3", Sound.class);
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
        // Each call builds a new step runnable bound to this panel and the given total.
        return new ScoreStepRunnable(this, totalCount);
    }

    /** Updates the score text, shrinks it to fit labelMaxWidth and positions it. */
    public void updateScoreLabel(int score)
    {
        scoreLabel.setText(score);
        // The text is measured with the style's font, and the layout is returned to libGDX's
        // global pool at the end.
        GlyphLayout gl = com.badlogic.gdx.utils.Pools.obtain(GlyphLayout.class);
        gl.setText(scoreLabel.getStyle().font, scoreLabel.getText());

        float labelWidth = gl.width;
        // Text wider than the limit is scaled by the ratio: 240 wide against 182 gives a font
        // scale of about 0.76. Text that fits leaves the current scale unchanged.
        if(labelWidth > labelMaxWidth)
            scoreLabel.setFontScale(labelMaxWidth / labelWidth);

        // With a badge the text takes 0.51 rather than 0.6 of the spare width, which sits it
        // slightly further left.
        if(badge == null)
            scoreLabel.setX((getWidth() - scoreLabel.getWidth()) * 0.6F);
        else
            scoreLabel.setX(0.51F * (getWidth() - scoreLabel.getWidth()));

        scoreLabel.setY((getHeight() - scoreLabel.getHeight()) * 0.5F);
        com.badlogic.gdx.utils.Pools.free(gl);
    }

    private class ScoreCountAction extends IntAction
    {
        @Override
        protected void update(float alpha)
        {
            super.update(alpha);
            // Each frame writes the interpolated integer through updateScoreLabel, so the label is
            // refitted as the number of digits grows.
            updateScoreLabel(getValue());
        }
    }
}
