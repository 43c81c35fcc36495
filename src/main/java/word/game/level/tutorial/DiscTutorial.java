package word.game.level.tutorial;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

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
    private b.a.a.h.a.h swipeListener = new SwipeEndListener(this);
    private boolean shown;
    private boolean touched;
    private int foundWords;

    public DiscTutorial(LevelScreen screen, Board board) {
        super(screen);
        this.level = screen;
        this.board = board;
        board.b(swipeListener);
    }

    /**
     * Moves the hand over the wheel's letters of one of the words, over and over.
     */
    public void showSwipe(Board wheel, String[] words) {
        if (wheel != board) {
            board.c(swipeListener);
            board = wheel;
            board.b(swipeListener);
        }

        Array<String> found = SaveData.getFoundWords();
        foundWords = found.size;

        String word = null;
        for (String candidate : words) {
            if (found.a(candidate, false)) continue;
            if (word == null || candidate.length() < word.length()) word = candidate;
        }

        path.clear();
        if (word != null) {
            for (int i = 0; i < word.length(); i++) {
                char letter = Character.toUpperCase(word.charAt(i));
                for (LetterTile tile : board.tiles) {
                    if (Character.toUpperCase(tile.getLetter()) == letter && !path.a(tile, true)) {
                        path.add(tile);
                        break;
                    }
                }
            }
        }

        if (shown) playSwipe();
    }

    private void playSwipe() {
        hand.w();
        if (path.size < 2 || touched) {
            hand.b(false);
            return;
        }

        hand.g(0);
        hand.k().M = 0;
        hand.b(true);

        b.a.a.h.a.a.q swipe = new b.a.a.h.a.a.q();
        Vector2 start = tileTip(path.get(0));
        swipe.a(b.a.a.h.a.a.a_2.b(start.d, start.e));
        swipe.a(b.a.a.h.a.a.a_2.c(0.2f));
        for (int i = 1; i < path.size; i++) {
            Vector2 point = tileTip(path.get(i));
            swipe.a(b.a.a.h.a.a.a_2.b(point.d, point.e, 0.4f));
        }
        swipe.a(b.a.a.h.a.a.a_2.b(0.3f));
        swipe.a(b.a.a.h.a.a.a_2.d(0.3f));
        swipe.a(b.a.a.h.a.a.a_2.b(0.5f));

        hand.a(b.a.a.h.a.a.a_2.a(swipe));
    }

    /**
     * @return where the hand goes for its fingertip to rest on the tile's centre.
     */
    private Vector2 tileTip(LetterTile tile) {
        Vector2 pos = new Vector2();
        pos.d = tile.D();
        pos.e = tile.E();
        tile.a(this, pos);
        pos.d -= hand.L() * 0.5f;
        pos.e -= hand.B();
        return pos;
    }

    @Override
    protected void placeHand() {
        if (shown) {
            playSwipe();
        } else {
            hand.w();
            hand.b(false);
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
        hand.w();
        hand.b(false);
    }

    final void onSwipeEnd() {
        if (!touched) return;
        touched = false;

        if (SaveData.getFoundWords().size > foundWords) {
            board.c(swipeListener);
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
        board.c(swipeListener);
        super.dismiss(onDone, fade);
    }
}
