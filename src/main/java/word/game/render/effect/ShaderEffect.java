/*
 * Draws a scene2d Group's bounds as one screen-space quad through a custom shader. On each frame,
 * draw lets children draw, then adds a quad to an eight-float buffer and flushes it at once. flush
 * uploads the vertices, binds the shader, sets projection, resolution, time and any custom
 * uniforms through applyUniforms, and renders a blended triangle fan; the batch's previous shader
 * is put back afterward. Subclasses extend applyUniforms with their own values. resetProjection
 * must run again when the screen size changes, because the projection reads the screen size only
 * then.
 */
package word.game.render.effect;

import com.badlogic.gdx.scenes.scene2d.Group;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ShaderEffect extends Group implements Disposable {

    public ShaderProgram shader;
    protected int vertexCount = 0;
    protected float[] vertices;
    protected Mesh mesh;
    protected Map<String, Float> floatUniforms;
    protected Map<String, Vector2> vec2Uniforms;
    protected Map<String, Vector3> vec3Uniforms;
    protected boolean animated;
    private boolean projectionDirty = false;
    private final Matrix4 orthoMatrix = new Matrix4();
    private final Matrix4 transformMatrix = new Matrix4();
    private final Matrix4 projectionMatrix = new Matrix4();
    private float time;

    public ShaderEffect(ShaderProgram shader) {
        // A shader that failed to compile is still kept; only its log is printed.
        if (!shader.isCompiled()) {
            System.err.println(shader.getLog());
        }

        this.shader = shader;
        createMesh();
        resetProjection();
    }


    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        if (this.isVisible()) {
            // The batch's shader is saved and restored, so later drawing uses whatever shader the
            // batch had before.
            ShaderProgram currentShader = batch.getShader();
            addQuad(this.getX(), this.getY(), this.getWidth(), this.getHeight());
            flush();
            batch.setShader(currentShader);
        }
    }

    /**
     * Stored values are sent on every flush until replaced; the map is created lazily and does not
     * exist until the first call.
     */
    public void setFloatUniform(String name, float value) {
        if (this.floatUniforms == null) {
            this.floatUniforms = new HashMap<>();
        }
        this.floatUniforms.put(name, value);
    }

    /**
     * The Vector2 is stored by reference, so later changes to it reach the shader on the next
     * flush without calling this again.
     */
    public void setVec2Uniform(String name, Vector2 value) {
        if (this.vec2Uniforms == null) {
            this.vec2Uniforms = new HashMap<>();
        }
        this.vec2Uniforms.put(name, value);
    }

    protected void createMesh() {

        // Eight floats make one quad: four corners of x and y.
        vertices = new float[8];

        // The mesh has only a position attribute
        mesh = new Mesh(
                true, 4, 0,
                new VertexAttribute(1, 2, "a_position"));
    }

    public void resetProjection() {
        // Maps pixel coordinates from (0,0) to the screen's width and height, and marks the
        // combined matrix to be recomputed on the next applyUniforms.
        orthoMatrix.setToOrtho2D(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        projectionDirty = true;
    }

    @Override
    public void dispose() {
        // Hiding first keeps draw from using the disposed mesh; the shader belongs to whoever
        // passed it in and is not disposed here.
        setVisible(false);
        try {
            mesh.dispose();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    protected void applyUniforms() {

        // The product of orthoMatrix and transformMatrix is recomputed only after resetProjection;
        // transformMatrix stays the identity in this class.
        if (projectionDirty) {
            projectionMatrix.set(orthoMatrix);
            Matrix4.mul(projectionMatrix.val, transformMatrix.val);
            projectionDirty = false;
        }
        shader.setUniformMatrix("u_projTrans", projectionMatrix);
        shader.setUniformf("u_resolution", this.getWidth(), this.getHeight());

        // Time advances by the frame delta once per flush, and only while animated.
        if (this.animated) {
            this.time += Gdx.graphics.getDeltaTime();
        }

        // Wrapping after 30 seconds keeps u_time small, so shaders see it jump back to 0.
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
                shader.setUniformf(name, value.x, value.y);
            }
        }
        if (this.vec3Uniforms != null) {
            for (String name : this.vec3Uniforms.keySet()) {
                Vector3 value = this.vec3Uniforms.get(name);
                shader.setUniformf(name, value.x, value.y, value.z);
            }
        }
    }

    protected void addQuad(float x, float y, float width, float height) {
        // The buffer holds exactly one quad, so on Android and desktop a full buffer is flushed
        // before the next quad is written.
        if (vertexCount == vertices.length) {
            if (Gdx.app.getType() == Application.ApplicationType.Android || Gdx.app.getType() == Application.ApplicationType.Desktop) {
                flush();
            }
        }

        // Corners go counter-clockwise from bottom-left to suit GL_TRIANGLE_FAN; for x 10, y 20,
        // width 100, height 50 they are (10,20), (110,20), (110,70), (10,70).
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
        // Starting or stopping an animation restarts the clock at 0.
        this.time = 0;
        this.animated = animated;
    }

    protected void flush() {
        // With nothing queued, no shader bind or draw call happens.
        if (vertexCount == 0) return;

        mesh.setVertices(vertices);

        // Depth writes are off while the quad is drawn, so it leaves the depth buffer untouched,
        // and they are turned back on afterward.
        Gdx.gl.glDepthMask(false);

        // Each vertex takes two floats, so a full buffer of 8 floats gives 4 vertices.
        final int vertexSize = vertexCount / 2;
        shader.bind();

        // Uniforms go to the currently bound program, so this call must follow bind.
        applyUniforms();

        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

        mesh.render(shader, GL20.GL_TRIANGLE_FAN, 0, vertexSize);

        Gdx.gl.glDepthMask(true);

        // Clearing the count lets the next addQuad start from the first slot.
        vertexCount = 0;
    }
}
