package word.game.board;

import com.badlogic.gdx.scenes.scene2d.Touchable;

import word.game.tile.effect.ParticleSprite;

/**
 * After the slide-in finishes, clears the slot list, puts every sprite back
 * at its board position and re-enables touch input.
 */
class RefreshBoardTask implements Runnable {

    final SlideInTask owner;


    RefreshBoardTask(SlideInTask outer) {
        owner = outer;
    }


    @Override
    public void run() {
        // Notifies before the clear below, since the clear drops the slots.
        owner.owner.notifyCompletedSlots();
        owner.owner.slots.clear();
        for (ParticleSprite sprite : owner.owner.sprites) {
            // Snaps each sprite back to its board position after the slide.
            sprite.setX(Rocket.spriteX(owner.owner, sprite));
            sprite.setY(Rocket.spriteY(owner.owner, sprite));
        }
        // Re-enables touch on the whole stage root, not just the board.
        owner.owner.getStage().getRoot().setTouchable(Touchable.enabled);
        owner.owner.context.onBoardRefreshed();
    }
}
