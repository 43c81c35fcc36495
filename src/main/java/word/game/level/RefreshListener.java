package word.game.level;

class RefreshListener extends b.a.a.h.a.c.e_2 {
    final ToggleSwitch owner;

    RefreshListener( ToggleSwitch owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void a(b.a.a.h.a.c.e_2.a_2 event, b.a.a.h.a.b_2 actor) {
        owner.refreshState();
    }
}
