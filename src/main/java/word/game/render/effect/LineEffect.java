/*
 * Draws a line between two points through the inherited full-quad shader pass, adding thickness,
 * colour and endpoint uniforms to the base ones on each flush.
 */
package word.game.render.effect;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

import word.game.theme.Colors;

public class LineEffect extends ShaderEffect {

    public float pointAX;
    public float pointAY;
    public float pointBX;
    public float pointBY;
    public int letterCount;
    private Color lineColor;

    public LineEffect(ShaderProgram shader) {
        super(shader);
    }

    @Override
    public void setColor(Color color) {
        // Stores only the line colour used for the r, g and b uniforms; it must be set before the
        // first draw, since applyUniforms reads its fields.
        this.lineColor = color;
    }

    @Override
    public void applyUniforms() {
        super.applyUniforms();
        // Dividing by height over width scales thickness by width/height; on a 1080 by 1920 screen
        // the ratio is about 1.78, so the thickness is multiplied by density and by about 0.56.
        float ratio = (float) Gdx.graphics.getHeight() / (float) Gdx.graphics.getWidth();
        shader.setUniformf("thickness", Colors.lineThicknessFor(letterCount) * Gdx.graphics.getDensity() / ratio);
        shader.setUniformf("r", lineColor.r);
        shader.setUniformf("g", lineColor.g);
        shader.setUniformf("b", lineColor.b);
        shader.setUniformf("pointA", this.pointAX, this.pointAY);
        shader.setUniformf("pointB", this.pointBX, this.pointBY);
    }

}
