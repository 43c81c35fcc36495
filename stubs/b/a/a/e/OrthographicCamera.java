// Stand-in for libGDX OrthographicCamera (headless engine stand-in).
package b.a.a.e;

public class OrthographicCamera extends Camera {

    public float zoom = 1f;

    public OrthographicCamera() {
        this.near = 0f;
    }

    public OrthographicCamera(float viewportWidth, float viewportHeight) {
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.near = 0f;
        update();
    }

    @Override
    public void update() {
        projection.setToOrtho(zoom * -viewportWidth / 2, zoom * viewportWidth / 2,
                zoom * -viewportHeight / 2, zoom * viewportHeight / 2, near, far);
        view.setToTranslation(-position.f, -position.g, -position.h);
        combined.b(projection);
        combined.mul(view);
        invProjectionView.b(combined);
        invProjectionView.inv();
    }
}
