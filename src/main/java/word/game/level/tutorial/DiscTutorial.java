/*
 * Tutorial for the letter wheel. It picks the shortest listed word the player hasn't found, maps
 * its letters to wheel tiles and loops a hand swiping across them. A swipe listener on the board
 * reports each touch-up. If the found-word count has grown since showSwipe, the tutorial
 * completes; otherwise the swipe loop restarts. The hand stays hidden until the overlay has faded
 * in and while a letter is held.
 */
package word.game.level.tutorial;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import word.game.data.SaveData;
import word.game.flow.LevelScreen;
import word.game.tile.effect.Board;
import word.game.tile.effect.LetterTile;

/**
 * Shows on the letter wheel how a word is swiped; finding a word completes the tutorial.
 */
public class DiscTutorial extends TutorialOverlay {

    private LevelScreen level;
    private Board board;
    private Array<LetterTile> path = new Array<LetterTile>();
    /**
     * One listener instance is kept so it can be taken off by reference when the board changes or
     * the tutorial ends.
     */
    private InputListener swipeListener = new SwipeEndListener(this);
    private boolean shown;
    private boolean touched;
    private int foundWords;

    public DiscTutorial(LevelScreen screen, Board board) {
        super(screen);
        this.level = screen;
        this.board = board;
        board.addListener(swipeListener);
    }

    /**
     * Moves the hand over the wheel's letters of one of the words, over and over.
     */
    public void showSwipe(Board wheel, String[] words) {
        // A different wheel gets the listener moved over, so the old board keeps none and
        // touch-ups on the new one are still seen.
        if (wheel != board) {
            board.removeListener(swipeListener);
            board = wheel;
            board.addListener(swipeListener);
        }

        Array<String> found = SaveData.getFoundWords();
        // Snapshot that onSwipeEnd compares against to tell whether a swipe found a new word.
        foundWords = found.size;

        String word = null;
        // Only a strictly shorter word replaces the pick, so ties go to the earlier word. For
        // example, found {CAT} and words {CAT, DOG, TO} picks TO. When every word is found, word
        // stays null and the path stays empty.
        for (String candidate : words) {
            if (found.contains(candidate, false)) continue;
            if (word == null || candidate.length() < word.length()) word = candidate;
        }

        path.clear();
        if (word != null) {
            // Each letter takes the first tile with that letter, ignoring case, that isn't already
            // on the path, so repeated letters use distinct tiles. For example, "ALL" on tiles A,
            // L, L, T gives A, the first L, then the second L. A letter with no free tile is
            // skipped.
            for (int i = 0; i < word.length(); i++) {
                char letter = Character.toUpperCase(word.charAt(i));
                for (LetterTile tile : board.tiles) {
                    if (Character.toUpperCase(tile.getLetter()) == letter && !path.contains(tile, true)) {
                        path.add(tile);
                        break;
                    }
                }
            }
        }

        // Before onShown the path is only stored; onShown starts the animation.
        if (shown) playSwipe();
    }

    private void playSwipe() {
        hand.clearActions();
        // A path of fewer than two tiles has nothing to swipe, and while a letter is held the hand
        // stays out of the way.
        if (path.size < 2 || touched) {
            hand.setVisible(false);
            return;
        }

        hand.setRotation(0);
        // The hand starts transparent so the loop's fadeIn brings it in at the first tile.
        hand.getColor().a = 0;
        hand.setVisible(true);

        SequenceAction swipe = new SequenceAction();
        Vector2 start = tileTip(path.get(0));
        swipe.addAction(Actions.moveTo(start.x, start.y));
        swipe.addAction(Actions.fadeIn(0.2f));
        for (int i = 1; i < path.size; i++) {
            Vector2 point = tileTip(path.get(i));
            // Each step takes 0.4 s. A 4-tile path gives 0.2 fade-in + 1.2 move + 0.3 + 0.3
            // fade-out + 0.5 = 2.5 s per loop.
            swipe.addAction(Actions.moveTo(point.x, point.y, 0.4f));
        }
        swipe.addAction(Actions.delay(0.3f));
        swipe.addAction(Actions.fadeOut(0.3f));
        swipe.addAction(Actions.delay(0.5f));

        // The loop ends at alpha 0 after fadeOut, so each repeat fades in again from the first
        // tile.
        hand.addAction(Actions.forever(swipe));
    }

    /**
     * @return where the hand goes for its fingertip to rest on the tile's centre.
     */
    private Vector2 tileTip(LetterTile tile) {
        // The tile's origin is taken as its centre and converted into this overlay's coordinates.
        // The hand is then shifted left by half its width and down by its full height, so its
        // top-middle sits on the point. For example, a 100×120 hand aimed at (300, 400) is placed
        // at (250, 280).
        Vector2 pos = new Vector2();
        pos.x = tile.getOriginX();
        pos.y = tile.getOriginY();
        tile.localToActorCoordinates(this, pos);
        pos.x -= hand.getWidth() * 0.5f;
        pos.y -= hand.getHeight();
        return pos;
    }

    @Override
    protected void placeHand() {
        // Replaces the base class's pointing hand: before fade-in the hand is hidden, and
        // afterwards it runs the swipe loop.
        if (shown) {
            playSwipe();
        } else {
            hand.clearActions();
            hand.setVisible(false);
        }
    }

    @Override
    protected void onShown() {
        shown = true;
        playSwipe();
    }

    /**
     * The player touched a letter: the hand makes way.
     */
    public void onLetterTouched() {
        touched = true;
        hand.clearActions();
        hand.setVisible(false);
    }

    final void onSwipeEnd() {
        // A touch-up with no letter touched since the last one is ignored.
        if (!touched) return;
        touched = false;

        // A count above the snapshot means a word was found. The listener is dropped and onFinish
        // runs. The screen then completes the tutorial if this is its current overlay; otherwise
        // the overlay just fades out.
        if (SaveData.getFoundWords().size > foundWords) {
            board.removeListener(swipeListener);
            runOnFinish();
            if (level.overlay == this) {
                level.completeTutorial();
            } else {
                dismiss(null, true);
            }
        } else {
            playSwipe();
        }
    }

    @Override
    public void dismiss(Runnable onDone, boolean fade) {
        // Also drops the listener when the tutorial is closed some other way, such as a dim tap.
        board.removeListener(swipeListener);
        super.dismiss(onDone, fade);
    }
}
