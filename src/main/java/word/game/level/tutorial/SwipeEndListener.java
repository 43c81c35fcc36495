package word.game.level.tutorial;

import b.a.a.h.a.f;
import b.a.a.h.a.h;

class SwipeEndListener extends h {
    final DiscTutorial tutorial;

    SwipeEndListener(DiscTutorial tutorial) {
        this.tutorial = tutorial;
    }

    @Override
    public boolean touchDown(f event, float x, float y, int pointer, int button) {
        return true;
    }

    @Override
    public void touchUp(f event, float x, float y, int pointer, int button) {
        tutorial.onSwipeEnd();
    }
}
