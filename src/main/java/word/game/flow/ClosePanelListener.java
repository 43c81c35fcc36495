package word.game.flow;

import b.a.a.h.a.b_2;
import b.a.a.h.a.c.e_2;
import word.game.data.SaveData;

class ClosePanelListener extends e_2 {

    final LevelScreen screen;

    ClosePanelListener(final LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void changed(e_2.a_2 event, b_2 actor) {
        if (screen.overlay != null) {
            SaveData.markOverlayClosed();
            screen.overlay.dismiss(screen.tutorialTarget, true);
        }
        screen.closeTutorial(false);
    }
}
