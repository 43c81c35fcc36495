/*
 * Opens the menu screen over the owner's view after disabling touches on the view root. The menu
 * screen is built on the first tap and the same instance is reused after that.
 */
package word.game.flow;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import word.game.screen.menu.MenuScreen;

class MenuButtonListener extends ChangeListener {
    final GameScreen owner;

    MenuButtonListener(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        owner.view.getRoot().setTouchable(Touchable.disabled);
        if (owner.menuScreen == null) {
            owner.menuScreen = new MenuScreen(owner.view.getWidth(), owner.view.getHeight(), owner, owner.closeAction);
        }
        // addActor takes the actor off any previous parent first, so a reopened menu goes back on
        // top.
        owner.view.addActor(owner.menuScreen);
        owner.menuScreen.show();
    }
}
