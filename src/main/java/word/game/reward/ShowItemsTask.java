/*
 * Defers a call to ShopScreen.showItems with the stored screen and item list.
 */
package word.game.reward;

import java.util.List;

class ShowItemsTask implements Runnable {
     final ShopScreen screen;
     final List items;

    ShowItemsTask(ShopScreen shopScreen, List list) {
        screen = shopScreen;
        items = list;
    }

    public void run() {
        ShopScreen.showItems(screen, items);
    }
}
