package word.game.ui.hud;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.IntAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import word.game.assets.AssetLoader;
import word.game.flow.GameScreen;
import word.game.flow.LevelScreen;
import word.game.theme.Colors;

/**
 * The middle of the top bar: the level number, the coins the combos earned in this level
 * and the number of bonus words found.
 */
public class StatusBar extends Group {
    /**
     * Null until setScreen is called; update() then skips the pulse.
     */
    private LevelScreen screen;

    private Label levelLabel;
    private Label scoreLabel;
    private Label countLabel;

    /**
     * Last value shown by the count-up; the next addScore starts from it, and reset() zeroes it.
     */
    private int shownScore;

    public StatusBar(GameScreen screen, float width, float height) {
        setSize(width, height);

        BitmapFont font = screen.game.assets.get(AssetLoader.scoreFont, BitmapFont.class);
        BitmapFont smallFont = screen.game.assets.get(AssetLoader.smallFontPath, BitmapFont.class);

        levelLabel = new Label("", new Label.LabelStyle(font, Colors.scoreText));
        levelLabel.setAlignment(Align.center);
        addActor(levelLabel);

        scoreLabel = new Label("", new Label.LabelStyle(smallFont, Colors.coinTint));
        scoreLabel.setAlignment(Align.center);
        // Hidden until the first addScore.
        scoreLabel.setVisible(false);
        addActor(scoreLabel);

        countLabel = new Label("", new Label.LabelStyle(smallFont, Colors.scoreText));
        countLabel.setAlignment(Align.center);
        addActor(countLabel);
    }

    public void setScreen(LevelScreen screen) {
        this.screen = screen;
    }

    /** Shows the number of the level being played. */
    public void setLevel(int level) {
        levelLabel.setText(level);
        // Level sits top centre, bonus count bottom right, combo coins bottom left.
        place(levelLabel, 0.5F, 0.75F);
    }

    /** Shows the number of bonus words found. */
    public void setCount(int count) {
        countLabel.setText(count);
        place(countLabel, 0.75F, 0.25F);
    }

    /** A bonus word was found: the count grows and the bonus words button answers. */
    public void update(int count) {
        setCount(count);

        if (screen != null && screen.pulseButton != null)
            screen.pulseButton.playPulse(null);
    }

    /** Counts the combo coins of the level up to score, then runs onDone. */
    public void addScore(int score, Runnable onDone) {
        ScoreCountAction scoreAction = new ScoreCountAction();
        scoreAction.setDuration(0.3F);
        // Counts on from the value already shown: shown 20, score 50 counts 20 to 50, not 0 to 50.
        scoreAction.setStart(shownScore);
        scoreAction.setEnd(score);

        SequenceAction sequence = new SequenceAction(scoreAction);
        // With no onDone the sequence only counts.
        if (onDone != null) {
            RunnableAction done = new RunnableAction();
            done.setRunnable(onDone);
            sequence.addAction(done);
        }

        scoreLabel.setVisible(true);
        scoreLabel.addAction(sequence);
    }

    /** Hides the combo coins again. */
    public void reset() {
        shownScore = 0;
        scoreLabel.setText("");
        scoreLabel.setVisible(false);
    }

    /** Sizes the label to its text, small enough for a half of the bar, centred on the given fractions of the bar. */
    private void place(Label label, float centerX, float centerY) {
        // Scale goes back to 1 first so the pref size is measured unscaled; otherwise each call
        // would shrink from the last fit.
        label.setFontScale(1.0F);
        label.setSize(label.getPrefWidth(), label.getPrefHeight());

        // Labels only shrink, never grow past scale 1; e.g. bar 200×80, label 120×60 gives
        // min(90/120, 44/60) = 0.73.
        float fit = Math.min(getWidth() * 0.45F / label.getWidth(), getHeight() * 0.55F / label.getHeight());
        if (fit < 1.0F) {
            label.setFontScale(fit);
            label.setSize(label.getPrefWidth(), label.getPrefHeight());
        }

        label.setX(getWidth() * centerX - label.getWidth() * 0.5F);
        label.setY(getHeight() * centerY - label.getHeight() * 0.5F);
    }

    private class ScoreCountAction extends IntAction {
        @Override
        protected void update(float alpha) {
            super.update(alpha);
            // Kept in step every frame, so a count cut short resumes from the last shown value.
            shownScore = getValue();
            scoreLabel.setText("+" + shownScore);
            // Re-placed every frame because the text widens as digits are added.
            place(scoreLabel, 0.25F, 0.25F);
        }
    }
}
