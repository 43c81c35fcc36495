package word.game.tile.effect;

import b.a.a.g_2;
import b.a.a.h.a.e_2;
import b.a.a.h.a.h;
import b.a.a.h.a.j;
import b.a.a.h.a.b.g;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.B;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.StringBuilder;

import word.game.flow.LevelScreen;
import word.game.level.tutorial.DiscTutorial;
import word.game.level.tutorial.TutorialOverlay;
import word.game.pool.Pools;
import word.game.assets.Textures;
import word.game.render.effect.LineEffect;
import word.game.render.effect.ShaderEffect;
import word.game.action.GameSettings;
import word.game.tasks.LevelModel;
import word.game.theme.Colors;
import word.game.theme.Config;

public class Board extends e_2 implements Disposable {

    public Array<LetterTile> tiles = new Array<LetterTile>(true, 8);
    /*package*/ LevelScreen screen;
    private StringBuilder wordBuilder;
    private char[] letters;
    public Array<LetterTile> selected;
    private e_2 overlay;
    private LevelModel listener;
    private b.a.a.e.b_2 color;
    private float angle = 0, angleStep = 0;
    private Vector2 tmpPos = new Vector2();
    public h dragListener = new WheelDragListener(this);
    private Runnable resetTask = new ReenableTouchTask(this);
    private g background = new g(Textures.boardBackground);
    private Array<Float> xPositions;

    /**
     * Creates the board with its background and drag listener.
     */
    public Board() {
        super();

        b(background);
        e(background.L(), background.B());
        c(1);

        addDragListener();

    }

    private Vector2 arcPosition(final char letter) {
        // where the letters will be placed, center of the wheel.
        final float center = D();
        final float radius = computeWordWidth();
        float x = (float) Math.cos(angle * 0.017453292f) * radius + center;
        float y = radius * (float) Math.sin(angle * 0.017453292f) + center;
        angle += angleStep;
        tmpPos.d = x;
        tmpPos.e = y;
        return tmpPos;
    }

    private B startPoint, endPoint;

    private void updateLine(LineEffect line, float startX, float startY, float endX,
            float endY) {
        if (startPoint == null)
            startPoint = new B();
        startPoint.f = M() + startX;
        startPoint.g = N() + startY;
        F().J().q().a(startPoint);
        if (endPoint == null)
            endPoint = new B();
        endPoint.f = M() + endX;
        endPoint.g = N() + endY;
        F().J().q().a(endPoint);
        // apply
        line.pointAX = startPoint.f;
        line.pointAY = startPoint.g;
        line.pointBX = endPoint.f;
        line.pointBY = endPoint.g;
    }

    static boolean isInsideCircle(final LetterTile tile, final float x, final float y) {
        // check if the mouse position is inside the circular area of the tile.
        final float radius = tile.D() * tile.H();
        final float circleX = tile.M() + tile.D(), circleY = tile.N() + tile.E();
        final double distance = Math.sqrt((x - circleX) * (x - circleX) + (y - circleY) * (y - circleY));
        return radius >= distance;
    }

    /** Adds the tile to the selected tiles unless it is already selected. */
    private void addSelected(LetterTile tile) {
        if (selected == null)
            selected = new Array<LetterTile>(true, 8);
        // if already selected, return
        if (selected.a(tile, true))
            return;
        // otherwise, add tile
        tile.setSelected(true);
        selected.add(tile);
        // notify listener
        listener.onWordChanged(buildWord());
        if (!Config.soundOff)
            playSelectSound();
    }

    /**
     * Called on drag listener touched up. Passes the currently picked letters to the listener.
     */
    /* package */ final void submitWord() {
        if (selected == null)
            return;
        String word = null;
        if (selected.a())
            word = buildWord();
        if (word != null && !word.isEmpty()) {
            listener.onWordSubmitted(word);
        }
    }

    /** Lets a running disc tutorial know that a letter was touched. */
    /* package */ final void notifyScreen() {
        TutorialOverlay tutorial = screen.overlay;
        if (tutorial != null && tutorial instanceof DiscTutorial) {
            ((DiscTutorial) tutorial).onLetterTouched();
        }
    }

