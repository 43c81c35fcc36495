/*
 * Root libGDX game that holds the services the Android launcher fills in before start. On create
 * it makes the asset loader, clears the current language, resets save data and opens the loading
 * screen.
 */
package word.game;

import word.game.assets.AssetLoader;
import word.game.core.calendar.GameCalendar;
import word.game.data.SaveData;
import word.game.effect.Completable;
import word.game.effect.Notifier;
import word.game.flow.LoadingScreen;
import word.game.platform.Localization;
import word.game.platform.Settings;
import word.game.reward.Store;
import word.game.services.AdService;

public class Game extends com.badlogic.gdx.Game {
    public AssetLoader assets;
    public Settings settings;
    public AdService adService;
    public Store shop;
    public GameCalendar calendar = new GameCalendar();
    public String version;
    public Notifier rateNotifier;
    public Completable contactCompletable;

    @Override
    public void create() {
        assets = new AssetLoader();
        Localization.currentLanguage = null;
        SaveData.reset();
        setScreen(new LoadingScreen(this));
    }

    @Override
    public void dispose() {
        super.dispose();
        // The base dispose hides the current screen first, so that screen is done with its assets
        // before the loader frees them.
        assets.dispose();
    }
}
