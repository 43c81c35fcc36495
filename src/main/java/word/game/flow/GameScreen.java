/*
 * Base screen that owns one scene2d stage and holds the dialogs, hint buttons, top bar and toasts
 * drawn on it. The stage gets input first, and a back-key listener gets whatever the stage leaves
 * unhandled. Purchases and rewards flow through deliverPurchase and applyReward, which add to
 * Inventory and refresh the top bar and hint buttons. applyTheme sets the clear colour and
 * background texture that render uses each frame. Listener and runnable fields are built with a
 * reference to this screen, so they act on its shared fields later.
 */
package word.game.flow;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.TimeUtils;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import word.game.Game;
import word.game.theme.Config;
import word.game.data.AppSettings;
import word.game.data.Inventory;
import word.game.platform.Localization;
import word.game.level.CaptionActor;
import word.game.level.FloatingMessage;
import word.game.board.BonusButton;
import word.game.board.CountdownPanel;
import word.game.board.RewardAdPanel;
import word.game.ui.BaseDialog;
import word.game.ui.MessageDialog;
import word.game.ui.FreeHintsPanel;
import word.game.screen.menu.MenuScreen;
import word.game.reward.ItemContent;
import word.game.reward.ShopScreen;
import word.game.bonus.wheel.LuckyWheelDialog;
import word.game.ui.hud.TopBar;
import word.game.level.tutorial.TutorialOverlay;
import word.game.effect.Finishable;
import word.game.effect.TextAssetLoader;
import word.game.effect.TextHolder;
import word.game.effect.Toggleable;

public class GameScreen extends ScreenAdapter {

    public Game game;
    protected OrthographicCamera camera;

    /**
     * Scaled by 1/density in the constructor, so stage units are density-independent rather than
     * raw pixels.
     */
    public ScreenViewport screenViewport;
    public Stage uiStage;
    /**
     * Alias of uiStage, assigned in the constructor.
     */
    public Stage view;
    public BonusButton fingerHintButton;
    public BonusButton singleHintButton;
    public BonusButton multiHintButton;
    public BonusButton rocketSlot;

    public TutorialOverlay overlay;
    /**
     * Clear colour channels set by applyTheme and passed to glClearColor in render.
     */
    protected float clearRed;
    protected float clearGreen;
    protected float clearBlue;

    public Texture background;
    protected FloatingMessage hintBubble;
    /**
     * Texture currently shown in backgroundImage; applyTheme compares against it to skip reloading
     * and unloads and disposes it when replacing it.
     */
    private Texture previousBackground;

    /**
     * handleBackKey peeks here and casts the top entry to Actor, so every pushed entry must also
     * be an Actor.
     */
    public Stack<Finishable> dialogStack = new Stack<>();
    protected int maxStackSize = 500;

    /**
     * Dialogs keyed by integer type; removeDialog looks them up here, and type -1 means none.
     */
    public Map<Integer, BaseDialog> dialogsByType = new HashMap<>();

    RewardAdPanel rewardAdPanel;
    MenuScreen menuScreen;

    private Image backgroundImage;

    public TopBar topBar;
    protected CountdownPanel videoCountdown;

    public CaptionActor messageLabel;
    protected ShopScreen shopScreen;

    private FreeHintsPanel freeHintsPanel;
    private LuckyWheelDialog wheelDialog;
    private ChangeListener menuButtonListener = new MenuButtonListener(this);

    public ChangeListener shopButtonListener = new ShopButtonListener(this);

    protected Runnable registerPurchaseListenerAction = new PurchaseListenerSetupTask(this);
    protected Runnable okAction = new ShopClosedTask(this);
    private Runnable watchVideoAction = new WatchVideoAction(this);

    protected Toggleable rewardAction = new RewardAction(this);
    public Runnable removeOverlayAction = new RemoveOverlayTask(this);
    protected Runnable closeFreeHintsAction = new CloseFreeHintsTask(this);
    public Runnable closeAction = new ScreenStartTask(this);

