/*
 * Plain data holder for what a shop item grants: coins, four kinds of reveal counts and an
 * ad-removal flag, plus the atlas region used to draw the item.
 */
package word.game.reward;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class ItemContent {
    public int coins;
    public int singleRandomReveal;
    public int multiRandomReveal;
    public int fingerReveal;
    public int rocketReveal;
    public boolean removeAds;

    /**
     * Package-private unlike the reward fields, and left out of toString.
     */
    TextureAtlas.AtlasRegion region;

    /**
     * Leaves every count at 0, removeAds false and region null.
     */
    public ItemContent() {
    }

    public ItemContent(int coins, int singleRandomReveal, int multiRandomReveal, int fingerReveal, int rocketReveal, TextureAtlas.AtlasRegion region) {
        this.coins = coins;
        this.singleRandomReveal = singleRandomReveal;
        this.multiRandomReveal = multiRandomReveal;
        this.fingerReveal = fingerReveal;
        this.rocketReveal = rocketReveal;
        this.region = region;
    }

    /**
     * Reveal counts stay 0 and removeAds stays false.
     */
    public ItemContent(int coins, TextureAtlas.AtlasRegion region) {
        this.coins = coins;
        this.region = region;
    }

    /**
     * Coins and all four reveal counts stay 0.
     */
    public ItemContent(boolean removeAds, TextureAtlas.AtlasRegion region) {
        this.removeAds = removeAds;
        this.region = region;
    }

    @Override
    public String toString() {
        return "ItemContent{" +
                "coins=" + coins +
                ", singleRandomReveal=" + singleRandomReveal +
                ", multiRandomReveal=" + multiRandomReveal +
                ", fingerReveal=" + fingerReveal +
                ", rocketReveal=" + rocketReveal +
                ", removeAds=" + removeAds +
                '}';
    }
}
