package word.game.action;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

import word.game.tile.effect.Board;
import word.game.tile.effect.LetterTile;

/**
 * Zoom-in step of the wheel shuffle: pulls a letter tile from its place into the middle of the wheel.
 */
public class ZoomInAction extends TemporalAction {

    // angle between two neighbouring tiles of the wheel
    public static float angleStep;
    public static int elapsed;

    protected LetterTile tile;
    protected Board board;
    private float startX, startY, endX, endY;

    /**
     * Must be called before the action starts, because begin() reads both the tile and the board.
     */
    public void init(LetterTile tile, Board board) {
        this.tile = tile;
        this.board = board;
    }

    @Override
    protected void begin() {
        // The start point is read when the action begins, not at init, so the tile moves from
        // wherever it is then.
        startX = tile.getX();
        startY = tile.getY();
        endX = targetX();
        endY = targetY();
    }

    @Override
    protected void update(float percent) {
        // Straight-line blend: with percent 0.5, a move from x 100 to x 20 puts the tile at 60.
        tile.setPosition(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
    }

    protected float targetX() {
        return board.getOriginX() - tile.getOriginX();
    }

    protected float targetY() {
        return board.getOriginX() - tile.getOriginY();
    }
}
