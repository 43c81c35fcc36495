package word.game.pool;

/**
 * Provides quick access to the resource pools
 */
public class Pools {

    public static ImagePool groupPool = new ImagePool();
    public static ShapePool shapePool = new ShapePool();
    public static BlockPool blockPool = new BlockPool();
    public static BoardPool boardPool = new BoardPool();
    public static GroupPool imagePool = new GroupPool();
    public static LabelPool labelPool = new LabelPool();
    public static PropPool propPool = new PropPool();
    public static ParticlePool particlePool = new ParticlePool();


    public static <T> T obtain(Class<T> type) {
        return com.badlogic.gdx.utils.Pools.obtain(type);
    }

    public static void free(Object object) {
        com.badlogic.gdx.utils.Pools.free(object);
    }

    public static void resetAll() {
        Pools.groupPool.clear();
        Pools.shapePool.clear();
        Pools.blockPool.clear();
        Pools.boardPool.clear();
        Pools.imagePool.clear();
        Pools.labelPool.clear();
        Pools.propPool.clear();
        Pools.particlePool.clear();
    }

}
