package word.game.ui.hud;

import b.a.a.h.a.b.h;

import word.game.assets.Textures;
import word.game.flow.GameScreen;

/**
 * The top bar of the screen: the menu button on the left, the level status in the middle
 * and the coin counter, with its shop button, on the right.
 */
public class HintBar extends b.a.a.h.a.e_2 {
    // the coin counter
    public CounterDisplay counter;
    public CounterDisplay bonusPanel;
    public CounterDisplay bar;
    public CounterDisplay banner;
    public CounterDisplay hudBar;
    public CounterDisplay labels;

    // level number, bonus words and combo coins
    public StatusBar statusBar;
    public StatusBar scoreBar;

    public h menuButton;
    // the counter's "+" button; null when the shop is off
    public b.a.a.h.a.b.c_2 shopButton;

    private float rowHeight;

    public HintBar(GameScreen screen, float width) {
        counter = bonusPanel = bar = banner = hudBar = labels = new CounterDisplay(screen);
        shopButton = counter.button;

        menuButton = new h(new b.a.a.h.a.c.p(Textures.menuButtonUp), new b.a.a.h.a.c.p(Textures.menuButtonDown));
        menuButton.c(1);
        menuButton.c(true);

        rowHeight = Math.max(counter.B(), menuButton.B()) * 1.3F;

        float statusWidth = width - 2 * Math.max(counter.L(), menuButton.L());
        statusWidth = Math.max(rowHeight, Math.min(statusWidth, rowHeight * 2));
        statusBar = scoreBar = new StatusBar(screen, statusWidth, rowHeight);

        e(width, rowHeight);

        b(menuButton);
        b(statusBar);
        b(counter);

        layoutRow();
    }

    /** Sets how many rows high the bar is; its widgets stay in the top row. */
    public void setRows(int rows) {
        d(rowHeight * rows);
        layoutRow();
    }

    /** Listeners of the bar answer its menu button. */
    @Override
    public boolean addListener(b.a.a.h.a.d_2 listener) {
        return menuButton.b(listener);
    }

    private void layoutRow() {
        float rowY = B() - rowHeight;

        menuButton.l(0);
        menuButton.m(rowY + (rowHeight - menuButton.B()) * 0.5F);

        statusBar.l((L() - statusBar.L()) * 0.5F);
        statusBar.m(rowY + (rowHeight - statusBar.B()) * 0.5F);

        counter.l(L() - counter.L());
        counter.m(rowY + (rowHeight - counter.B()) * 0.5F);
    }
}
