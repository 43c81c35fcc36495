package word.game.board.widget;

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
        if (overlay.J() != null)
            overlay.J().t().a(b.a.a.h.a.j.enabled);
        overlay.hintLabel = overlay.board.soundPlayer.showToast(Localization.get("finger_hint_msg"));
        if(overlay.hintLabel != null)
            overlay.hintLabel.m(overlay.board.N() - overlay.hintLabel.B() * 1.2f);
    }
}
