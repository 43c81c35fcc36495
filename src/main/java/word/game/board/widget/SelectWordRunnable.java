package word.game.board.widget;

import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * Gets invoked when the user selects a cell.
 *
 * <p>Locks the board interaction and reveals the selected cells.</p>
 */
class SelectWordRunnable implements Runnable {
    final BoardCell cell;
    final CellTouchListener owner;

    SelectWordRunnable(CellTouchListener listener, BoardCell target) {
        this.owner = listener;
        this.cell = target;
    }

    @Override
    public void run() {
        // Disables all stage input before the reveal starts. The selection holds only the tapped
        // cell.
        owner.board.getStage().getRoot().setTouchable(Touchable.disabled);
        owner.board.screen.revealCells(owner.board.selected, cell);
    }
}
