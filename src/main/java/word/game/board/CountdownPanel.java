package word.game.board;

import b.a.a.g_2;
import b.a.a.h.a.a.q;
import b.a.a.h.a.c.p;

import com.badlogic.gdx.utils.U;

import word.game.assets.AssetLoader;
import word.game.theme.Bonuses;
import word.game.flow.GameScreen;
import word.game.assets.Textures;
import word.game.data.SaveData;

/**
 * Panel that displays a countdown timer for timed game modes.
 */
public class CountdownPanel extends b.a.a.h.a.e_2 {

    public b.a.a.h.a.b.h background;
    private b.a.a.h.a.b.j countdownLabel;
    private b.a.a.h.a.b.g icon;
    private long startTime;
    private long durationMillis;
    private boolean running;
    private float tickAccumulator;


    /**
     * Creates the panel. The countdown label is only created when a
     * time limit is set.
     */
    public CountdownPanel(GameScreen screen) {
        background = new b.a.a.h.a.b.h(
                new p(Textures.timerButtonUp), new p(Textures.timerButtonDown));
        b(background);
        k(background.L());
        d(background.B());
        if (screen.game.config.getTimerSeconds() > 0) {
            b.a.a.h.a.b.j.a_2 labelStyle = new b.a.a.h.a.b.j.a_2(
                    screen.game.assets.a(AssetLoader.timerFont, com.badlogic.gdx.graphics.g2d.d_2.class),
                    b.a.a.e.b_2.a);
            countdownLabel = new b.a.a.h.a.b.j("00:00", labelStyle);
            countdownLabel.c(12);
            countdownLabel.n(0.6F);
            countdownLabel.l((L() - countdownLabel.L() * countdownLabel.V()) * 0.5F);
            countdownLabel.m(B());
            countdownLabel.b(false);
            b(countdownLabel);
            durationMillis = screen.game.config.getTimerSeconds() * 1000;
        }
        icon = new b.a.a.h.a.b.g(Textures.timerIcon);
        icon.l(background.M() + (background.L() - icon.L()) * 0.5F);
        icon.m(background.N() + (background.B() - icon.B()) * 0.5F);
        icon.a(b.a.a.h.a.j.disabled);
        icon.k().M = 0.0F;
        b(icon);
    }


    private void updateLabel(long millis) {
        int totalSeconds = (int) ((millis / 1000L) % 60L);
        int totalMinutes = (int) ((millis / 60000L) % 60L);
        countdownLabel.a(
                (CharSequence) ((totalMinutes <= 9
                        ? "0" + totalMinutes
                        : Integer.valueOf(totalMinutes)) +
                        ":" +
                        (totalSeconds <= 9 ? "0" + totalSeconds : Integer.valueOf(totalSeconds))));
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
    public void a(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
        super.a(batch, parentAlpha);
        if (running && countdownLabel != null) {
            tickAccumulator += g_2.b.d();
            if (tickAccumulator < 1.0F)
                return;
            long elapsed = U.a() - startTime;
            long remaining = durationMillis - elapsed;
            if (remaining > 0L) {
                countdownLabel.b(true);
            }
            long clamped = Math.max(0L, remaining);
            updateLabel(clamped);
            countdownLabel.l((L() - countdownLabel.L() * countdownLabel.V()) * 0.5F);
            if (clamped <= 0L) {
                running = false;
                countdownLabel.b(false);
            }
            tickAccumulator = 0.0F;
        }
    }


    /**
     * Blinks the countdown label three times.
     */
    public void pulseLabel() {
        if (countdownLabel == null)
            return;
        countdownLabel.w();
        q pulseAction = b.a.a.h.a.a.a_2.b(
                b.a.a.h.a.a.a_2.d(0.1F),
                b.a.a.h.a.a.a_2.c(0.1F));
        countdownLabel.a(b.a.a.h.a.a.a_2.a(3, pulseAction));
    }


    /**
     * Makes the countdown icon blink repeatedly.
     */
    public void flashIcon() {
        icon.a(b.a.a.h.a.a.a_2.a(
                new q(
                        b.a.a.h.a.a.a_2.b(Bonuses.flashDelay),
                        b.a.a.h.a.a.a_2.c(0.5F),
                        b.a.a.h.a.a.a_2.d(0.5F))));
    }


    public void hideIcon() {
        icon.w();
        icon.k().M = 0.0F;
    }


    public boolean isOpen() {
        return running;
    }


    /**
     * Answers a tap while the countdown runs: the label blinks.
     */
    public void close() {
        pulseLabel();
    }


    public void ca() {
        hideIcon();
    }
}
