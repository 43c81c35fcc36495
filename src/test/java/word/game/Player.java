package word.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.math.Vector2;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import word.game.activity.LauncherActivity;
import word.game.flow.GameScreen;

/** Plays the game as a person would: starts the launcher, lets frames run, touches actors, presses back. */
public class Player {
    public final LauncherActivity activity;

    public Player() {
        // setup() takes the activity through create, start and resume, so the game is running on
        // return.
        activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    public Game game() {
        return (Game) activity.getApplicationListener();
    }

    public Screen screen() {
        return game().getScreen();
    }

    public Stage stage() {
        // The cast fails if the current screen is not a GameScreen.
        return ((GameScreen) screen()).uiStage;
    }

    public void run(float seconds) {
        // Steps are 16 ms, about 60 frames a second. run(1) idles 63 steps (ms 0 to 992), which is
        // 1008 ms.
        for (int ms = 0; ms < seconds * 1000; ms += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Runs frames until done; each frame also waits a real millisecond, as the assets load on a thread of their own. */
    public boolean runUntil(BooleanSupplier done, float maxSeconds) {
        // The condition is checked before each frame, so one that already holds costs no frame.
        // The final check counts the last frame.
        for (int ms = 0; ms < maxSeconds * 1000; ms += 16) {
            if (done.getAsBoolean()) return true;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                // The interrupt flag is restored rather than dropped.
                Thread.currentThread().interrupt();
            }
        }
        return done.getAsBoolean();
    }

    /** The first visible actor of the given type, searched from the top of the stage. */
    public <T extends Actor> T find(Class<T> type) {
        return find(stage().getRoot(), type, null);
    }

    public Actor named(String name) {
        return find(stage().getRoot(), Actor.class, name);
    }

    private static <T extends Actor> T find(Actor actor, Class<T> type, String name) {
        // An invisible actor hides its whole subtree.
        if (!actor.isVisible()) return null;
        if (actor instanceof Group) {
            Group group = (Group) actor;
            // Children are walked from last to first, which puts the last drawn, topmost, first.
            // Children are checked before the group itself.
            for (int i = group.getChildren().size - 1; i >= 0; i--) {
                T found = find(group.getChildren().get(i), type, name);
                if (found != null) return found;
            }
        }
        // A null name matches any name.
        if (type.isInstance(actor) && (name == null || name.equals(actor.getName()))) return type.cast(actor);
        return null;
    }

    public void tap(Actor actor) {
        // The centre is mapped local to stage to screen, because MotionEvent takes screen pixels.
        Vector2 point = stage().stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
        touch(MotionEvent.ACTION_DOWN, point);
        // A few frames run between down and up, so the game sees the press before the release.
        run(0.05f);
        touch(MotionEvent.ACTION_UP, point);
        run(0.05f);
    }

    public void drag(Vector2... stagePoints) {
        // Copies are passed because stageToScreenCoordinates overwrites its argument, and the
        // caller's points must stay as they were. At least one point is needed. With a single
        // point, down and up fall on the same spot.
        Vector2 first = stage().stageToScreenCoordinates(new Vector2(stagePoints[0].x, stagePoints[0].y));
        touch(MotionEvent.ACTION_DOWN, first);
        Vector2 last = first;
        for (int i = 1; i < stagePoints.length; i++) {
            last = stage().stageToScreenCoordinates(new Vector2(stagePoints[i].x, stagePoints[i].y));
            touch(MotionEvent.ACTION_MOVE, last);
            run(0.03f);
        }
        touch(MotionEvent.ACTION_UP, last);
        run(0.05f);
    }

    private void touch(int action, Vector2 point) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, point.x, point.y, 0);
        activity.dispatchTouchEvent(event);
        // The event goes back to the pool, so it must not be used after this.
        event.recycle();
    }

    public void back() {
        // Both down and up are sent, as a real key press would send them.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        run(0.1f);
    }

    /** Saves the language and the level to play (the daily wheel spun, the rate prompt answered), starts the game and plays. */
    public static Player inLevel(String language, int level) {
        // The preferences must be committed before new Player() creates the activity that reads
        // them. The level is an index, and it is saved per language as "<language>_KEY_LEVEL".
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("wordconnect", 0).edit()
                .putString("KEY_SELECTED_LANGUAGE", language).putInt(language + "_KEY_LEVEL", level)
                .putLong("KEY_LAST_WHEEL_SPIN_TIME", System.currentTimeMillis()).putBoolean("KEY_DONT_SHOW_AGAIN", true).commit();
        Player player = new Player();
        player.play();
        return player;
    }

    /** On the home screen: closes the dialog it may offer first, presses Play and waits for the level. */
    public void play() {
        runUntil(() -> screen() instanceof word.game.flow.MapScreen, 20);
        run(1);
        // Back closes the dialog, if any, so it does not cover Play.
        if (find(word.game.ui.BaseDialog.class) != null) {
            back();
            run(1);
        }
        tap(named("play"));
        runUntil(() -> screen() instanceof word.game.flow.LevelScreen, 10);
        run(3);
    }

    /** Forms the word on the level's letter wheel: one drag through the centres of its letter tiles. */
    public void spell(String word) {
        word.game.tile.effect.Board wheel = ((word.game.flow.LevelScreen) screen()).levelBoard;
        java.util.List<word.game.tile.effect.LetterTile> used = new java.util.ArrayList<>();
        Vector2[] points = new Vector2[word.length()];
        for (int i = 0; i < word.length(); i++) {
            for (word.game.tile.effect.LetterTile tile : wheel.tiles) {
                // Used tiles are skipped, so a repeated letter takes a second tile. A letter with
                // no free tile leaves its point null, and drag cannot take that.
                if (tile.getLetter() == word.charAt(i) && !used.contains(tile)) {
                    used.add(tile);
                    // Tile positions are relative to the wheel, so the tile's origin is added and
                    // the point is mapped through the wheel to the stage.
                    points[i] = wheel.localToStageCoordinates(new Vector2(tile.getX() + tile.getOriginX(), tile.getY() + tile.getOriginY()));
                    break;
                }
            }
        }
        drag(points);
        run(2);
    }

    /** The first visible label on the stage that reads the given text, or null. */
    public Actor label(String text) {
        return label(stage().getRoot(), text);
    }

    private static Actor label(Actor actor, String text) {
        if (!actor.isVisible()) return null;
        // Unlike find, this checks the actor before its children and walks the children first to
        // last.
        if (actor instanceof Label && text.equals(((Label) actor).getText().toString())) return actor;
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) {
                Actor found = label(child, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The player leaves the game: Android pauses, stops and destroys the activity. */
    public void quit() {
        for (String step : new String[] {"onPause", "onStop", "onDestroy"}) {
            // Reflection is used because these lifecycle methods are protected on Activity. The
            // order follows Android's own.
            org.robolectric.util.ReflectionHelpers.callInstanceMethod(activity, step);
        }
    }
}
