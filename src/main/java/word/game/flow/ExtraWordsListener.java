/*
 * On a press, hides the hint bubble and opens the extra words panel, passing true once the stored
 * extra word count reaches 30.
 */
package word.game.flow;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import word.game.data.SaveData;

class ExtraWordsListener extends ChangeListener {

    final LevelScreen screen;

    ExtraWordsListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        screen.hideHintBubble();
        // A count of 29 passes false and 30 passes true; the count comes from the store, not from
        // the current list.
        screen.showExtraWordsPanel(SaveData.getExtraWordCount() >= 30);
    }
}
