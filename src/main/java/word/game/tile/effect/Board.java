package word.game.tile.effect;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.StringBuilder;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;

import word.game.flow.LevelScreen;
import word.game.level.tutorial.DiscTutorial;
import word.game.level.tutorial.TutorialOverlay;
import word.game.pool.Pools;
import word.game.assets.Textures;
import word.game.render.effect.LineEffect;
import word.game.render.effect.ShaderEffect;
import word.game.action.ZoomInAction;
import word.game.tasks.LevelModel;
import word.game.theme.Colors;
import word.game.theme.Config;

public class Board extends Group implements Disposable {

    public Array<LetterTile> tiles = new Array<LetterTile>(true, 8);
    /*package*/ LevelScreen screen;
    private StringBuilder wordBuilder;
    private char[] letters;
    public Array<LetterTile> selected;
    private Group overlay;
    private LevelModel listener;
    private Color color;
    private float angle = 0, angleStep = 0;
    private Vector2 tmpPos = new Vector2();
    public InputListener dragListener = new WheelDragListener(this);
    private Runnable onShuffleDone = new ReenableTouchTask(this);
    private Image background = new Image(Textures.boardBackground);
    private Array<Float> shuffledAngles;

    /**
     * Creates the board with its background and drag listener.
     */
    public Board() {
        super();

        addActor(background);
        setSize(background.getWidth(), background.getHeight());
        setOrigin(Align.center);

        addDragListener();

    }

    /**
     * Returns the shared tmpPos, which the next call overwrites. Each call also advances angle by
     * angleStep, so letters are placed in call order.
     */
    private Vector2 arcPosition(final char letter) {
        // where the letters will be placed, center of the wheel.
        final float center = getOriginX();
        final float radius = computeRadius();
        float x = (float) Math.cos(angle * MathUtils.degreesToRadians) * radius + center;
        // The y centre also uses the origin x, so the layout assumes a square board.
        float y = radius * (float) Math.sin(angle * MathUtils.degreesToRadians) + center;
        angle += angleStep;
        tmpPos.x = x;
        tmpPos.y = y;
        return tmpPos;
    }

    private Vector3 startPoint, endPoint;

    /**
     * Turns two board-local points into screen coordinates for the line shader. The board must
     * have a parent in a stage.
     */
    private void updateLine(LineEffect line, float startX, float startY, float endX,
            float endY) {
        if (startPoint == null)
            startPoint = new Vector3();
        startPoint.x = getX() + startX;
        startPoint.y = getY() + startY;
        getParent().getStage().getCamera().project(startPoint);
        if (endPoint == null)
            endPoint = new Vector3();
        endPoint.x = getX() + endX;
        endPoint.y = getY() + endY;
        getParent().getStage().getCamera().project(endPoint);
        // apply
        line.pointAX = startPoint.x;
        line.pointAY = startPoint.y;
        line.pointBX = endPoint.x;
        line.pointBY = endPoint.y;
    }

    /**
     * x and y are board-local. The radius is half the unscaled width times scale, which assumes
     * the tile's origin is its centre. A point exactly on the edge counts as inside.
     */
    static boolean isInsideCircle(final LetterTile tile, final float x, final float y) {
        // check if the mouse position is inside the circular area of the tile.
        final float radius = tile.getOriginX() * tile.getScaleX();
        final float circleX = tile.getX() + tile.getOriginX(), circleY = tile.getY() + tile.getOriginY();
        final double distance = Math.sqrt((x - circleX) * (x - circleX) + (y - circleY) * (y - circleY));
        return radius >= distance;
    }

    /** Adds the tile to the selected tiles unless it is already selected. */
    private void addSelected(LetterTile tile) {
        // The listener must be set before the first selection, because onWordChanged is called
        // without a null check.
        if (selected == null)
            selected = new Array<LetterTile>(true, 8);
        // if already selected, return
        if (selected.contains(tile, true))
            return;
        // otherwise, add tile
        tile.setSelected(true);
        selected.add(tile);
        // notify listener
        listener.onWordChanged(buildWord());
        // Runs after the add, so the sound is picked by the new selection size.
        if (!Config.soundOff)
            playSelectSound();
    }

    /**
     * Called on drag listener touched up. Passes the currently picked letters to the listener.
     */
    /* package */ final void submitWord() {
        // Nothing is sent for a missing or empty selection.
        if (selected == null)
            return;
        String word = null;
        if (selected.notEmpty())
            word = buildWord();
        if (word != null && !word.isEmpty()) {
            listener.onWordSubmitted(word);
        }
    }

