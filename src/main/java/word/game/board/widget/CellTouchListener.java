package word.game.board.widget;

import word.game.platform.Localization;
import word.game.theme.Colors;

/**
 * Callbacks for the board cells' touches.
 */
class CellTouchListener extends b.a.a.h.a.h {
    final CrosswordBoard board;

    CellTouchListener(CrosswordBoard board) {
        this.board = board;
    }

    @Override
    public boolean a(b.a.a.h.a.f event, float x, float y, int pointer, int button) {
        return true;
    }

    @Override
    public void b(b.a.a.h.a.f event, float x, float y, int pointer, int button) {
        BoardCell cell = (BoardCell) event.d().F();

        if (board.selecting) {
            int state = cell.cellData.getState();
            if (state == 1 || state == 2)
                board.animateCell(cell);
            else if (state == 0) {
                board.selected.clear();
                board.selected.add(cell);
                board.selecting = false;
                Colors.selectTint.M = Colors.get(board.soundPlayer.model.levelInfo.level).M;
                cell.setBaseTint(Colors.selectTint);
                SelectWordRunnable task = new SelectWordRunnable(this, cell);
                board.soundPlayer.dismissHint(task);
            } else return;
        } else {
            if (Localization.bundles.containsKey(Localization.getLanguageCode()))
                board.playClue(cell.cellData);
        }
    }
}
