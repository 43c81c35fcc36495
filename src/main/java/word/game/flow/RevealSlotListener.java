package word.game.flow;

import b.a.a.h.a.Actor;
import b.a.a.h.a.c.ChangeListener;

class RevealSlotListener extends ChangeListener {

    final LevelScreen screen;

    RevealSlotListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        screen.overlay.dismissButton.press();
        screen.overlay.highlight(screen.tutorialTarget, true);
    }
}
