package word.game.l.d;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import word.game.assets.AssetLoader;
import word.game.render.effect.ShaderEffect;
import word.game.tile.effect.Board;
import word.game.tile.effect.ParticleConfig;
import word.game.tile.effect.ParticleEmitter;

/**
 * Effect laid over the letter wheel that shows the combo streak: a shader glow and particles
 * thrown off the wheel's rim, both growing with the combo level.
 */
public class ComboGlowEffect extends ShaderEffect {

    private static final String SHADER = "shader/overlay.fsh";
    /**
     * Levels clamp to 1..16. Level 1 gives intensity 0 and level 16 gives 1.
     */
    private static final int MAX_LEVEL = 16;
    /**
     * Intensity moves by at most 2 per second, so a full fade from 0 to 1 takes 0.5 s.
     */
    private static final float FADE_SPEED = 2.0f;

    private ParticleEmitter emitter;
    private ParticleConfig config = new ParticleConfig();
    private int level = 1;
    private float intensity;
    private float targetIntensity;

    public ComboGlowEffect(AssetLoader assets) {
        super(assets.get(SHADER, ShaderProgram.class));
        setTouchable(Touchable.disabled);
    }

    /**
     * Covers the given wheel; the particles are thrown off its rim.
     */
    public void attachTo(Board board) {
        setSize(board.getWidth(), board.getHeight());
        setPosition(board.getX(), board.getY());

        emitter = new ParticleEmitter(board, config, level);
        // The radius uniform is the board's origin X scaled by AssetLoader.scale.
        setFloatUniform("u_radius", board.getOriginX() * AssetLoader.scale);
    }

    /**
     * Shows the effect, fading it in.
     */
    public void show() {
        clearActions();
        setVisible(true);
        // Alpha goes back to 0 so the fade-in always starts from transparent.
        getColor().a = 0;
        addAction(Actions.fadeIn(0.3f));
    }

    /**
     * Hides the effect at once.
     */
    public void hide() {
        clearActions();
        setVisible(false);
    }

    /**
     * Sets the combo level at once (1 shows nothing).
     */
    public void jumpToLevel(int level) {
        setLevel(level);
        // Skips the easing in act.
        intensity = targetIntensity;
    }

    /**
     * Fades the effect to the given combo level.
     */
    public void fadeToLevel(int level) {
        setLevel(level);
    }

    private void setLevel(int level) {
        this.level = Math.max(1, Math.min(level, MAX_LEVEL));
        // Example: level 4 gives (4 - 1) / 15 = 0.2.
        targetIntensity = (this.level - 1) / (float) (MAX_LEVEL - 1);
        // Before attachTo there is no emitter; the current level is passed when the emitter is
        // created.
        if (emitter != null) emitter.setLevel(this.level);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (intensity < targetIntensity) {
            intensity = Math.min(targetIntensity, intensity + delta * FADE_SPEED);
        } else if (intensity > targetIntensity) {
            intensity = Math.max(targetIntensity, intensity - delta * FADE_SPEED);
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        setFloatUniform("u_intensity", intensity);
        // The shader alpha includes the parent's alpha.
        setFloatUniform("u_alpha", getColor().a * parentAlpha);
        super.draw(batch, parentAlpha);
        if (emitter != null && isVisible()) {
            // Particles are tinted with the effect's alpha; the colour is reset afterwards so
            // later draws are not faded.
            batch.setColor(1, 1, 1, getColor().a * parentAlpha);
            emitter.draw(batch);
            batch.setColor(1, 1, 1, 1);
        }
    }
}
