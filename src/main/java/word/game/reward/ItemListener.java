/*
 * Callback contract for shop item events: load results, clicks, loaded lists and failed purchases.
 */
package word.game.reward;

import java.util.List;

public interface ItemListener {
    void onLoadFailed(int count);

    void onItemClicked(String name);

    void onItemsLoaded(List<RewardItem> items);

    void onPurchaseFailed(int count);
}
