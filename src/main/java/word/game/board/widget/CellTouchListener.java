/*
 * Routes taps on crossword cells. While the board is in selecting mode, tapping a cell in state 1
 * or 2 shakes it, and tapping a state-0 cell makes it the only selection, ends selecting mode,
 * tints it and asks the screen to dismiss the hint before SelectWordRunnable reveals it. Outside
 * selecting mode, a tap shows a solved word's definition if a dictionary exists for the current
 * language.
 */
package word.game.board.widget;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import word.game.platform.Localization;
import word.game.theme.Colors;

/**
 * Callbacks for the board cells' touches.
 */
class CellTouchListener extends InputListener {
    final CrosswordBoard board;

    CellTouchListener(CrosswordBoard board) {
        this.board = board;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Returning true claims the touch so this listener also receives the matching touchUp.
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // The cast assumes the touched actor sits directly inside a BoardCell.
        BoardCell cell = (BoardCell) event.getTarget().getParent();

        if (board.selecting) {
            int state = cell.cellData.getState();
            if (state == 1 || state == 2)
                board.animateCell(cell);
            else if (state == 0) {
                board.selected.clear();
                board.selected.add(cell);
                board.selecting = false;
                Colors.selectTint.a = Colors.get(board.screen.model.levelInfo.level).a;
                cell.setBaseTint(Colors.selectTint);
                SelectWordRunnable task = new SelectWordRunnable(this, cell);
                board.screen.dismissHint(task);
            } else return;
        } else {
            if (Localization.dictionaries.containsKey(Localization.getLanguageCode()))
                board.showDefinition(cell.cellData);
        }
    }
}
