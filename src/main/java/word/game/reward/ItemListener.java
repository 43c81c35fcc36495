package word.game.reward;

import java.util.List;

public interface ItemListener {
    void onBeforeCountChanged(int count);

    void onItemClicked(String name);

    void onItemsLoaded(List<RewardItem> items);

    void onAfterCountChanged(int count);
}
