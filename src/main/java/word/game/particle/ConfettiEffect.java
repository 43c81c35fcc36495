/*
 * Animates a burst of confetti from the center of a width-by-height area. The constructor builds
 * every particle at once and gives each a random palette, size, spin and launch speed. Each draw
 * call then moves every live particle one step, applying drag, gravity capped at a fall speed and
 * random sideways jitter, and draws it. A particle that drops below the bottom is marked finished
 * and skipped until resetAll launches them all again. Nothing moves or draws while running is
 * false.
 */
package word.game.particle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;

public class ConfettiEffect {

    /**
     * Each pair holds two shades: a particle shows startColor while its sway is positive and
     * endColor otherwise, so its color flickers as it flutters.
     */
    private static final ColorPair[] PALETTES = {
            new ColorPair(new Color(1, 0, 0, 1), new Color(0.8627451f, 0.078431375f, 0.23529412f, 1)),
            new ColorPair(new Color(0.5647059f, 0.93333334f, 0.5647059f, 1), new Color(0.23529412f, 0.7019608f, 0.44313726f, 1)),
            new ColorPair(new Color(0, 0, 1, 1), new Color(0.0f, 0.0f, 0.54509807f, 1)),
            new ColorPair(new Color(1, 1, 0.8784314f, 1), new Color(1, 1, 0, 1)),
            new ColorPair(new Color(1, 0.64705884f, 0, 1), new Color(1, 0.54901963f, 0, 1)),
            new ColorPair(new Color(1, 0.7529412f, 0.79607844f, 1), new Color(1, 0.4117647f, 0.7058824f, 1)),
            new ColorPair(new Color(1, 0, 1, 1), new Color(0.85490197f, 0.4392157f, 0.8392157f, 1.0f)),
            new ColorPair(new Color(0.2509804f, 0.8784314f, 0.8156863f, 1.0f), new Color(0.0f, 0.80784315f, 0.81960785f, 1.0f))
    };

    private Particle[] particles;

    private float width;
    private float height;
    private float gravity = 0.5f;
    private float drag = 0.075f;
    private float maxFallSpeed;
    /**
     * No particles are drawn unless this is set.
     */
    public boolean running;

    /**
     * @param count how many particles to load.
     */
    public ConfettiEffect(float width, float height, int count) {
        this.width = width;
        this.height = height;
        particles = new Particle[count];
        // scale max fall speed to device screen
        float scale = (float) Gdx.graphics.getHeight() / Gdx.graphics.getWidth();
        // Scaled by density and the screen's height-to-width ratio: density 2 on a 1080 by 1920
        // screen gives a scale of 1.78 and a cap of 16 / 1.78, about 9 units a frame.
        this.maxFallSpeed = Gdx.graphics.getDensity() * 8 / scale;
        for (int i = 0; i < count; i++) {
            Particle p = new Particle();
            resetParticle(p);
            particles[i] = p;
        }
    }

    /**
     * Resets the particle with random values.
     *
     * @param p the particle to reset
     */
    private void resetParticle(Particle p) {
        // random colors
        p.colors = PALETTES[MathUtils.random(0, PALETTES.length - 1)];
        // random size
        p.width = MathUtils.random(Gdx.graphics.getWidth() * 0.025f, Gdx.graphics.getWidth() * 0.05f);
        // Height is drawn apart from width, and both range from 2.5% to 5% of the screen rather
        // than of the effect area, so pieces are seldom square.
        p.height = MathUtils.random(Gdx.graphics.getHeight() * 0.025f, Gdx.graphics.getHeight() * 0.05f);
        // start at the center
        p.posX = width * 0.5f;
        p.posY = height * 0.5f;
        p.rotation = MathUtils.random() * 360;
        // Integer range, both ends included.
        p.velocityX = MathUtils.random(-25, 25);
        // Drawn between 0 and 5% of the screen height, then negated so the particle first rises,
        // because draw subtracts velocityY from posY. Gravity adds 0.5 a frame until it falls: on
        // a 1920-pixel screen a launch of -96 rises for 192 frames.
        p.velocityY = MathUtils.random(Gdx.graphics.getHeight() * 0.05f, 0);
        p.velocityY *= -1;
        p.finished = false;
    }

    public void resetAll() {
        for (Particle p : particles) {
            resetParticle(p);
        }
    }

    public void draw(Batch batch) {
        if (!running)
            return;
        for (int i = 0; i < particles.length; i++) {
            Particle p = particles[i];
            if (p.finished)
                continue;
            // set position
            p.setX(p.posX);
            p.setY(p.posY);
            p.setRotation(p.rotation);
            p.setSize(p.width, p.height);
            // The vertical scale uses the sway computed on the previous draw, and a negative sway
            // mirrors the piece so it appears to flip.
            p.setScale(p.getScaleX(), p.sway);
            // Drag removes 7.5% of the sideways speed each frame, so a push of 20 drops to 18.5
            // before jitter is added.
            p.velocityX -= drag * p.velocityX;
            p.velocityY = Math.min(p.velocityY + gravity, maxFallSpeed);
            // Sideways jitter lies in the open range -1 to 1 and keeps pieces wandering after drag
            // has nearly stopped them.
            p.velocityX = p.velocityX
                    + (MathUtils.randomBoolean() ? MathUtils.random() : -MathUtils.random());
            p.posX += p.velocityX;
            p.posY -= p.velocityY;
            // once below the screen, the particle is finished
            if (p.posY <= -p.getHeight()) {
                p.finished = true;
                continue;
            }
            // wrap x if out of screen.
            if (p.posX > width)
                p.posX = 0;
            // change colors and draw
            p.sway = MathUtils.cos((p.posY * 0.05f) / Gdx.graphics.getDensity());
            p.setColor(p.sway > 0 ? p.colors.startColor : p.colors.endColor);
            p.setScale(1f, p.getScaleY());
            // Alpha follows the batch, so the confetti fades with whatever fades the batch.
            p.setColor(p.getColor().r, p.getColor().g, p.getColor().b, batch.getColor().a);
            p.draw(batch);
        }
    }
}