    /**@param tile to make effect
     * lazy instantiate a tile effect if one has not been initialized yet.*/
    private void prepareTileEffect(final LetterTile tile) {
        if (tile.glow == null) {
            final LineEffect effect = new LineEffect(screen.game.assets.a("shader/line.frag",
                    ShaderProgram.class));
            effect.e(g_2.graphics.getWidth(), g_2.graphics.getHeight());
            tile.glow = effect;
            if (overlay == null) {
                createOverlay();
            }
            overlay.b(effect);
        }
        final LineEffect effect = tile.glow;
        // reset values
        effect.thickness = tiles.b;
        effect.setColor(color);
    }

    /**
     * Sets up the start angle for the word letter count and spaces the letters evenly around the wheel.
     */
    private void setupAngles() {
        switch (letters.length) {
        case 3:
        case 6:
            angle = -30;
            break;
        case 4:
            angle = 90;
            break;
        case 5:
            angle = -55;
            break;
        case 7:
            angle = -65;
            break;
        case 8:
        case 10:
            angle = -90;
            break;
        case 9:
            angle = -70;
            break;
        }
        angleStep = -1f / letters.length * 360;
    }

    /**
     * Creates an overlay which is used to render board connections.
     */
    private void createOverlay() {
        overlay = new e_2();
        overlay.e(g_2.graphics.getWidth(), g_2.graphics.getHeight());
        overlay.a(j.disabled);
        overlay.c(-M(), -N());
        a(1, overlay);
    }

    /** Called when mouse is dragged on screen. */
    private void updateLines(final float mx, final float my) {
        if (selected == null)
            return;
        for (int i = 0; i < selected.b; i++) {
            final LetterTile tile = selected.get(i);
            if (tile.glow == null || !tile.glow.P()) {
                prepareTileEffect(tile);
                // re-enable
                tile.glow.b(true);
                // don't update done lines.
                if (i > 0) {
                    int last = i - 1;
                    if (!selected.get(last).highlighted) {
                        selected.get(last).highlighted = true;
                        updateLine(selected.get(last).glow, tile.M() + tile.D(), tile.N() + tile.E(),
                                selected.get(last).M() + tile.D(), selected.get(last).N() + tile.E());
                    }
                }
            } else if (!tile.highlighted) {
                // highlighted lines aren't tracked
                updateLine(tile.glow, mx, my, tile.M() + tile.D(), tile.N() + tile.E());
            }
        }
    }

    private String buildWord() {
        if (wordBuilder == null)
            wordBuilder = new StringBuilder(8);
        else
            wordBuilder.clear();
        for (int i = 0; i < selected.b; i++) {
            wordBuilder.append(selected.get(i).getLetter());
        }
        return wordBuilder.toString();
    }

    private void addDragListener() {
        b(dragListener);
    }

    private void playSelectSound() {
        String path = null;
        switch (selected.b) {
        case 1:
            path = "sfx/SELECT_1.mp3";
            break;
        case 2:
            path = "sfx/SELECT_2.mp3";
            break;
        case 3:
            path = "sfx/SELECT_3.mp3";
            break;
        case 4:
            path = "sfx/SELECT_4.mp3";
            break;
        case 5:
            path = "sfx/SELECT_5.mp3";
            break;
        case 6:
            path = "sfx/SELECT_6.mp3";
            break;
        case 7:
            path = "sfx/SELECT_7.mp3";
            break;
        case 8:
            path = "sfx/SELECT_8.mp3";
            break;
        }
        if (path != null)
            screen.game.assets.a(path, b.a.a.b.b_2.class).a(0.3f);
    }

    @Override
    public void setColor(b.a.a.e.b_2 color) {
        this.color = color;
        for (LetterTile tile : tiles) {
            tile.setColor(color);
        }
    }

   @Override public b.a.a.e.b_2 getColor()  { return color; }

    /** Tints the letters in the level's theme colour. */
    public void setTheme(b.a.a.e.b_2 color) {
        setColor(color);
    }

    /**@param listener appropriately informed of user actions.*/
    public void setListener(final LevelModel listener) {
        this.listener = listener;
    }

    public void setScreen(LevelScreen screen) {
        this.screen = screen;
    }

