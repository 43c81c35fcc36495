package word.game.action;

/**
 * Zoom-out step of the wheel shuffle: sends a letter tile from the middle of the wheel to the place its angle gives.
 */
public class ZoomOutAction extends GameSettings {

    @Override
    protected float targetX() {
        return (float) Math.cos(tile.delay) * board.computeWordWidth() + board.getOriginX() - tile.getOriginX();
    }

    @Override
    protected float targetY() {
        return (float) Math.sin(tile.delay) * board.computeWordWidth() + board.getOriginX() - tile.getOriginY();
    }
}
