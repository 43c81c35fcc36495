package word.game.bonus;

import b.a.a.g_2;
import b.a.a.h.a.a.d_2;
import b.a.a.h.a.a.o;
import b.a.a.h.a.a.p;
import b.a.a.h.a.a.q;

import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.math.t;
import com.badlogic.gdx.utils.D;

import word.game.anim.TimedAction;
import word.game.assets.Textures;
import word.game.tile.effect.LetterSprite;
import word.game.theme.Colors;
import word.game.pool.Pools;

public class BonusWordEffect extends b.a.a.h.a.b.g implements D.a_2
{
    BonusPanel panel;
    int totalCount;
    boolean withReveal;

    private float spawnInterval;
    private float elapsed;
    private com.badlogic.gdx.utils.Array<LetterSprite> particles = new com.badlogic.gdx.utils.Array<>();

    private d_2 growAction;
    private d_2 fadeAction;
    private TimedAction moveAction;
    private p pulseAction;
    private o callbackAction;
    private q effectSequence;
    private q finishSequence;

    // Called when the move to the panel completes.
    private Runnable onFinished = new FinishBonusRunnable(this);

    public BonusWordEffect()
    {
        super(Textures.bonusEffect);
        c(1);
    }

    public void finish()
    {
        if(F() != null)
        {
            w();
            R();
            reset();
            Pools.labelPool.a(this);
        }
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha)
    {
        super.a(batch, parentAlpha);

        elapsed = elapsed + g_2.b.d();

        b.a.a.e.b_2 color = k();
        batch.a(color.J, color.K, color.L, color.M * parentAlpha);

        if(elapsed > spawnInterval && particles.b < 10)
        {
            LetterSprite sprite = new LetterSprite(Textures.particle);
            sprite.a(Colors.bonusParticle);
            particles.add(sprite);
        }

        for(int i = 0; i < particles.b; i++)
        {
            m sprite = (m) particles.get(i);

            b.a.a.e.b_2 spriteColor = sprite.j();
            float g = spriteColor.K;
            sprite.c(spriteColor.J, g, spriteColor.L, color.M * 0.8F);

            // Base position centres the sprite over this actor.
            float baseX = L() * 0.5F - sprite.r() * 0.5F;
            float baseY = B() * 0.5F - sprite.k() * 0.5F;

            // Add a random offset so sprites disperse slightly.
            baseX = baseX + t.c(-L() * 0.1F, L() * 0.1F);
            baseY = baseY + t.c(-B() * 0.1F, B() * 0.1F);

            float sx = M() - t.a(G() * 0.017453292F) * L() * 0.5F + baseX;
            float sy = N() - t.d(G() * 0.017453292F) * B() * 0.5F + baseY;

            if(sprite.o() == 1.0F) sprite.b(sx, sy);

            sprite.a(batch);

            sprite.c(sprite.o() - 0.1F);
            if(sprite.o() <= 0.0F) sprite.c(1.0F);
        }

        batch.a(color.J, color.K, color.L, 1.0F);
    }

    public void start(BonusPanel panel, float interval, boolean reveal, int totalCount)
    {
        this.panel = panel;
        this.spawnInterval = interval;
        this.withReveal = reveal;
        this.totalCount = totalCount;

        if(this.growAction == null) this.growAction = new d_2();
        else this.growAction.reset();

        this.growAction.c(interval);

        if(this.fadeAction == null) this.fadeAction = new d_2();
        else this.fadeAction.reset();

        // Wait 0.4 seconds longer than the initial delay.
        this.fadeAction.c(this.growAction.d() + 0.4F);

        if(this.pulseAction == null) this.pulseAction = new p();
        else this.pulseAction.reset();

        // Scale down to half size.
        this.pulseAction.d(0.5F);
        this.pulseAction.b(0.1F);

        // Delay, then scale down.
        if(this.finishSequence == null) this.finishSequence = new q();
        else this.finishSequence.reset();

        this.finishSequence.a(this.fadeAction);
        this.finishSequence.a(this.pulseAction);
        a(this.finishSequence);

        // Move towards the panel's background image.
        b.a.a.h.a.b_2 bg = panel.background;

        if(this.moveAction == null) this.moveAction = new TimedAction();
        else this.moveAction.reset();

        this.moveAction.setStart(M(), N());

        float midX = M() + (bg.M() - M()) * 0.5F;
        float midY = N();
        this.moveAction.setFirstControl(midX, midY);

        float ctrlX = bg.M();
        float ctrlY = N() + (bg.N() - N()) * 0.5F;
        this.moveAction.setSecondControl(ctrlX, ctrlY);

        this.moveAction.setEnd(bg.M(), bg.N());
        this.moveAction.b(0.3F);
        this.moveAction.a(com.badlogic.gdx.math.s.h);

        if(this.callbackAction == null) this.callbackAction = new o();
        this.callbackAction.reset();
        this.callbackAction.a(onFinished);

        if(this.effectSequence == null) this.effectSequence = new q();
        this.effectSequence.reset();

        this.effectSequence.a(this.growAction);
        this.effectSequence.a(this.moveAction);
        this.effectSequence.a(this.callbackAction);

        a(this.effectSequence);
    }

    @Override
    public void reset()
    {
        h(0.7F);
        elapsed = 0;
        particles.clear();
    }

}
