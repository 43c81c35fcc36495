package word.game.level;

/**
 * ClipFrame draws one region and then a second region on top of it, clipped to a width controlled by a
 * progress value between 0 and 1.
 */
public class ClipFrame extends b.a.a.h.a.e_2 {

	private float progress;
	private com.badlogic.gdx.graphics.g2d.p.a_2 regionA;
	private com.badlogic.gdx.graphics.g2d.p.a_2 regionB;
	
    private com.badlogic.gdx.math.y velocity = new com.badlogic.gdx.math.y();
	private com.badlogic.gdx.math.y offset = new com.badlogic.gdx.math.y( 0, 0, 0, 0);

	/**
	 * Constructs a ClipFrame from two images.
	 *
	 * @param regionA the region used as a backdrop.
	 * @param regionB the region used on top of the backdrop.
	 */
	public ClipFrame(com.badlogic.gdx.graphics.g2d.p.a_2 regionA, com.badlogic.gdx.graphics.g2d.p.a_2 regionB) {

		this.regionA = regionA;
		this.regionB = regionB;

		this.e( regionA.b(), regionA.a());
		offset.e = 0;
		offset.f = B();
	}

	@Override
	public void a( com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {

		b.a.a.e.b_2 profile = k();
		batch.a( profile.J, profile.K, profile.L, profile.M * parentAlpha);
		batch.a( regionA, M(), N(), D(), E(), L(), B(), H(), I(), G());
		batch.flush();

		J().a( offset, velocity);

		// Draw the second region only inside the clipped rectangle
		if( b.a.a.h.a.c.n.a( velocity)) {
			batch.a( regionB, M(), N(), D(), E(), L(), B(), H(), I(), G());
			batch.flush();
			b.a.a.h.a.c.n.a();
		}

		batch.a( profile.J, profile.K, profile.L, 1.0f);
	}

	@Override
	public void l(float x) {
		super.l(x);
		offset.c = x;
	}

	@Override
	public void m( float y) {
		super.m(y);
		offset.d = y;
	}

	/**
	 * Sets the progress between frame A and frame B
	 *
	 * @param percentProgress the progress value where 0 is just frame A and 1 is just frame B.
	 */
	public void setProgress(float percentProgress) {
		progress = percentProgress;
		offset.e = regionA.b() * progress;
	}
}
