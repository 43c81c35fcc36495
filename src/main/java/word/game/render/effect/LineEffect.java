package word.game.render.effect;

import b.a.a.g_2;
import b.a.a.e.b_2;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

import word.game.theme.Colors;

public class LineEffect extends ShaderEffect {

    public float pointAX;
    public float pointAY;
    public float pointBX;
    public float pointBY;
    public int thickness;
    private b_2 lineColor;

    public LineEffect(ShaderProgram shader) {
        super(shader);
    }

    @Override
    public void a(b_2 color) {
        this.lineColor = color;
    }

    @Override
    public void applyUniforms() {
        super.applyUniforms();
        float ratio = (float) g_2.b.getHeight() / (float) g_2.b.getWidth();
        shader.setUniformf("thickness", Colors.cellSizeFor(thickness) * g_2.b.a() / ratio);
        shader.setUniformf("r", lineColor.J);
        shader.setUniformf("g", lineColor.K);
        shader.setUniformf("b", lineColor.L);
        shader.setUniformf("pointA", this.pointAX, this.pointAY);
        shader.setUniformf("pointB", this.pointBX, this.pointBY);
    }

}
