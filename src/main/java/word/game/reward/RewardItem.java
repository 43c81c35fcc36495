package word.game.reward;

/**
 * One product of the store as the shop lists it: its key in {@link ShopScreen#itemInfos},
 * the price shown on its buy button and its title.
 */
public class RewardItem {
    public String key;
    public String price;
    public String text;

    /**
     * The icon argument is stored as price.
     */
    public RewardItem(String key, String icon, String text) {
        this.key = key;
        this.price = icon;
        this.text = text;
    }
}
