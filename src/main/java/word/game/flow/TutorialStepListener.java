package word.game.flow;

import b.a.a.h.a.b_2;
import b.a.a.h.a.c.e_2;
import word.game.level.tutorial.MessageTutorial;

class TutorialStepListener extends e_2 {
    final LevelTransitionListener owner;
    final MessageTutorial dialog;

    TutorialStepListener(LevelTransitionListener owner, MessageTutorial dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void a(e_2.a_2 event, b_2 actor) {
        dialog.onFinish.onEvent();
        owner.screen.overlay.dismiss(owner.screen.tutorialFinish, true);
    }
}