    public GameScreen(Game game) {
        this.game = game;
        AppSettings.init();
        camera = new OrthographicCamera(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        screenViewport = new ScreenViewport();
        screenViewport.setUnitsPerPixel(1.0f / AppSettings.density);
        screenViewport.apply();
        uiStage = new Stage(screenViewport);
        // Input is first given to the stage alone, then replaced by a multiplexer. The stage comes
        // first so UI widgets handle events before the back-key listener. Catching BACK keeps the
        // platform from handling that key itself.
        view = uiStage;
        Gdx.input.setInputProcessor(uiStage);
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        BackKeyListener backKeyProcessor = new BackKeyListener(this);
        InputMultiplexer multiplexer = new InputMultiplexer(uiStage, backKeyProcessor);
        Gdx.input.setInputProcessor(multiplexer);
        // Added before any other actor, so it sits at the bottom of the draw order behind
        // everything added later.
        backgroundImage = new Image();
        uiStage.addActor(backgroundImage);
    }

    void showMessage(String header, String text) {
        BaseDialog dialog = new MessageDialog(uiStage.getWidth(), uiStage.getHeight(), this, header, text, Localization.getText("okay"), okAction);
        dialog.register(1);
        uiStage.addActor(dialog);
        dialog.show();

        // Re-enables touch on the root after showing the dialog, so the dialog can be tapped even
        // if the root was disabled earlier.
        uiStage.getRoot().setTouchable(Touchable.enabled);
    }

    private void updateHintButton(BonusButton slot, int count) {
        // Stock is only pushed to buttons on a LevelScreen with the slot built. Inventory is
        // already updated by the caller either way.
        if (this instanceof LevelScreen && slot != null) {
            slot.setStock(count);
        }
    }

    private void deliverPurchase(final String sku) {
        ItemContent item = ShopScreen.itemInfos.get(sku);
        // Marks the shop done and closes it before granting the reward, so the reward shows up on
        // this screen.
        if (shopScreen != null) {
            shopScreen.done = true;
            shopScreen.close();
        }

        // Items flagged removeAds grant no coins or hints here; the purchase sound still plays.
        if (!item.removeAds) {
            applyReward(item);
        }

        if (!Config.soundOff) game.assets.get("sfx/bonus_word.mp3", Sound.class).play(1.0f);
    }

    private void showFreeHintsPanel() {
        // Built lazily once and reused; each call re-adds it to the stage and shows it again.
        if (freeHintsPanel == null) {
            freeHintsPanel = new FreeHintsPanel(uiStage.getWidth(), uiStage.getHeight(), this, watchVideoAction);
        }
        uiStage.addActor(freeHintsPanel);
        freeHintsPanel.show();
    }

    @Override
    public void show() {
        super.show();
        // Refreshes the tutorial overlay each time the screen becomes current again.
        if (overlay != null) {
            overlay.refresh();
        }
    }

    @Override
    public void render(float deltaTime) {
        super.render(deltaTime);
        // Actions and animations advance before drawing, so each frame draws the updated state;
        // tasks queued by runLater run here.
        uiStage.act(deltaTime);

        camera.update();
        Gdx.gl.glClearColor(clearRed, clearGreen, clearBlue, 1.0f);
        Gdx.gl.glClear(16384);
        uiStage.draw();
    }

    public void removeDialog(int dialogType) {
        // -1 is ignored; an unknown type is a no-op. A found dialog is dropped from the map and
        // detached from the stage.
        if (dialogType == -1) return;
        Actor view = dialogsByType.get(dialogType);
        if (view != null) {
            dialogsByType.remove(dialogType);
            view.remove();
        }
    }

    protected void showLabelBubble(int gravity, Actor actor, String text) {
        if (hintBubble == null) {
            hintBubble = new FloatingMessage(game);
            // One bubble is created and reused; its width is 30% of the stage width.
            hintBubble.setWidth(uiStage.getWidth() * 0.3f);
        }
        float gap = uiStage.getWidth() * 0.01f;

        // Gravity 16 places the bubble left of the actor with a 1%-of-stage-width gap; any other
        // value places it to the right. Either way it is centred vertically on the actor.
        if (gravity == 16) {
            hintBubble.setX(actor.getX() - hintBubble.getWidth() - gap);
        }
        else {
            hintBubble.setX(actor.getX() + actor.getWidth() + gap);
        }
        hintBubble.setY(actor.getY() + actor.getHeight() * 0.5f - hintBubble.getHeight() * 0.5f);

        // Added only when detached, so repeated calls move and re-message the same bubble.
        if (hintBubble.getParent() == null) {
            uiStage.addActor(hintBubble);
        }
        hintBubble.showMessage(gravity, text);
    }

    public void showNotification(int coins, String header, String text) {
        // Both topBar and its counter are null-checked, since this can run before createHintBar
        // has built them.
        if (topBar != null) {
            if (topBar.counter != null) {
                topBar.counter.updateScoreLabel(coins);
            }
        }

        BaseDialog dialog = new MessageDialog(uiStage.getWidth(), uiStage.getHeight(), this, header, text, Localization.getText("okay"), null);
        dialog.register(3);
        uiStage.addActor(dialog);
        dialog.show();

        if (!Config.soundOff) game.assets.get("sfx/notification.mp3", Sound.class).play(1.0f);
    }

    protected void applyTheme(final Color color, final String background) {
        // The clear colour is updated even when background is null or unchanged.
        clearRed = color.r;
        clearGreen = color.g;
        clearBlue = color.b;

        if (background == null) {
            return;
        }
        // Compares the string form of the current texture with the requested path, and skips
        // reloading when they match.
        if (previousBackground != null && previousBackground.toString().equals(background)) {
            return;
        }

        if (game.assets.isLoaded(background)) {
            this.background = game.assets.get(background, Texture.class);
        }
        else {
            // load on demand, fall back to reading the file directly
            game.assets.load(background, Texture.class);
            // finishLoading blocks until queued assets load. If the asset manager throws, the
            // texture is read straight from the internal file instead.
            try {
                game.assets.finishLoading();
                this.background = game.assets.get(background, Texture.class);
            } catch (GdxRuntimeException exception) {
                this.background = new Texture(Gdx.files.internal(background));
            }
        }

        this.background.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        backgroundImage.setDrawable(new TextureRegionDrawable(this.background));
        backgroundImage.setScaling(Scaling.fill);
        backgroundImage.setSize(uiStage.getWidth(), uiStage.getHeight());

        // The old texture is released only after backgroundImage points at the new one, so the
        // image never draws a disposed texture.
        if (previousBackground != null) {
            game.assets.unload(previousBackground.toString());
            previousBackground.dispose();
        }
        previousBackground = this.background;
    }

    public void loadLocale(final String language) {
        // The strings path uses the language argument, while the word lists use
        // Localization.currentLanguage.code as set by Localization.load. The TextHolder loader
        // must be registered before those loads are queued.
        Localization.load(language, game);

        AppSettings.stringsPath = "data/" + language + "/strings";
        game.assets.load(AppSettings.stringsPath, I18NBundle.class);
        game.assets.setLoader(TextHolder.class, new TextAssetLoader(new InternalFileHandleResolver()));
        game.assets.load("data/" + Localization.currentLanguage.code + "/words.txt", TextHolder.class, new TextAssetLoader.TextParameter());
        game.assets.load("data/" + Localization.currentLanguage.code + "/vulgar.txt", TextHolder.class, new TextAssetLoader.TextParameter());
        // Blocks until the bundle and both word lists load, so the bundle can be fetched right
        // after.
        game.assets.finishLoading();
        Localization.bundle = game.assets.get(AppSettings.stringsPath, I18NBundle.class);
    }

    public void applyReward(ItemContent bounty) {
        // Each positive field is added to its current stock, and zero fields are skipped. Example:
        // 250 coins held plus a bounty of 100 stores 350 and shows 350 on the counter.
        if (bounty.coins > 0) {
            int coins = Inventory.getCoins() + bounty.coins;
            Inventory.setCoins(coins);
            if (topBar != null) {
                topBar.counter.updateScoreLabel(coins);
            }
        }

        if (bounty.singleRandomReveal > 0) {
            int revealCount = Inventory.getSingleHints() + bounty.singleRandomReveal;
            Inventory.setSingleHints(revealCount);
            updateHintButton(singleHintButton, revealCount);
        }
        if (bounty.multiRandomReveal > 0) {
            int revealCount = Inventory.getMultiHints() + bounty.multiRandomReveal;
            Inventory.setMultiHints(revealCount);
            updateHintButton(multiHintButton, revealCount);
        }
        if (bounty.fingerReveal > 0) {
            int revealCount = Inventory.getFingerHints() + bounty.fingerReveal;
            Inventory.setFingerHints(revealCount);
            updateHintButton(fingerHintButton, revealCount);
        }
        if (bounty.rocketReveal > 0) {
            int revealCount = Inventory.getRocketHints() + bounty.rocketReveal;
            Inventory.setRocketHints(revealCount);
            updateHintButton(rocketSlot, revealCount);
        }
    }

    protected void offerFreeHints(boolean delayed) {
        // While the video countdown runs, touch is re-enabled and the countdown blinks instead of
        // the panel opening.
        if (videoCountdown != null) {
            if (videoCountdown.isRunning()) {
                uiStage.getRoot().setTouchable(Touchable.enabled);
                videoCountdown.blinkCountdown();
                return;
            }
        }

        // Delayed requests queue a 0.5-second delay followed by AdDialogRunnable as a stage
        // action; otherwise the panel opens at once.
        if (delayed) {
            RunnableAction task = new RunnableAction();
            task.setRunnable(new AdDialogRunnable(this));

            uiStage.addAction(new SequenceAction(Actions.delay(0.5f), task));
        }
        else {
            showFreeHintsPanel();
        }
    }

    public CaptionActor showToast(String message) {
        // One label is reused. clearActions cancels a previous toast's running animation before
        // the new caption is set.
        if (messageLabel == null) {
            messageLabel = new CaptionActor(game.assets, uiStage.getWidth());
            messageLabel.setDuration(1000);
        }
        else {
            messageLabel.clearActions();
        }
        messageLabel.setX((uiStage.getWidth() - messageLabel.getWidth()) * 0.5f);
        // Centred horizontally and placed at 60% of the free vertical space. Example: stage height
        // 800 and label height 100 give y = 420.
        messageLabel.setY((uiStage.getHeight() - messageLabel.getHeight()) * 0.6f);
        messageLabel.setVisible(true);
        uiStage.addActor(messageLabel);
        messageLabel.setCaption(message);

        return messageLabel;
    }

    protected boolean tryShowWheelSpin() {
        long lastRoll = Gdx.app.getPreferences("wordconnect").getLong("KEY_LAST_WHEEL_SPIN_TIME", 0L);
        // A spin is due when no time was stored (0) or more than 86,400,000 ms (24 hours) have
        // passed since the stored time.
        boolean spinNeeded = lastRoll == 0 || TimeUtils.timeSinceMillis(lastRoll) > 24 * 60 * 60 * 1000;
        if (spinNeeded) {
            // The wheel dialog is created and registered once, then re-added and shown each time a
            // spin is due. The return value tells the caller whether it was shown.
            if (wheelDialog == null) {
                wheelDialog = new LuckyWheelDialog(uiStage.getWidth(), uiStage.getHeight(), this);
                wheelDialog.register(7);
            }
            uiStage.addActor(wheelDialog);
            wheelDialog.setVisible(true);
            wheelDialog.show();
        }

        return spinNeeded;
    }

    protected boolean handleBackKey() {
        if (!dialogStack.empty()) {
            Finishable wrapper = dialogStack.peek();
            // Only a top dialog that is still attached to a stage answers the back key, with its
            // isDone result; otherwise the key is reported unhandled.
            if (wrapper != null && ((Actor) wrapper).getStage() != null) {
                return wrapper.isDone();
            }
        }
        return false;
    }

    protected void createHintBar() {
        // Margins of 3% of stage width on each side. Example: width 400 gives hGap 12 and a bar
        // 376 wide, placed flush with the stage top.
        float hGap = uiStage.getWidth() * 0.03f;
        float rightHandWidth = uiStage.getWidth() - hGap * 2;

        topBar = new TopBar(this, rightHandWidth);
        topBar.setRows(1);

        topBar.setX(hGap);
        topBar.setY(uiStage.getHeight() - topBar.getHeight());
        uiStage.addActor(topBar);

        topBar.counter.setBadgeListener(shopButtonListener);
        topBar.addListener(menuButtonListener);
    }

    public void closeFreeHintsPanel() {
        // Closes only when the panel exists and is attached; otherwise does nothing.
        if (freeHintsPanel != null && freeHintsPanel.getParent() != null) {
            freeHintsPanel.close();
        }
    }

    public void onPurchaseCompleted(String sku) {
        deliverPurchase(sku);
    }

    public void runLater(Runnable task) {
        // The task is not run now; it runs during the stage's next act in render, on the render
        // thread.
        uiStage.addAction(Actions.run(task));
    }
}
