/*
 * Runs when the hint overlay's fade-in ends. It re-enables touch on the stage root only while the
 * overlay is still attached, then shows the finger hint toast below the board.
 */
package word.game.board.widget;

import com.badlogic.gdx.scenes.scene2d.Touchable;

import word.game.platform.Localization;

/**
 * Runnable that re-enables touch input and shows the hint label.
 */
class ShowHintRunnable implements Runnable {
    final HintOverlay overlay;

    ShowHintRunnable(HintOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void run() {
        if (overlay.getStage() != null)
            overlay.getStage().getRoot().setTouchable(Touchable.enabled);
        overlay.hintLabel = overlay.board.screen.showToast(Localization.getText("finger_hint_msg"));
        // showToast may return null. Otherwise the label's top edge is placed 0.2 of its height
        // below the board's bottom.
        if(overlay.hintLabel != null)
            overlay.hintLabel.setY(overlay.board.getY() - overlay.hintLabel.getHeight() * 1.2f);
    }
}
