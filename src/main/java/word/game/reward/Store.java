package word.game.reward;

/**
 * Subclasses supply the price and the ads state. listener stays null until something assigns it.
 */
public abstract class Store implements ShopCallbacks {
    // starts the purchase of the item clicked in the shop
    public ItemListener listener;

    public abstract String getPrice();

    // true once the remove-ads pack is owned
    public abstract boolean isAdsRemoved();
}
