package word.game.particle;

import b.a.a.g_2;
import b.a.a.e.b_2;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.t;

public class ParticleEffectActor {

    private static final ColorPair[] PALETTES = {
            new ColorPair(new b_2(1, 0, 0, 1), new b_2(0.8627451f, 0.078431375f, 0.23529412f, 1)),
            new ColorPair(new b_2(0.5647059f, 0.93333334f, 0.5647059f, 1), new b_2(0.23529412f, 0.7019608f, 0.44313726f, 1)),
            new ColorPair(new b_2(0, 0, 1, 1), new b_2(0.0f, 0.0f, 0.54509807f, 1)),
            new ColorPair(new b_2(1, 1, 0.8784314f, 1), new b_2(1, 1, 0, 1)),
            new ColorPair(new b_2(1, 0.64705884f, 0, 1), new b_2(1, 0.54901963f, 0, 1)),
            new ColorPair(new b_2(1, 0.7529412f, 0.79607844f, 1), new b_2(1, 0.4117647f, 0.7058824f, 1)),
            new ColorPair(new b_2(1, 0, 1, 1), new b_2(0.85490197f, 0.4392157f, 0.8392157f, 1.0f)),
            new ColorPair(new b_2(0.2509804f, 0.8784314f, 0.8156863f, 1.0f), new b_2(0.0f, 0.80784315f, 0.81960785f, 1.0f))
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
    public ParticleEffectActor(float width, float height, int count) {
        this.width = width;
        this.height = height;
        particles = new Particle[count];
        // scale max fall speed to device screen
        float scale = (float) g_2.graphics.getHeight() / g_2.graphics.getWidth();
        this.maxFallSpeed = g_2.graphics.a() * 8 / scale;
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
        p.colors = PALETTES[t.random(0, PALETTES.length - 1)];
        // random size
        p.width = t.random(g_2.graphics.getWidth() * 0.025f, g_2.graphics.getWidth() * 0.05f);
        p.height = t.random(g_2.graphics.getHeight() * 0.025f, g_2.graphics.getHeight() * 0.05f);
        // start at the center
        p.posX = width * 0.5f;
        p.posY = height * 0.5f;
        p.rotation = t.random() * 360;
        p.velocityX = t.random(-25, 25);
        p.velocityY = t.random(g_2.graphics.getHeight() * 0.05f, 0);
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
            p.d(p.posX);
            p.e(p.posY);
            p.b(p.rotation);
            p.d(p.width, p.height);
            p.c(p.o(), p.sway);
            p.velocityX -= drag * p.velocityX;
            p.velocityY = Math.min(p.velocityY + gravity, maxFallSpeed);
            p.velocityX = p.velocityX
                    + (t.randomBoolean() ? t.random() : -t.random());
            p.posX += p.velocityX;
            p.posY -= p.velocityY;
            // once below the screen, the particle is finished
            if (p.posY <= -p.k()) {
                p.finished = true;
                continue;
            }
            // wrap x if out of screen.
            if (p.posX > width)
                p.posX = 0;
            // change colors and draw
            p.sway = t.a((p.posY * 0.05f) / g_2.graphics.a());
            p.a(p.sway > 0 ? p.colors.startColor : p.colors.endColor);
            p.c(1f, p.p());
            p.c(p.j().J, p.j().K, p.j().L, batch.k().M);
            p.a(batch);
        }
    }
}