    /** Lets a running disc tutorial know that a letter was touched. */
    /* package */ final void notifyTutorialLetterTouched() {
        TutorialOverlay tutorial = screen.overlay;
        if (tutorial != null && tutorial instanceof DiscTutorial) {
            ((DiscTutorial) tutorial).onLetterTouched();
        }
    }

    /**@param tile to make effect
     * lazy instantiate a tile effect if one has not been initialized yet.*/
    private void prepareTileEffect(final LetterTile tile) {
        // A line is created once per tile, sized to the whole screen, and added to the overlay.
        // The overlay is made on first need.
        if (tile.line == null) {
            final LineEffect effect = new LineEffect(screen.game.assets.get("shader/line.frag",
                    ShaderProgram.class));
            effect.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
            tile.line = effect;
            if (overlay == null) {
                createOverlay();
            }
            overlay.addActor(effect);
        }
        final LineEffect effect = tile.line;
        // reset values
        effect.letterCount = tiles.size;
        effect.setColor(color);
    }

    /**
     * Sets up the start angle for the word letter count and spaces the letters evenly around the wheel.
     */
    private void setupAngles() {
        // Sets the start angle for word lengths 3 to 10. Any other length keeps the previous
        // angle.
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
        // Negative step, so letters run clockwise. For example, 5 letters gives -72 degrees and 4
        // letters gives -90.
        angleStep = -1f / letters.length * 360;
    }

    /**
     * Creates an overlay which is used to render board connections.
     */
    private void createOverlay() {
        overlay = new Group();
        overlay.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        overlay.setTouchable(Touchable.disabled);
        // Offsets the overlay so its origin lines up with the stage origin, as the lines are drawn
        // in screen coordinates.
        overlay.setPosition(-getX(), -getY());
        // Index 1 places the overlay just above the background (child 0) and below the tiles added
        // by setWord.
        addActorAt(1, overlay);
    }

    /** Called when mouse is dragged on screen. */
    private void updateLines(final float mx, final float my) {
        if (selected == null)
            return;
        // When a tile's line first appears, the previous tile's line is fixed from that tile to
        // this one. The only unlinked line, the last one, follows the touch point.
        for (int i = 0; i < selected.size; i++) {
            final LetterTile tile = selected.get(i);
            if (tile.line == null || !tile.line.isVisible()) {
                prepareTileEffect(tile);
                // re-enable
                tile.line.setVisible(true);
                // don't update done lines.
                if (i > 0) {
                    int last = i - 1;
                    if (!selected.get(last).linked) {
                        selected.get(last).linked = true;
                        updateLine(selected.get(last).line, tile.getX() + tile.getOriginX(), tile.getY() + tile.getOriginY(),
                                selected.get(last).getX() + tile.getOriginX(), selected.get(last).getY() + tile.getOriginY());
                    }
                }
            } else if (!tile.linked) {
                // highlighted lines aren't tracked
                updateLine(tile.line, mx, my, tile.getX() + tile.getOriginX(), tile.getY() + tile.getOriginY());
            }
        }
    }

    /**
     * Reuses one builder. Requires selected to be non-null.
     */
    private String buildWord() {
        if (wordBuilder == null)
            wordBuilder = new StringBuilder(8);
        else
            wordBuilder.clear();
        for (int i = 0; i < selected.size; i++) {
            wordBuilder.append(selected.get(i).getLetter());
        }
        return wordBuilder.toString();
    }

    private void addDragListener() {
        addListener(dragListener);
    }

