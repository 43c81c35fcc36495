package word.game.reward;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

class RevealAnimation extends ChangeListener {
    final ShopScreen screen;

    RevealAnimation(ShopScreen instance) {
        screen = instance;
    }

    public void changed(ChangeListener.ChangeEvent ev, Actor act) {
        screen.getStage().getRoot().setTouchable(Touchable.disabled);
        // staggered fade of the items; only the last one passes true
        if(screen.oneTimeHeader != null) {
            ShopScreen.fadeIn(screen, screen.oneTimeHeader, 0.0f, false);
            ShopScreen.fadeIn(screen, screen.compactRow, 0.1f, false);
        }
        ShopScreen.fadeIn(screen, screen.comboHeader, 0.1f, false);
        ShopScreen.fadeIn(screen, screen.itemRow9, 0.2f, false);
        ShopScreen.fadeIn(screen, screen.itemRow8, 0.3f, false);
        ShopScreen.fadeIn(screen, screen.itemRow7, 0.4f, false);
        ShopScreen.fadeIn(screen, screen.itemRow6, 0.5f, false);
        ShopScreen.fadeIn(screen, screen.coinsHeader, 0.6f, false);
        ShopScreen.fadeIn(screen, screen.secondRow, 0.7f, false);
        ShopScreen.fadeIn(screen, screen.fifthRow, 0.7f, false);
        ShopScreen.fadeIn(screen, screen.fourthRow, 0.7f, false);
        ShopScreen.fadeIn(screen, screen.thirdRow, 0.8f, false);
        ShopScreen.fadeIn(screen, screen.comboRow, 0.8f, false);
        ShopScreen.fadeIn(screen, screen.firstRow, 0.8f, true);
    }

}
