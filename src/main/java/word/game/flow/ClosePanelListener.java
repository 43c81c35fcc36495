package word.game.flow;

import b.a.a.h.a.Actor;
import b.a.a.h.a.c.ChangeListener;
import word.game.save.SaveData;

class ClosePanelListener extends ChangeListener {

    final LevelScreen screen;

    ClosePanelListener(final LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        if (screen.overlay != null) {
            SaveData.markOverlayClosed();
            screen.overlay.highlight(screen.tutorialTarget, true);
        }
        screen.closeTutorial(false);
    }
}
