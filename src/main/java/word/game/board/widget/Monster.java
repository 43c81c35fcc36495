package word.game.board.widget;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.p;
import com.badlogic.gdx.math.s;

import word.game.anim.TimedAction;
import word.game.assets.Textures;
import word.game.flow.LevelScreen;
import word.game.theme.Config;

/**
 * The monster booster: stands on a hidden cell of the crossword and jumps to another hidden
 * cell as the player plays, until the word under it is solved.
 */
public class Monster extends b.a.a.h.a.b_2 {

    public enum State {
        IDLE,
        JUMP_FALL
    }

    public BoardCell cell;
    private State state = State.IDLE;
    private float stateTime;
    private Animation<p.a_2> idleFrames = new Animation<>(0.15F, Textures.monsterIdle);
    private Animation<p.a_2> jumpFrames = new Animation<>(0.1F, Textures.monsterJump);
    private Runnable idleTask = new IdleRunnable(this);
    private Runnable jumpTask = new JumpFallRunnable(this);

    public Monster() {
        p.a_2 frame = Textures.monsterIdle.get(0);
        this.e(frame.b(), frame.a());
        this.a(b.a.a.h.a.j.disabled);
    }

    public void resetState(State state) {
        this.state = state;
        this.stateTime = 0.0F;
    }

    /**
     * Jumps in an arc from the given position onto the next cell, both in board coordinates.
     */
    public void walkTo(BoardCell next, float fromX, float fromY, float toX, float toY) {
        this.cell = next;
        this.w();
        this.c(fromX, fromY);
        this.toFront();

        float top = Math.max(fromY, toY) + this.B() * this.I();
        TimedAction jump = new TimedAction();
        jump.b(0.6F);
        jump.a(s.x);
        jump.setStart(fromX, fromY);
        jump.setFirstControl(fromX + (toX - fromX) * 0.25F, top);
        jump.setSecondControl(toX - (toX - fromX) * 0.25F, top);
        jump.setEnd(toX, toY);

        this.a(new b.a.a.h.a.a.q(b.a.a.h.a.a.a_2.b(0.15F), b.a.a.h.a.a.a_2.a(this.jumpTask), jump,
                b.a.a.h.a.a.a_2.a(this.idleTask)));
        this.playJumpSound();
    }

    private void playJumpSound() {
        if (Config.soundOff || !(this.F() instanceof CrosswordBoard)) {
            return;
        }

        LevelScreen screen = ((CrosswordBoard)this.F()).soundPlayer;
        if (screen != null) {
            screen.game.assets.a("sfx/monster_jump.mp3", b.a.a.b.b_2.class).a(1.0F);
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        this.stateTime += delta;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Animation<p.a_2> frames = this.state == State.JUMP_FALL ? this.jumpFrames : this.idleFrames;
        p.a_2 frame = frames.getKeyFrame(this.stateTime, true);
        if (frame != null) {
            b.a.a.e.b_2 color = this.k();
            batch.setColor(color.J, color.K, color.L, color.M * parentAlpha);
            batch.draw(frame, this.M(), this.N(), this.D(), this.E(), this.L(), this.B(), this.H(), this.I(), this.G());
            batch.setColor(1.0F, 1.0F, 1.0F, 1.0F);
        }
    }
}
