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
    public int thickness;
    private Color lineColor;

    public LineEffect(ShaderProgram shader) {
        super(shader);
    }

    @Override
    public void a(Color color) {
        this.lineColor = color;
    }

    @Override
    public void applyUniforms() {
        super.applyUniforms();
        float ratio = (float) Gdx.b.getHeight() / (float) Gdx.b.getWidth();
        shader.setUniformf("thickness", Colors.cellSizeFor(thickness) * Gdx.b.a() / ratio);
        shader.setUniformf("r", lineColor.J);
        shader.setUniformf("g", lineColor.K);
        shader.setUniformf("b", lineColor.L);
        shader.setUniformf("pointA", this.pointAX, this.pointAY);
        shader.setUniformf("pointB", this.pointBX, this.pointBY);
    }

}
