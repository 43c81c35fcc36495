package word.game.pool;

import com.badlogic.gdx.utils.D;

import word.game.tile.LetterTile;

/**
 * Pool of {@link LetterTile} objects
 */
public class ImagePool extends D<LetterTile> {

    public ImagePool() {
        super(8, 32);
    }

    @Override
    protected LetterTile b() {
        return new LetterTile();
    }
}
