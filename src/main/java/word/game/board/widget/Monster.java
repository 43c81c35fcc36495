/*
 * Draws a sprite that loops idle or jump frames and hops between board cells along a curve with
 * two control points. jumpTo records the new cell, replaces any running motion with a delayed arc
 * between two queued runnables, and plays a sound. act advances a shared clock, and draw uses it
 * to pick the frame from the animation that the current state selects.
 */
package word.game.board.widget;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import word.game.anim.BezierMoveAction;
import word.game.assets.Textures;
import word.game.flow.LevelScreen;
import word.game.theme.Config;

/**
 * The monster booster: stands on a hidden cell of the crossword and jumps to another hidden
 * cell as the player plays, until the word under it is solved.
 */
public class Monster extends Actor {

    public enum State {
        IDLE,
        JUMP_FALL
    }

    public BoardCell cell;
    private State state = State.IDLE;
    private float stateTime;
    private Animation<TextureAtlas.AtlasRegion> idleFrames = new Animation<>(0.15F, Textures.monsterIdle);
    private Animation<TextureAtlas.AtlasRegion> jumpFrames = new Animation<>(0.1F, Textures.monsterJump);
    private Runnable idleTask = new IdleRunnable(this);
    private Runnable jumpTask = new JumpFallRunnable(this);

    public Monster() {
        TextureAtlas.AtlasRegion frame = Textures.monsterIdle.get(0);
        // The actor takes the size of the first idle frame, and disabling touch keeps it from
        // catching input.
        this.setSize(frame.getRegionWidth(), frame.getRegionHeight());
        this.setTouchable(Touchable.disabled);
    }

    /**
     * Restarting the clock at zero makes the chosen animation begin on its first frame.
     */
    public void resetState(State state) {
        this.state = state;
        this.stateTime = 0.0F;
    }

    /**
     * Jumps in an arc from the given position onto the next cell, both in board coordinates.
     */
    public void jumpTo(BoardCell next, float fromX, float fromY, float toX, float toY) {
        this.cell = next;
        // Clearing first drops any jump still in progress, so a second call restarts from the
        // given start point instead of stacking two moves.
        this.clearActions();
        this.setPosition(fromX, fromY);
        this.toFront();

        // The arc's peak sits one scaled body height above the higher end: from y 100 to y 40 with
        // height 50 at scale 1, both control points get y 150.
        float top = Math.max(fromY, toY) + this.getHeight() * this.getScaleY();
        BezierMoveAction jump = new BezierMoveAction();
        jump.setDuration(0.6F);
        jump.setInterpolation(Interpolation.sine);
        jump.setStart(fromX, fromY);
        jump.setFirstControl(fromX + (toX - fromX) * 0.25F, top);
        jump.setSecondControl(toX - (toX - fromX) * 0.25F, top);
        jump.setEnd(toX, toY);

        // The first runnable fires after the 0.15 s delay and the second only once the 0.6 s curve
        // ends, 0.75 s in all.
        this.addAction(new SequenceAction(Actions.delay(0.15F), Actions.run(this.jumpTask), jump,
                Actions.run(this.idleTask)));
        // The sound starts immediately, not after the delay.
        this.playJumpSound();
    }

    private void playJumpSound() {
        // No sound plays when sound is off or the monster's direct parent is not a CrosswordBoard,
        // whose screen is needed to reach the assets.
        if (Config.soundOff || !(this.getParent() instanceof CrosswordBoard)) {
            return;
        }

        LevelScreen screen = ((CrosswordBoard)this.getParent()).screen;
        if (screen != null) {
            screen.game.assets.get("sfx/monster_jump.mp3", Sound.class).play(1.0F);
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        this.stateTime += delta;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Animation<TextureAtlas.AtlasRegion> frames = this.state == State.JUMP_FALL ? this.jumpFrames : this.idleFrames;
        TextureAtlas.AtlasRegion frame = frames.getKeyFrame(this.stateTime, true);
        if (frame != null) {
            Color color = this.getColor();
            batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
            batch.draw(frame, this.getX(), this.getY(), this.getOriginX(), this.getOriginY(), this.getWidth(), this.getHeight(), this.getScaleX(), this.getScaleY(), this.getRotation());
            // Resetting the batch tint to opaque white keeps this actor's color and alpha out of
            // later draws.
            batch.setColor(1.0F, 1.0F, 1.0F, 1.0F);
        }
    }
}
