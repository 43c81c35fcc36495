package word.game.level;

class EnableRunnable implements Runnable {

    final ToggleSwitch owner;

    EnableRunnable( ToggleSwitch owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if( owner.inputListener != null) {
            ((b.a.a.h.a.c.e_2) owner.inputListener).a( new b.a.a.h.a.c.e_2.a_2(), owner);
        }
        owner.J().t().a( b.a.a.h.a.j.enabled);
    }
}
