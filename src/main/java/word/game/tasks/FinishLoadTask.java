package word.game.tasks;

import word.game.bonus.BonusPanel;
import word.game.board.widget.BoardCell;
import word.game.data.Clock;

class FinishLoadTask implements Runnable {

    final LevelModel session;
    final BonusPanel listener;
    final BoardCell screen;

    FinishLoadTask(LevelModel levelModel, BonusPanel bonusListener, BoardCell cell) {
        this.session = levelModel;
        this.listener = bonusListener;
        this.screen = cell;
    }

    @Override
    public void run() {
        this.listener.pulse((Runnable) null);
        int ticks = Clock.getTicks();
        // Show three more on the HUD, then store the new total
        session.screen.hud.labels.addTicks(ticks, 3, null);
        Clock.setTicks(ticks + 3);
        screen.removeOverlay();
    }
}
