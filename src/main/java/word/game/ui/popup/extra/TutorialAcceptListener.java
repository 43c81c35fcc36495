/*
 * When the tutorial button is clicked, disables the button so further clicks are ignored and
 * records the second bonus-word tutorial as shown. It then dismisses the level screen's overlay,
 * passing that screen's onTutorialDismissed callback and true.
 */
package word.game.ui.popup.extra;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import word.game.data.SaveData;

class TutorialAcceptListener extends ChangeListener {
    final ExtraWordsIncompletePanel owner;

    TutorialAcceptListener(ExtraWordsIncompletePanel owner) {
        this.owner = owner;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        owner.tutorial.button.setDisabled(true);
        SaveData.setBonusWordTutorial2Shown();
        owner.gameScreen.overlay.dismiss(owner.gameScreen.onTutorialDismissed, true);
    }
}
