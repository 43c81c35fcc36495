package word.game.ui.hud;

import b.a.a.h.a.b.j;

import com.badlogic.gdx.graphics.g2d.d_2;

import word.game.assets.AssetLoader;
import word.game.flow.GameScreen;
import word.game.flow.LevelScreen;
import word.game.theme.Colors;

/**
 * The middle of the top bar: the level number, the coins the combos earned in this level
 * and the number of bonus words found.
 */
public class StatusBar extends b.a.a.h.a.e_2 {
    private LevelScreen screen;

    private j levelLabel;
    private j scoreLabel;
    private j countLabel;

    private int shownScore;

    public StatusBar(GameScreen screen, float width, float height) {
        e(width, height);

        d_2 font = screen.game.assets.a(AssetLoader.scoreFont, d_2.class);
        d_2 smallFont = screen.game.assets.a(AssetLoader.smallFontPath, d_2.class);

        levelLabel = new j("", new j.a_2(font, Colors.scoreText));
        levelLabel.e(1);
        b(levelLabel);

        scoreLabel = new j("", new j.a_2(smallFont, Colors.coinTint));
        scoreLabel.e(1);
        scoreLabel.b(false);
        b(scoreLabel);

        countLabel = new j("", new j.a_2(smallFont, Colors.scoreText));
        countLabel.e(1);
        b(countLabel);
    }

    public void setScreen(LevelScreen screen) {
        this.screen = screen;
    }

    /** Shows the number of the level being played. */
    public void f(int level) {
        levelLabel.f(level);
        place(levelLabel, 0.5F, 0.75F);
    }

    /** Shows the number of bonus words found. */
    public void e(int count) {
        countLabel.f(count);
        place(countLabel, 0.75F, 0.25F);
    }

    /** A bonus word was found: the count grows and the bonus words button answers. */
    public void update(int count) {
        e(count);

        if (screen != null && screen.pulseButton != null)
            screen.pulseButton.playPulse(null);
    }

    /** Counts the combo coins of the level up to score, then runs onDone. */
    public void addScore(int score, Runnable onDone) {
        ScoreCountAction scoreAction = new ScoreCountAction();
        scoreAction.b(0.3F);
        scoreAction.b(shownScore);
        scoreAction.a(score);

        b.a.a.h.a.a.o done = new b.a.a.h.a.a.o();
        done.a(onDone);

        scoreLabel.b(true);
        scoreLabel.a(new b.a.a.h.a.a.q(scoreAction, done));
    }

    /** Hides the combo coins again. */
    public void reset() {
        shownScore = 0;
        scoreLabel.a((CharSequence) "");
        scoreLabel.b(false);
    }

    /** Sizes the label to its text, small enough for a half of the bar, centred on the given fractions of the bar. */
    private void place(j label, float centerX, float centerY) {
        label.n(1.0F);
        label.e(label.q(), label.o());

        float fit = Math.min(L() * 0.45F / label.L(), B() * 0.55F / label.B());
        if (fit < 1.0F) {
            label.n(fit);
            label.e(label.q(), label.o());
        }

        label.l(L() * centerX - label.L() * 0.5F);
        label.m(B() * centerY - label.B() * 0.5F);
    }

    private class ScoreCountAction extends b.a.a.h.a.a.g {
        @Override
        protected void c(float alpha) {
            super.c(alpha);
            shownScore = f();
            scoreLabel.a((CharSequence) ("+" + shownScore));
            place(scoreLabel, 0.25F, 0.25F);
        }
    }
}
