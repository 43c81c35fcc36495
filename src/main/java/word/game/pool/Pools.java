/*
 * Holds one shared static instance of each game pool for the whole program, plus shortcuts to
 * libGDX's global pools.
 */
package word.game.pool;

/**
 * Provides quick access to the resource pools
 */
public class Pools {

    public static WordRowTilePool wordRowTilePool = new WordRowTilePool();
    public static BoardCellPool boardCellPool = new BoardCellPool();
    public static BlockPool blockPool = new BlockPool();
    public static BoardTilePool boardTilePool = new BoardTilePool();
    public static GroupPool hintGroupPool = new GroupPool();
    public static BonusWordEffectPool bonusWordEffectPool = new BonusWordEffectPool();
    public static CrosswordWordPool wordPool = new CrosswordWordPool();
    public static ParticlePool particlePool = new ParticlePool();


    /**
     * Both helpers use libGDX's global per-class pools, which are created on first use and are
     * separate from the fields above.
     */
    public static <T> T obtain(Class<T> type) {
        return com.badlogic.gdx.utils.Pools.obtain(type);
    }

    public static void free(Object object) {
        com.badlogic.gdx.utils.Pools.free(object);
    }

    /**
     * Drops the idle objects held by each of the eight field pools; objects currently in use are
     * unaffected and can still be freed back.
     */
    public static void resetAll() {
        Pools.wordRowTilePool.clear();
        Pools.boardCellPool.clear();
        Pools.blockPool.clear();
        Pools.boardTilePool.clear();
        Pools.hintGroupPool.clear();
        Pools.bonusWordEffectPool.clear();
        Pools.wordPool.clear();
        Pools.particlePool.clear();
    }

}
