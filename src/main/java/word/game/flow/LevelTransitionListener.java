package word.game.flow;

import b.a.a.h.a.j;
import word.game.data.SaveData;
import word.game.level.tutorial.MessageTutorial;
import word.game.level.tutorial.TutorialOverlay;
import word.game.board.widget.BlastTool;
import word.game.board.widget.BoardCell;
import word.game.service.Localization;

class LevelTransitionListener implements BlastTool.Listener {
    final LevelScreen screen;

    LevelTransitionListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onBlastDone() {
        screen.blastTool.R();
        if (screen.blastTool.targetCell != null) {
            screen.blastTool.targetCell.extraActor = null;
        }
        if (screen.bombState.linkedCell != null) {
            screen.bombState.linkedCell = null;
        }
        screen.blastTool = null;
    }

    @Override
    public void onCellReleased(BoardCell cell) {
        cell.extraActor = null;
    }

    @Override
    public void onBlastStart() {
        screen.view.getRoot().a(j.enabled);
        if (!SaveData.isTutorialDone()) {
            screen.tutorial = new MessageTutorial(screen);
            screen.tutorial.scale = 1.2f;
            screen.view.addActor(screen.tutorial);
            screen.tutorial.highlight(screen.blastTool, TutorialOverlay.TutorialStyle.DISC);

            MessageTutorial dialog = (MessageTutorial) screen.tutorial;
            screen.tutorial.setMessage(Localization.get("ufo_tutorial"));
            dialog.setButtonText(Localization.get("got_it"));

            screen.tutorial.setOnDismiss((Runnable) null);
            screen.tutorial.retryCallback = new TutorialRetryListener(this);

            dialog.setNextListener(new TutorialStepListener(this, dialog));
        } else {
            screen.blastTool.resume();
        }
    }
}
