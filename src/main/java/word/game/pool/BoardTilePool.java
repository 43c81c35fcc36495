/*
 * Recycles the effect-package LetterTile tiles, starting with room for 5 free tiles and keeping at
 * most 8.
 */
package word.game.pool;

import com.badlogic.gdx.utils.Pool;

import word.game.tile.effect.LetterTile;

/**
 * Pool of {@link LetterTile} objects
 */
public class BoardTilePool extends Pool<LetterTile> {

    public BoardTilePool() {
        super(5, 8);
    }

    @Override
    protected LetterTile newObject() {
        return new LetterTile();
    }
}
