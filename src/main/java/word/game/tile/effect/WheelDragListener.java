package word.game.tile.effect;

import b.a.a.h.a.f;
import b.a.a.h.a.h;

class WheelDragListener extends h {

    final Board board;

    WheelDragListener(Board board) {
        this.board = board;
    }

    /* Initial touch down */
    @Override
    public boolean touchDown(f event, float x, float y, int pointer, int button) {
        for (final LetterTile tile : board.tiles) {
            if (Board.isInsideCircle(tile, x, y)) {
                board.notifyScreen();
                board.selectTile(tile);
            }
        }
        return true;
    }

    /* Handle dragging from tile to tile */
    @Override
    public void touchDragged(f event, float x, float y, int pointer) {
        board.handleDrag(x, y);
    }

    /* On touch up, submits the selected word */
    @Override
    public void touchUp(f event, float x, float y, int pointer, int button) {
        board.submitWord();
    }
}
