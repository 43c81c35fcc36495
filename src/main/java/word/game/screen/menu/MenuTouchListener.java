package word.game.screen.menu;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.graphics.Color;

/**
 * Input listener for menu row interactions, manages touch visuals and selection actions.
 */
class MenuTouchListener extends InputListener {
    final MenuScreen menuScreen;

    /**
     * Constructs a MenuTouchListener with the parent screen reference.
     *
     * @param screen The parent MenuScreen.
     */
    MenuTouchListener(MenuScreen screen) {
        this.menuScreen = screen;
    }

    /**
     * Handles touch down event, darkening the row background for visual feedback.
     * Touches on the sound row and its toggle are ignored.
     *
     * @param event   The triggering input event.
     * @param x       The x-coordinate of touch.
     * @param y       The y-coordinate of touch.
     * @param pointer The pointer index.
     * @param button  The button index.
     * @return True if the event was handled.
     */
    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Touches inside an actor named "toggle" or on the sound row ("2") return false. There is
        // then no darkening and no touchUp, so the row does not react.
        if (event.getTarget().getParent().getName() != null) {
            if (event.getTarget().getParent().getName().equals("toggle"))
                return false;
            if (event.getTarget().getParent().getName().equals("2"))
                return false;
        }
        if (event.getTarget().getName() != null && event.getTarget().getName().equals("toggle"))
            return false;
        // Uses the target itself if it is "bg". Otherwise "bg" is searched in the target's parent,
        // or in its grandparent when the parent holds none.
        Actor rowBackground = event.getTarget().getName() != null && event.getTarget().getName().equals("bg")
                ? event.getTarget()
                : (event.getTarget().getParent().findActor("bg") != null
                ? event.getTarget()
                : event.getTarget().getParent()).getParent().findActor("bg");

        Color color = rowBackground.getColor();
        if (color != null) {
            // Darkens in place by 4% with 0.96, so r 1.0 becomes 0.96. Because the same Color is
            // changed, touchUp must undo it exactly once.
            color.r *= this.menuScreen.pressDarkening;
            color.g *= this.menuScreen.pressDarkening;
            color.b *= this.menuScreen.pressDarkening;
        }
        return true;
    }

    /**
     * Handles touch up event, restoring the background color and dispatching selection action.
     *
     * @param event   The triggering input event.
     * @param x       The x-coordinate of touch.
     * @param y       The y-coordinate of touch.
     * @param pointer The pointer index.
     * @param button  The button index.
     */
    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        Color color = (event.getTarget().getName() != null && event.getTarget().getName().equals("bg") ? event.getTarget() : (event.getTarget().getParent().findActor("bg") != null ? event.getTarget() : event.getTarget().getParent()).getParent().findActor("bg")).getColor();
        if (color != null) {
            // Dividing by 0.96 brings 0.96 back to 1.0, within float rounding.
            color.r *= (1.0f / this.menuScreen.pressDarkening);
            color.g *= (1.0f / this.menuScreen.pressDarkening);
            color.b *= (1.0f / this.menuScreen.pressDarkening);
        }
        // Selection fires on release, whether or not the pointer is still over the row.
        menuScreen.onMenuItemSelected(event.getTarget());
        super.touchUp(event, x, y, pointer, button);
    }
}
