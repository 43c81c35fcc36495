/*
 * Takes the result of the bomb rescue: true uses up the level's retry, so the next timeout
 * explodes, and gives the bomb five more moves; false offers the rescue again.
 */
package word.game.flow;

import word.game.effect.Toggleable;

class BombVideoRewardListener implements Toggleable {
    final LevelScreen screen;

    BombVideoRewardListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void setActive(boolean active) {
        if (active) {
            screen.model.retryAllowed = false;
            screen.crossword.bomb.refillMoves(5);
        } else {
            screen.offerBombRescue();
        }
    }
}