    /** Select or remove tile, depending on the tile's selected state.
     * @param tile to select or remove */
    public void onTileTapped(LetterTile tile) {
        // if not selected, allow selection
        if (!tile.highlighted) {
            addSelected(tile);
            return;
        }
        // moving back onto the previous tile deselects the last one
        int len = selected.b;
        if (len >= 2) {
            int lastTileId = selected.get(len - 2).index;
            if (tile.index == lastTileId) {
                // only remove the tile state, the line state is removed later
                selected.get(selected.b - 1).clearGlow();
                selected.get(selected.b - 2).highlighted = false;
                selected.get(selected.b - 1).setSelected(false);
                selected.pop();
                // notify listener
                listener.onWordChanged(buildWord());
            }
        }
    }


    /**** DYNAMIC WHEEL ****/

    /** @param word to use. */
    public void setWord(char[] word) {
        letters = word;
        setupAngles();
        float scale = Colors.scaleForSize(word.length);
        for (int i = 0; i < word.length; i++) {
            LetterTile bm = Pools.boardPool.obtain();
            bm.setLetter(word[i], i, this);
            bm.setScale(scale, word.length);
            tiles.add(bm);
            bm.delay = (angle * 0.017453292f);
            Vector2 pos = arcPosition(bm.getLetter());
            float px = pos.d, py = pos.e;
            bm.c(px - bm.D(), py - bm.E());
            b(bm);
        }
    }

    public float computeWordWidth() {
        return D() - (tiles.get(0).L() * tiles.get(0).H() * 0.5f) - (L() * 0.02f);
    }

    /**@param color to set the board background to.*/
    public void setBackgroundColor(b.a.a.e.b_2 color) {
        background.setColor(color);
    }

    /**** TILE SELECTION ****/

    /**@param tile to add to selected list.*/
    public void selectTile(final LetterTile tile) {
        addSelected(tile);
    }

    /** Removes all tiles from this board and clears the tile cache. */
    public void clearTiles() {
        for (LetterTile letterTile : tiles) {
            // remove from view
            letterTile.R();
            // free back to pool
            Pools.boardPool.free(letterTile);
        }
        // empty the cache
        tiles.clear();
        if (selected != null)
            selected.clear();
    }

    @Override
    public void dispose() {
        for (LetterTile letterTile : tiles) {
            ShaderEffect effect = letterTile.glow;
            if (effect != null)
                effect.dispose();
        }
        tiles.clear();
    }

    public void resetSelection() {
        if (selected != null) {
            for (LetterTile tile : selected) {
                tile.setSelected(false);
                final LineEffect effect = tile.glow;
                if (effect != null) {
                    updateLine(effect, tile.M(), tile.N(), tile.M(), tile.N());
                }
            }
            selected.clear();
        }
    }

    public void ba() {
        resetSelection();
    }

    /** Clears the selection and lets the wheel take touches again. */
    public void refreshBoard() {
        resetSelection();
        a(j.enabled);
    }

    /** Clears the selection and stops the wheel taking touches. */
    public void resetBoard() {
        resetSelection();
        a(j.disabled);
    }

    public void arrangeTiles() {
        // block input.
        J().t().a(j.disabled);
        // store the angle step between tiles once.
        if (GameSettings.delayStep == 0)
            GameSettings.delayStep = Math.abs(tiles.get(1).delay - tiles.get(0).delay);
        if (xPositions == null)
            xPositions = new Array<Float>();
        else
            xPositions.clear();
        for (int i = 0; i < tiles.b; i++) {
            xPositions.add(tiles.get(i).delay);
        }
        // reorder until no tile keeps its current angle
        for (int i = 0; i < tiles.b; i++) {
            while (tiles.get(i).delay == xPositions.get(i)) {
                xPositions.c();
                i = 0;
            }
        }
        // play tile animations
        for (int i = 0; i < xPositions.b; i++) {
            tiles.get(i).playCollect(xPositions.get(i), i == xPositions.b - 1 ? resetTask : null);
        }
    }

    /** Checks if the touch position is inside a tile and updates the connecting lines.
     * 
     * @param x actor-relative
     * @param y actor-relative */
    public void handleDrag(float x, float y) {
        for (LetterTile tile : tiles) {
            // if inside the circle,
            if (isInsideCircle(tile, x, y)) {
                onTileTapped(tile);
            }
            // if the touch is being dragged on screen, draw lines
            updateLines(x, y);
        }
    }
}
