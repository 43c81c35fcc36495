/*
 * Shows a timer button with a caption, plus a countdown label above it when the settings give a
 * positive time limit. It also holds an icon that stays transparent until flashIcon blinks it.
 * start records the start time, saves it and arms the countdown. draw then recomputes the
 * remaining time from the wall clock about once a second, updates the label and stops at zero. The
 * label is null when there is no limit, so draw and pulseLabel check for that first.
 */
package word.game.board;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import com.badlogic.gdx.utils.TimeUtils;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import word.game.assets.AssetLoader;
import word.game.theme.Bonuses;
import word.game.flow.GameScreen;
import word.game.assets.Textures;
import word.game.data.SaveData;
import word.game.effect.UiUtils;
import word.game.platform.Localization;

/**
 * Panel that displays a countdown timer for timed game modes.
 */
public class CountdownPanel extends Group {

    public ImageButton background;
    private Label countdownLabel;
    private Image icon;
    /**
     * Wall-clock start in milliseconds, as given to start; the remaining time is measured from it.
     */
    private long startTime;
    private long durationMillis;
    private boolean running;
    /**
     * Frame time summed since the last label update; the label updates once this reaches 1 s.
     */
    private float tickAccumulator;


    /**
     * Creates the panel. The countdown label is only created when a
     * time limit is set.
     */
    public CountdownPanel(GameScreen screen) {
        background = new ImageButton(
                new TextureRegionDrawable(Textures.timerButtonUp), new TextureRegionDrawable(Textures.timerButtonDown));
        addActor(background);
        UiUtils.caption(background, Localization.getText("free_hints"), Align.top, screen.game.assets);
        setWidth(background.getWidth());
        setHeight(background.getHeight());
        // No limit means no label and no duration, so draw never counts down.
        if (screen.game.settings.getTimerSeconds() > 0) {
            Label.LabelStyle labelStyle = new Label.LabelStyle(
                    screen.game.assets.get(AssetLoader.timerFont, BitmapFont.class),
                    Color.WHITE);
            countdownLabel = new Label("00:00", labelStyle);
            countdownLabel.setOrigin(Align.bottomLeft);
            countdownLabel.setFontScale(0.6F);
            // Centres the scaled text width. This is redone after each update because the text
            // width changes.
            countdownLabel.setX((getWidth() - countdownLabel.getWidth() * countdownLabel.getFontScaleX()) * 0.5F);
            // Sits on top of the panel.
            countdownLabel.setY(getHeight());
            countdownLabel.setVisible(false);
            addActor(countdownLabel);
            durationMillis = screen.game.settings.getTimerSeconds() * 1000;
        }
        icon = new Image(Textures.timerIcon);
        icon.setX(background.getX() + (background.getWidth() - icon.getWidth()) * 0.5F);
        icon.setY(background.getY() + (background.getHeight() - icon.getHeight()) * 0.5F);
        // Touch is disabled so taps go to the background button beneath the icon.
        icon.setTouchable(Touchable.disabled);
        icon.getColor().a = 0.0F;
        addActor(icon);
    }


    private void updateLabel(long millis) {
        // Example: 125000 ms gives 2 min 5 s, shown as 02:05. Minutes wrap at 60, so 62 minutes
        // show as 02.
        int seconds = (int) ((millis / 1000L) % 60L);
        int minutes = (int) ((millis / 60000L) % 60L);
        countdownLabel.setText(
                ((minutes <= 9
                        ? "0" + minutes
                        : minutes) +
                        ":" +
                        (seconds <= 9 ? "0" + seconds : seconds)));
    }


    /**
     * Starts the countdown from the given timestamp.
     */
    public void start(long startTimeMillis) {
        startTime = startTimeMillis;
        SaveData.setTimerStart(startTime);
        tickAccumulator = 0.0F;
        running = true;
    }


    /**
     * Updates the countdown label every second and stops at zero.
     * Only runs when {@link #start(long)} was called and a time limit is set.
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        if (running && countdownLabel != null) {
            tickAccumulator += Gdx.graphics.getDeltaTime();
            // Children are already drawn, so returning here only delays the label update.
            if (tickAccumulator < 1.0F)
                return;
            // Elapsed time comes from the clock, not from the summed deltas, so time missed
            // between frames still counts.
            long elapsed = TimeUtils.millis() - startTime;
            long remaining = durationMillis - elapsed;
            if (remaining > 0L) {
                countdownLabel.setVisible(true);
            }
            // Example: a 60000 ms limit with 61000 ms elapsed gives -1000, clamped to 0. The label
            // shows 00:00, running stops and the label hides.
            long clamped = Math.max(0L, remaining);
            updateLabel(clamped);
            countdownLabel.setX((getWidth() - countdownLabel.getWidth() * countdownLabel.getFontScaleX()) * 0.5F);
            if (clamped <= 0L) {
                running = false;
                countdownLabel.setVisible(false);
            }
            // Reset to zero rather than reduced by one, so any excess past a second is dropped.
            tickAccumulator = 0.0F;
        }
    }


    /**
     * Blinks the countdown label three times.
     */
    public void pulseLabel() {
        if (countdownLabel == null)
            return;
        // Clearing first makes a new pulse restart instead of stacking; the three fade-out and
        // fade-in pairs take 0.6 s.
        countdownLabel.clearActions();
        SequenceAction pulseAction = Actions.sequence(
                Actions.fadeOut(0.1F),
                Actions.fadeIn(0.1F));
        countdownLabel.addAction(Actions.repeat(3, pulseAction));
    }


    /**
     * Makes the countdown icon blink repeatedly.
     */
    public void flashIcon() {
        // Each cycle waits Bonuses.flashDelay, then fades in and out over 0.5 s each, starting
        // from the alpha of 0 set in the constructor.
        icon.addAction(Actions.forever(
                new SequenceAction(
                        Actions.delay(Bonuses.flashDelay),
                        Actions.fadeIn(0.5F),
                        Actions.fadeOut(0.5F))));
    }


    public void hideIcon() {
        icon.clearActions();
        // Alpha goes back to 0 so the icon is invisible again, as when it was built.
        icon.getColor().a = 0.0F;
    }


    public boolean isRunning() {
        return running;
    }


    /**
     * Answers a tap while the countdown runs: the label blinks.
     */
    public void blinkCountdown() {
        pulseLabel();
    }
}
