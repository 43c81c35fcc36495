/*
 * Handles the UFO blast tool's events for the level screen. When a blast starts, it enables touch
 * again and, only until the UFO tutorial is recorded as shown, puts up a message tutorial pointing
 * at the tool; otherwise the tool starts hovering at once. When the blast ends, the tool is taken
 * off the stage and unlinked from its target cell, the crossword and the screen.
 */
package word.game.flow;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import word.game.data.SaveData;
import word.game.level.tutorial.MessageTutorial;
import word.game.level.tutorial.TutorialOverlay;
import word.game.board.widget.Ufo;
import word.game.board.widget.BoardCell;
import word.game.platform.Localization;

class BlastToolListener implements Ufo.Listener {
    final LevelScreen screen;

    BlastToolListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onBlastDone() {
        // Every use of blastTool comes before it is nulled at the end of this method.
        screen.blastTool.remove();
        if (screen.blastTool.targetCell != null) {
            screen.blastTool.targetCell.extraActor = null;
        }
        if (screen.crossword.ufo != null) {
            screen.crossword.ufo = null;
        }
        screen.blastTool = null;
    }

    @Override
    public void onCellReleased(BoardCell cell) {
        cell.extraActor = null;
    }

    @Override
    public void onBlastStart() {
        screen.view.getRoot().setTouchable(Touchable.enabled);
        if (!SaveData.isUfoTutorialShown()) {
            // On this path hovering is not started here; BlastTutorialDoneCallback starts it once
            // the tutorial finishes.
            screen.overlay = new MessageTutorial(screen);
            screen.overlay.holeScale = 1.2f;
            screen.view.addActor(screen.overlay);
            screen.overlay.pointAt(screen.blastTool, TutorialOverlay.TutorialStyle.DISC);

            MessageTutorial dialog = (MessageTutorial) screen.overlay;
            screen.overlay.setMessage(Localization.getText("ufo_tutorial"));
            dialog.setButtonText(Localization.getText("got_it"));

            // The tutorial gets no close callback; its end is handled only through onFinish and
            // the button listener.
            screen.overlay.setOnClose((Runnable) null);
            screen.overlay.onFinish = new BlastTutorialDoneCallback(this);

            dialog.setButtonListener(new TutorialStepListener(this, dialog));
        } else {
            screen.blastTool.startHovering();
        }
    }
}
