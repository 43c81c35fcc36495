/*
 * Moves an animation actor into a board cell: it detaches the actor from its current parent, sets
 * the stored position, then adds it to the cell, so x and y are relative to the cell.
 */
package word.game.flow;

import word.game.board.widget.BoardCell;
import word.game.board.widget.FrameAnimationActor;

class PlaceTileRunnable implements Runnable {

    final LevelScreen screen;
    final FrameAnimationActor actor;
    final float x;
    final float y;
    final BoardCell cell;

    PlaceTileRunnable(LevelScreen screen, FrameAnimationActor actor, float x, float y, BoardCell cell) {
        this.screen = screen;
        this.actor = actor;
        this.x = x;
        this.y = y;
        this.cell = cell;
    }

    @Override
    public void run() {
        actor.remove();
        actor.setPosition(x, y);
        cell.addActor(actor);
    }
}
