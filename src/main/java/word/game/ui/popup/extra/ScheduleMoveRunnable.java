package word.game.ui.popup.extra;

import b.a.a.h.a.a.q;

class ScheduleMoveRunnable implements Runnable {
    final ExtraWordsCompletePanel owner;

    ScheduleMoveRunnable(ExtraWordsCompletePanel owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.stage.counter.a(new q(b.a.a.h.a.a.a_2.d(0.1F), b.a.a.h.a.a.a_2.a(owner.onRetry)));
    }
}
