package word.game.ui.hud;

import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import word.game.assets.Textures;
import word.game.flow.GameScreen;
import word.game.effect.UiUtils;
import word.game.platform.Localization;

/**
 * The top bar of the screen: the menu button on the left, the level status in the middle
 * and the coin counter, with its shop button, on the right.
 */
public class TopBar extends Group {
    // the coin counter
    public CounterDisplay counter;

    // level number, bonus words and combo coins
    public StatusBar statusBar;

    public ImageButton menuButton;
    // the counter's "+" button; null when the shop is off
    public Button shopButton;

    private float rowHeight;

    public TopBar(GameScreen screen, float width) {
        counter = new CounterDisplay(screen);
        shopButton = counter.badge;

        menuButton = new ImageButton(new TextureRegionDrawable(Textures.menuButtonUp), new TextureRegionDrawable(Textures.menuButtonDown));
        menuButton.setOrigin(Align.center);
        // Transform on, so scaling about the centred origin also applies to the caption drawn
        // inside.
        menuButton.setTransform(true);
        UiUtils.caption(menuButton, Localization.getText("menu"), Align.center, screen.game.assets);

        // One row is 1.3 times the taller side widget; e.g. counter 60, menu 80 gives 104.
        rowHeight = Math.max(counter.getHeight(), menuButton.getHeight()) * 1.3F;

        float statusWidth = width - 2 * Math.max(counter.getWidth(), menuButton.getWidth());
        // Status width is the space between the side widgets, clamped to one or two row heights;
        // e.g. 720 − 2·150 = 420 becomes 208 for a 104 row.
        statusWidth = Math.max(rowHeight, Math.min(statusWidth, rowHeight * 2));
        statusBar = new StatusBar(screen, statusWidth, rowHeight);

        setSize(width, rowHeight);

        addActor(menuButton);
        addActor(statusBar);
        addActor(counter);

        layoutRow();
    }

    /** Sets how many rows high the bar is; its widgets stay in the top row. */
    public void setRows(int rows) {
        // The bar grows downward only; rows below 1 push the widget row above the bar's bounds.
        setHeight(rowHeight * rows);
        layoutRow();
    }

    /** Listeners of the bar answer its menu button. */
    @Override
    public boolean addListener(EventListener listener) {
        // Listeners never attach to the bar itself, so taps elsewhere on the bar reach none of
        // them.
        return menuButton.addListener(listener);
    }

    private void layoutRow() {
        // y grows upward, so the top row starts one row height below the bar's top.
        float rowY = getHeight() - rowHeight;

        menuButton.setX(0);
        menuButton.setY(rowY + (rowHeight - menuButton.getHeight()) * 0.5F);

        statusBar.setX((getWidth() - statusBar.getWidth()) * 0.5F);
        statusBar.setY(rowY + (rowHeight - statusBar.getHeight()) * 0.5F);

        counter.setX(getWidth() - counter.getWidth());
        counter.setY(rowY + (rowHeight - counter.getHeight()) * 0.5F);
    }
}
