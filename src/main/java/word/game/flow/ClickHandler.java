package word.game.flow;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import word.game.data.SaveData;

class ClickHandler extends ChangeListener {
    final MapScreen game;

    ClickHandler(MapScreen game) {
        this.game = game;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        game.view.getRoot().setTouchable(Touchable.disabled);
        game.mapGroup.reset();
        game.mapGroup.setAlpha(1.0f);
        if (game.overlay != null) {
            SaveData.consumeLife(1);
            game.overlay.dismiss((Runnable) null, true);
        }
        game.runLater(new AdRewardTask(this));
    }
}
