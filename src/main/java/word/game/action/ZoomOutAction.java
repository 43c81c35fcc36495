package word.game.action;

/**
 * Zoom-out step of the wheel shuffle: sends a letter tile from the middle of the wheel to the place its angle gives.
 */
public class ZoomOutAction extends ZoomInAction {

    @Override
    protected float targetX() {
        // The angle is in radians, as Math.cos takes it, and the tile's origin lands on the circle
        // of radius computeRadius().
        return (float) Math.cos(tile.angle) * board.computeRadius() + board.getOriginX() - tile.getOriginX();
    }

    @Override
    protected float targetY() {
        return (float) Math.sin(tile.angle) * board.computeRadius() + board.getOriginX() - tile.getOriginY();
    }
}
