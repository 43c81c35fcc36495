/*
 * Feeds board-relative touch input to the board: touch down notifies a disc tutorial and selects
 * every tile whose circle contains the point, drags let the board add or back out tiles and redraw
 * lines, and touch up submits the word.
 */
package word.game.tile.effect;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class WheelDragListener extends InputListener {

    final Board board;

    WheelDragListener(Board board) {
        this.board = board;
    }

    /* Initial touch down */
    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        for (final LetterTile tile : board.tiles) {
            if (Board.isInsideCircle(tile, x, y)) {
                board.notifyTutorialLetterTouched();
                board.selectTile(tile);
            }
        }
        // Returning true claims the touch, so drag and up events follow.
        return true;
    }

    /* Handle dragging from tile to tile */
    @Override
    public void touchDragged(InputEvent event, float x, float y, int pointer) {
        board.handleDrag(x, y);
    }

    /* On touch up, submits the selected word */
    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        board.submitWord();
    }
}
