package word.game.board;

import word.game.tile.effect.LetterSprite;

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
        owner.owner.notifyCompletedSlots();
        owner.owner.slots.clear();
        for (LetterSprite sprite : owner.owner.sprites) {
            sprite.d(RocketPad.spriteX(owner.owner, sprite));
            sprite.e(RocketPad.spriteY(owner.owner, sprite));
        }
        owner.owner.J().t().a(b.a.a.h.a.j.enabled);
        owner.owner.context.onBoardRefreshed();
    }
}
