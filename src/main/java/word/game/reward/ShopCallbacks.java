/*
 * Shop operations: a title, loading products into an ItemListener, purchase and enabled checks.
 */
package word.game.reward;

public interface ShopCallbacks {
	public String getTitle();
	public void setTitle(String title);
	public void loadProducts(ItemListener item);
	public boolean isPurchased();
	public boolean isShopEnabled();

}