    private void playSelectSound() {
        String path = null;
        // Only selections of 1 to 8 letters have a sound. Larger ones play nothing.
        switch (selected.size) {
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
            screen.game.assets.get(path, Sound.class).play(0.3f);
    }

    @Override
    public void setColor(Color color) {
        this.color = color;
        for (LetterTile tile : tiles) {
            tile.setColor(color);
        }
    }

   /**
    * Returns the colour stored by setColor rather than the actor's own tint. It is null until
    * setColor is called.
    */
   @Override public Color getColor()  { return color; }

    /** Tints the letters in the level's theme colour. */
    public void setTheme(Color color) {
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
    public void onTileDraggedOver(LetterTile tile) {
        // if not selected, allow selection
        if (!tile.linked) {
            addSelected(tile);
            return;
        }
        // moving back onto the previous tile deselects the last one
        int len = selected.size;
        // Deselects only when the touch returns to the second-to-last tile, one step back, matched
        // by letter index. The previous tile is unlinked so its line follows the touch again.
        if (len >= 2) {
            int lastTileId = selected.get(len - 2).index;
            if (tile.index == lastTileId) {
                // only remove the tile state, the line state is removed later
                selected.get(selected.size - 1).clearLine();
                selected.get(selected.size - 2).linked = false;
                selected.get(selected.size - 1).setSelected(false);
                selected.pop();
                // notify listener
                listener.onWordChanged(buildWord());
            }
        }
    }


    /**** DYNAMIC WHEEL ****/

    /** @param word to use. */
    public void setWord(char[] word) {
        // Tiles are appended, so call clearTiles before setting a new word.
        letters = word;
        setupAngles();
        float scale = Colors.scaleForSize(word.length);
        for (int i = 0; i < word.length; i++) {
            LetterTile tile = Pools.boardTilePool.obtain();
            tile.setLetter(word[i], i, this);
            tile.setScale(scale, word.length);
            // The tile must be in tiles before arcPosition, because computeRadius reads
            // tiles.get(0).
            tiles.add(tile);
            // The angle is recorded before arcPosition advances it, so it matches this tile's
            // position.
            tile.angle = (angle * MathUtils.degreesToRadians);
            Vector2 pos = arcPosition(tile.getLetter());
            float px = pos.x, py = pos.y;
            tile.setPosition(px - tile.getOriginX(), py - tile.getOriginY());
            addActor(tile);
        }
    }

    public float computeRadius() {
        // Origin minus half a scaled tile minus a 2% margin. For example, origin 300, tile width
        // 100 at scale 0.8 and board width 600 give 300 - 40 - 12 = 248. Throws if there are no
        // tiles.
        return getOriginX() - (tiles.get(0).getWidth() * tiles.get(0).getScaleX() * 0.5f) - (getWidth() * 0.02f);
    }

    /**@param color to set the board background to.*/
    public void setBackgroundColor(Color color) {
        background.setColor(color);
    }

    /**** TILE SELECTION ****/

    /**@param tile to add to selected list.*/
    public void selectTile(final LetterTile tile) {
        addSelected(tile);
    }

    /** Removes all tiles from this board and clears the tile cache. */
    public void clearTiles() {
        // Tiles go back to the pool. Their line effects are not disposed here.
        for (LetterTile letterTile : tiles) {
            // remove from view
            letterTile.remove();
            // free back to pool
            Pools.boardTilePool.free(letterTile);
        }
        // empty the cache
        tiles.clear();
        if (selected != null)
            selected.clear();
    }

    @Override
    public void dispose() {
        // Disposes the line effects but does not return tiles to the pool.
        for (LetterTile letterTile : tiles) {
            ShaderEffect effect = letterTile.line;
            if (effect != null)
                effect.dispose();
        }
        tiles.clear();
    }

    public void resetSelection() {
        if (selected != null) {
            for (LetterTile tile : selected) {
                tile.setSelected(false);
                final LineEffect effect = tile.line;
                if (effect != null) {
                    // Collapses each line to a zero-length point instead of hiding it. The linked
                    // flags are left as they are.
                    updateLine(effect, tile.getX(), tile.getY(), tile.getX(), tile.getY());
                }
            }
            selected.clear();
        }
    }

    /** Clears the selection and lets the wheel take touches again. */
    public void unlockInput() {
        resetSelection();
        setTouchable(Touchable.enabled);
    }

    /** Clears the selection and stops the wheel taking touches. */
    public void lockInput() {
        resetSelection();
        setTouchable(Touchable.disabled);
    }

    /**
     * Disables touch on the whole stage root. Only onShuffleDone turns it back on.
     */
    public void shuffleTiles() {
        // block input.
        getStage().getRoot().setTouchable(Touchable.disabled);
        // store the angle step between tiles once.
        if (ZoomInAction.angleStep == 0)
            ZoomInAction.angleStep = Math.abs(tiles.get(1).angle - tiles.get(0).angle);
        if (shuffledAngles == null)
            shuffledAngles = new Array<Float>();
        else
            shuffledAngles.clear();
        for (int i = 0; i < tiles.size; i++) {
            shuffledAngles.add(tiles.get(i).angle);
        }
        // reorder until no tile keeps its current angle
        for (int i = 0; i < tiles.size; i++) {
            while (tiles.get(i).angle == shuffledAngles.get(i)) {
                shuffledAngles.shuffle();
                i = 0;
            }
        }
        // play tile animations
        for (int i = 0; i < shuffledAngles.size; i++) {
            // Only the last tile's animation gets the callback that restores touch.
            tiles.get(i).playShuffle(shuffledAngles.get(i), i == shuffledAngles.size - 1 ? onShuffleDone : null);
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
                onTileDraggedOver(tile);
            }
            // if the touch is being dragged on screen, draw lines
            updateLines(x, y);
        }
    }
}
