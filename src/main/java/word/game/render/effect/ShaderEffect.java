package word.game.render.effect;

import b.a.a.h.a.e_2;

import com.badlogic.gdx.Application;
import b.a.a.g_2;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.B;
import com.badlogic.gdx.utils.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ShaderEffect extends e_2 implements Disposable {

    public ShaderProgram shader;
    protected int vertexCount = 0;
    protected float[] vertices;
    protected Mesh mesh;
    protected Map<String, Float> floatUniforms;
    protected Map<String, Vector2> vec2Uniforms;
    protected Map<String, B> vec3Uniforms;
    protected boolean animated;
    private boolean projectionDirty = false;
    private final Matrix4 orthoMatrix = new Matrix4();
    private final Matrix4 transformMatrix = new Matrix4();
    private final Matrix4 projectionMatrix = new Matrix4();
    private float time;

    public ShaderEffect(ShaderProgram shader) {
        if (!shader.p()) {
            System.err.println(shader.n());
        }

        this.shader = shader;
        createMesh();
        resetProjection();
    }


    @Override
    public void a(Batch batch, float parentAlpha) {
        super.a(batch, parentAlpha);
        if (this.P()) {
            ShaderProgram currentShader = batch.i();
            addQuad(this.M(), this.N(), this.L(), this.B());
            flush();
            batch.setShader(currentShader);
        }
    }

    public void setFloatUniform(String name, float value) {
        if (this.floatUniforms == null) {
            this.floatUniforms = new HashMap<>();
        }
        this.floatUniforms.put(name, value);
    }

    public void setVec2Uniform(String name, Vector2 value) {
        if (this.vec2Uniforms == null) {
            this.vec2Uniforms = new HashMap<>();
        }
        this.vec2Uniforms.put(name, value);
    }

    protected void createMesh() {

        vertices = new float[8];

        // The mesh has only a position attribute
        mesh = new Mesh(
                true, 4, 0,
                new VertexAttribute(1, 2, "a_position"));
    }

    public void resetProjection() {
        orthoMatrix.a(0, 0, g_2.b.getWidth(), g_2.b.getHeight());
        projectionDirty = true;
    }

    @Override
    public void dispose() {
        b(false);
        try {
            mesh.dispose();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    protected void applyUniforms() {

        if (projectionDirty) {
            projectionMatrix.b(orthoMatrix);
            Matrix4.a(projectionMatrix.k, transformMatrix.k);
            projectionDirty = false;
        }
        shader.setUniformMatrix("u_projTrans", projectionMatrix);
        shader.setUniformf("u_resolution", this.L(), this.B());

        if (this.animated) {
            this.time += g_2.b.d();
        }

        if (this.time > 30) {
            this.time = 0;
        }

        shader.setUniformf("u_time", this.time);

        if (this.floatUniforms != null) {
            for (String name : this.floatUniforms.keySet()) {
                shader.setUniformf(name, this.floatUniforms.get(name));
            }
        }

        if (this.vec2Uniforms != null) {
            for (String name : this.vec2Uniforms.keySet()) {
                Vector2 value = this.vec2Uniforms.get(name);
                shader.setUniformf(name, value.d, value.e);
            }
        }
        if (this.vec3Uniforms != null) {
            for (String name : this.vec3Uniforms.keySet()) {
                B value = this.vec3Uniforms.get(name);
                shader.setUniformf(name, value.f, value.g, value.h);
            }
        }
    }

    protected void addQuad(float x, float y, float width, float height) {
        if (vertexCount == vertices.length) {
            if (g_2.a.getType() == Application.ApplicationType.Android || g_2.a.getType() == Application.ApplicationType.Desktop) {
                flush();
            }
        }

        vertices[vertexCount++] = x;
        vertices[vertexCount++] = y;

        vertices[vertexCount++] = x + width;
        vertices[vertexCount++] = y;

        vertices[vertexCount++] = x + width;
        vertices[vertexCount++] = y + height;

        vertices[vertexCount++] = x;
        vertices[vertexCount++] = y + height;
    }

    public void setAnimated(boolean animated) {
        this.time = 0;
        this.animated = animated;
    }

    protected void flush() {
        if (vertexCount == 0) return;

        mesh.setVertices(vertices);

        g_2.g.glDepthMask(false);

        final int vertexSize = vertexCount / 2;
        shader.e();

        applyUniforms();

        g_2.g.glEnable(GL20.GL_BLEND);
        g_2.g.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

        mesh.render(shader, GL20.GL_TRIANGLE_FAN, 0, vertexSize);

        g_2.g.glDepthMask(true);

        vertexCount = 0;
    }
}
