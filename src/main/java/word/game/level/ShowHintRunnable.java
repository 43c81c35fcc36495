package word.game.level;

class ShowHintRunnable implements Runnable {
    final  ComboBanner owner;

    ShowHintRunnable( ComboBanner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if( owner.pulseAction == null) {
            owner.pulseAction = new b.a.a.h.a.a.b_2();
        } else {
            owner.pulseAction.reset();
        }
        owner.pulseAction.d(1);
        owner.pulseAction.b(0.2f);
        owner.comboLabel.a( owner.pulseAction);
    }
}
