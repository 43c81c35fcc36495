/*
 * Closes the shop with an animation when a change event arrives. It disables touch on the whole
 * stage, then pops out each header and row of the ShopScreen with staggered delays, ending with
 * the first coin row. Rows that share a delay leave together.
 */
package word.game.reward;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

class CloseShopListener extends ChangeListener {
    final ShopScreen screen;

    CloseShopListener(ShopScreen instance) {
        screen = instance;
    }

    public void changed(ChangeListener.ChangeEvent ev, Actor act) {
        // Touch is cut first so that no button can fire while the rows are leaving.
        screen.getStage().getRoot().setTouchable(Touchable.disabled);
        // staggered fade of the items; only the last one passes true
        if(screen.oneTimeHeader != null) {
            ShopScreen.popOutItem(screen, screen.oneTimeHeader, 0.0f, false);
            ShopScreen.popOutItem(screen, screen.removeAdsRow, 0.1f, false);
        }
        // Delays grow toward the bottom rows and reach 0.8 for the last three.
        ShopScreen.popOutItem(screen, screen.comboHeader, 0.1f, false);
        ShopScreen.popOutItem(screen, screen.itemRow9, 0.2f, false);
        ShopScreen.popOutItem(screen, screen.itemRow8, 0.3f, false);
        ShopScreen.popOutItem(screen, screen.itemRow7, 0.4f, false);
        ShopScreen.popOutItem(screen, screen.itemRow6, 0.5f, false);
        ShopScreen.popOutItem(screen, screen.coinsHeader, 0.6f, false);
        ShopScreen.popOutItem(screen, screen.sixthCoinRow, 0.7f, false);
        ShopScreen.popOutItem(screen, screen.fifthRow, 0.7f, false);
        ShopScreen.popOutItem(screen, screen.fourthRow, 0.7f, false);
        ShopScreen.popOutItem(screen, screen.thirdRow, 0.8f, false);
        ShopScreen.popOutItem(screen, screen.secondCoinRow, 0.8f, false);
        ShopScreen.popOutItem(screen, screen.firstRow, 0.8f, true);
    }

}
