/*
 * Board listener that reports each touch-up to the disc tutorial as the end of a swipe.
 */
package word.game.level.tutorial;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class SwipeEndListener extends InputListener {
    final DiscTutorial tutorial;

    SwipeEndListener(DiscTutorial tutorial) {
        this.tutorial = tutorial;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // scene2d delivers touchUp only to a listener that returned true from touchDown.
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        tutorial.onSwipeEnd();
    }
}
