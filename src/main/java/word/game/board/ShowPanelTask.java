package word.game.board;

/**
 * Fades out the panel's background and then removes the panel.
 */
class ShowPanelTask implements Runnable {

    final RewardAdPanel owner;


    ShowPanelTask(RewardAdPanel owner) {
        this.owner = owner;
    }


    @Override
    public void run() {
        if (owner.fadeInAction == null) {
            owner.fadeInAction = new b.a.a.h.a.a.b_2();
        } else {
            owner.fadeInAction.reset();
        }
        owner.fadeInAction.d(0.0F);
        owner.fadeInAction.b(0.2F);
        if (owner.finishAction == null) {
            owner.finishAction = new b.a.a.h.a.a.o();
        } else {
            owner.finishAction.reset();
        }
        owner.finishAction.a(owner.dismissCallback);
        if (owner.entranceAction == null) {
            owner.entranceAction = new b.a.a.h.a.a.q();
        } else {
            owner.entranceAction.reset();
        }
        owner.entranceAction.a(owner.fadeInAction);
        owner.entranceAction.a(owner.finishAction);
        owner.background.a(owner.entranceAction);
    }
}
