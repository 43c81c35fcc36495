package word.game.reward;

public interface ShopCallbacks {
	public String getTitle();
	public void setTitle(String title);
	public void addItem(ItemListener item);
	public boolean isPurchased();
	public boolean isLoading();

}
