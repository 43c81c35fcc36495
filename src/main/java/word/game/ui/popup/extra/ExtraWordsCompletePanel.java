/*
 * Shows the reward dialog for a completed set of extra words: a full progress bar, a claim button,
 * a reward panel reading +50, a spinning bonus icon and five sparkle particles. onShow resets the
 * saved extra-word count and list, zeroes the status bar, adds 50 coins and fills the bar at 30 of
 * 30, so claim itself never changes the coin total. Claim blocks input, moves the top bar's coin
 * counter into this dialog at the same place on screen, and starts 50 effects flying from the
 * bonus icon toward it, which end in onFlyDone. Pressing back while the claim button is disabled
 * skips the flight and runs returnCounter at once.
 */
package word.game.ui.popup.extra;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Pools;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.Iterator;

import word.game.assets.NinePatches;
import word.game.assets.Textures;
import word.game.assets.AssetLoader;
import word.game.data.Inventory;
import word.game.platform.Localization;
import word.game.data.SaveData;
import word.game.flow.GameScreen;
import word.game.theme.Colors;
import word.game.level.ClipFrame;
import word.game.level.FloatingParticle;
import word.game.ui.BaseDialog;
import word.game.ui.hud.CounterDisplay;
import word.game.ui.hud.TopBar;

public class ExtraWordsCompletePanel extends BaseDialog {
    /**
     * Passed to the counter's spawnEffects in claim as the callback for when the flight finishes.
     */
    private Runnable onFlyDone = new FadeOutCounterRunnable(this);
    /**
     * Run by onBackPressed when a claim is cut short.
     */
    Runnable returnCounter = new ReturnCounterRunnable(this);
    TopBar topBar;
    private Image bonusIcon;
    /**
     * savedX and savedY hold the counter's position in the top bar, recorded before claim moves it
     * into this dialog.
     */
    float savedY;
    float savedX;
    private Label collectedLabel;
    private ClipFrame progressBar;
    private TextButton claimButton;

    public ExtraWordsCompletePanel(float w, float h, GameScreen screen, TopBar topBar) {
        super(w, h, screen);
        this.topBar = topBar;
        // Content takes 80% of the dialog in each direction.
        this.content.setSize(w * 0.8F, h * 0.8F);
        this.setupBackground();
        this.setBackgroundColor(Colors.COMPLETE_DIALOG_TINT);
        String fontName = AssetLoader.MAIN_FONT;
        Label.LabelStyle fontStyle = new Label.LabelStyle(screen.game.assets.get(fontName, BitmapFont.class), Colors.DIALOG_TEXT);
        this.setTitle(Localization.getText("extra_words_complete"));
        this.addCloseButton();
        // The close button exists but starts hidden; its listener blocks all input before closing.
        this.closeButton.setVisible(false);
        this.closeButton.addListener(new DisableAndCloseListener(this));
        this.progressBar = new ClipFrame(Textures.PROGRESS_BAR_BACKGROUND, Textures.PROGRESS_BAR_FILL);
        this.progressBar.setOrigin(Align.center);
        this.progressBar.setX((this.content.getWidth() - this.progressBar.getWidth()) * 0.5F);
        // The progress bar's bottom sits at 40% of the content height.
        this.progressBar.setY(this.content.getHeight() * 0.4F);
        this.content.addActor(this.progressBar);
        String message = Localization.getText("extra_words_collected");
        this.collectedLabel = new Label(message, fontStyle);
        // Scales the label so its width matches the bar; a 500-wide label over a 400-wide bar gets
        // scale 0.8.
        this.collectedLabel.setFontScale(this.progressBar.getWidth() / this.collectedLabel.getWidth());
        this.collectedLabel.getStyle().fontColor = Colors.PROGRESS_TEXT;
        this.collectedLabel.setY(this.progressBar.getY() - this.collectedLabel.getHeight() * 1.3F);
        this.content.addActor(this.collectedLabel);
        TextButton.TextButtonStyle buttonStyle = new TextButton.TextButtonStyle();
        buttonStyle.font = screen.game.assets.get(AssetLoader.MAIN_FONT, BitmapFont.class);
        buttonStyle.up = new NinePatchDrawable(NinePatches.CLAIM_BUTTON_UP);
        buttonStyle.down = new NinePatchDrawable(NinePatches.CLAIM_BUTTON_DOWN);
        buttonStyle.disabled = new NinePatchDrawable(NinePatches.CLAIM_BUTTON_DISABLED);
        this.claimButton = new TextButton(Localization.getText("claim"), buttonStyle);
        this.claimButton.setWidth(this.progressBar.getWidth());
        this.claimButton.setOrigin(Align.center);
        this.claimButton.setX((this.content.getWidth() - this.claimButton.getWidth()) * 0.5F);
        // Measured from the dialog's height, not the content's, as in the free-hints panel.
        this.claimButton.setY(this.getHeight() * 0.03F);
        this.claimButton.addListener(new ClaimListener(this));
        this.content.addActor(this.claimButton);
        Actor bottleImage = new Image(Textures.REWARD_PANEL);
        bottleImage.setOrigin(Align.center);
        bottleImage.setX((this.content.getWidth() - bottleImage.getWidth()) * 0.5F);
        float claimTop = this.claimButton.getY() + this.claimButton.getHeight();
        float collectedTop = this.collectedLabel.getY();
        // Centres the reward panel between the claim button's top and the label's bottom. With
        // claimTop 100, collectedTop 300 and height 120 its Y is 100 + 40 = 140.
        bottleImage.setY(claimTop + (collectedTop - claimTop - bottleImage.getHeight()) * 0.5F);
        this.content.addActor(bottleImage);
        Actor starImage = new Image(Textures.REWARD_ICON);
        starImage.setOrigin(Align.center);
        // The star sits 7% of the panel's width in from its left edge, and the +50 text sits at
        // 46%.
        starImage.setX(bottleImage.getX() + bottleImage.getWidth() * 0.07F);
        starImage.setY(bottleImage.getY() + (bottleImage.getHeight() - starImage.getHeight()) * 0.5F);
        this.content.addActor(starImage);
        // A copy, so turning it black leaves the dialog text style untouched.
        Label.LabelStyle fontStyle1 = new Label.LabelStyle(fontStyle);
        fontStyle1.fontColor = Color.BLACK;
        Actor bonusText = new Label("+50", fontStyle1);
        Group bonusTextContainer = new Group();
        bonusTextContainer.addActor(bonusText);
        bonusTextContainer.setSize(bonusText.getWidth(), bonusText.getHeight());
        bonusTextContainer.setOrigin(Align.center);
        bonusTextContainer.setX(bottleImage.getX() + bottleImage.getWidth() * 0.46F);
        bonusTextContainer.setY(bottleImage.getY() + (bottleImage.getHeight() - bonusTextContainer.getHeight()) * 0.5F);
        this.content.addActor(bonusTextContainer);
        this.bonusIcon = new Image(Textures.BONUS_SHINE);
        this.bonusIcon.setOrigin(Align.center);
        this.bonusIcon.setX((this.content.getWidth() - this.bonusIcon.getWidth()) * 0.5F);
        float progressTop = this.progressBar.getY() + this.progressBar.getHeight();
        float stageHeight = this.titleGroup.getY() - progressTop;
        Actor bonusAct = this.bonusIcon;
        // Centres the bonus icon in the space between the progress bar's top and the title.
        bonusAct.setY(progressTop + (stageHeight - bonusAct.getHeight()) * 0.5F);
        this.content.addActor(this.bonusIcon);
        Actor bonusGlow = new Image(Textures.BONUS_ITEM);
        bonusGlow.setOrigin(Align.center);
        bonusGlow.setX(this.bonusIcon.getX() + bonusGlow.getWidth() * 0.08F);
        // The glow is offset from the icon's corner by 8% of the glow's own size on each axis.
        bonusGlow.setY(this.bonusIcon.getY() + bonusGlow.getHeight() * 0.08F);
        this.content.addActor(bonusGlow);
        // Adding the content's offset expresses the glow's corner in the coordinates of the
        // content's parent.
        float startX = this.content.getX() + bonusGlow.getX();
        float startY = this.content.getY() + bonusGlow.getY();

        // sparkles are tagged "s" so they can be found again among the children
        for (int i = 0; i < 5; ++i) {
            FloatingParticle particle = new FloatingParticle(startX, startY, bonusGlow.getWidth(), bonusGlow.getHeight());
            particle.setName("s");
            this.content.addActor(particle);
            // Particles stay inactive until setSparklesVisible turns them on.
            particle.active = false;
        }

        // After a one-second delay, an action on the claim button runs the sparkle starter.
        this.claimButton.addAction(Actions.sequence(Actions.delay(1.0F), Actions.run(new StartSparklesRunnable(this))));
    }

    void setSparklesVisible(boolean visible) {
        // Scans every child of content; the cast relies on only FloatingParticle actors carrying
        // the name s.
        Iterator iterator = this.content.getChildren().iterator();

        while (iterator.hasNext()) {
            Actor actor = (Actor) iterator.next();
            if (actor.getName() != null && actor.getName().equals("s")) {
                ((FloatingParticle) actor).active = visible;
            }
        }

    }

    final void claim() {
        // A hidden claim button makes clicks a no-op. Disabling the button marks a claim as
        // running, which onBackPressed checks.
        if (this.claimButton.isVisible()) {
            this.getStage().getRoot().setTouchable(Touchable.disabled);
            this.claimButton.setDisabled(true);
            this.savedX = this.topBar.counter.getX();
            this.savedY = this.topBar.counter.getY();
            // move the counter from the hud into this dialog, keeping its place on screen
            Actor act = this.topBar.counter;
            Group table = this.content;
            Vector2 loc = new Vector2();
            // Converts the counter's local origin (0, 0) into content coordinates, so setting that
            // position after reparenting keeps the counter where it was on screen.
            act.localToActorCoordinates(table, loc);
            this.topBar.counter.remove();
            this.topBar.counter.setPosition(loc.x, loc.y);
            Button plusButton = this.topBar.counter.badge;
            // The counter may have no badge, hence the null check.
            if (plusButton != null) {
                plusButton.setDisabled(true);
            }

            this.content.addActor(this.topBar.counter);
            // the reward flies from the bonus icon's centre
            Actor icon = this.bonusIcon;
            CounterDisplay counter = this.topBar.counter;
            // Uses the bonus icon's centred origin, converted into the counter's local
            // coordinates, as the start point of the effects.
            Vector2 target = new Vector2(icon.getOriginX(), this.bonusIcon.getOriginY());
            icon.localToActorCoordinates(counter, target);
            // The 50 effects match the 50 coins already added in onShow.
            this.topBar.counter.spawnEffects(50, target.x, target.y, this.onFlyDone);
        }
    }

    public void showProgress(float progress, int current, int total) {
        this.progressBar.setProgress(progress);
        String str = Localization.getFormattedText("extra_words_collected", current, total);
        this.collectedLabel.setText(str);
        // A pooled GlyphLayout measures the text at unscaled size and is returned to the pool
        // after use.
        GlyphLayout lay = Pools.obtain(GlyphLayout.class);
        lay.setText(this.collectedLabel.getStyle().font, str);
        this.collectedLabel.setWidth(lay.width);
        this.collectedLabel.setFontScale(this.progressBar.getWidth() / this.collectedLabel.getWidth());
        Pools.free(lay);
        // Because width times scale equals the bar width, this centres the label like the bar. For
        // example, a 500-wide text over a 400-wide bar gets scale 0.8 and X = (contentWidth − 400)
        // / 2.
        this.collectedLabel.setX((this.content.getWidth() - this.collectedLabel.getWidth() * this.collectedLabel.getFontScaleX()) * 0.5F);
        // Re-enables the claim button, so a fresh showing is never treated as a claim in progress.
        this.claimButton.setDisabled(false);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // keep the bonus icon spinning while it is shown
        if (this.isVisible() && this.bonusIcon != null && this.bonusIcon.isVisible()) {
            Actor act = this.bonusIcon;
            // Adds half a degree per drawn frame, so the spin speed follows the frame rate; at 60
            // fps it turns 30 degrees a second.
            act.setRotation(act.getRotation() + 0.5F);
        }

    }

    @Override
    protected void onClosed() {
        super.onClosed();
        // Restores input that the close listener disabled, then removes the dialog from its
        // parent.
        this.getStage().getRoot().setTouchable(Touchable.enabled);
        this.remove();
    }

    @Override
    protected void onOpened() {
        super.onOpened();
        this.getStage().getRoot().setTouchable(Touchable.enabled);
    }

    @Override
    public void onShow() {
        super.onShow();
        // Runs on every showing: the saved count and word list are cleared, the status bar is
        // zeroed and 50 coins are granted before any claim.
        SaveData.resetExtraWordCount();
        this.topBar.statusBar.setCount(0);
        SaveData.clearExtraWords();
        Inventory.setCoins(Inventory.getCoins() + 50);
        // Shows a full bar at 30 of 30 and enables the claim button.
        this.showProgress(1.0F, 30, 30);
    }

    @Override
    public boolean onBackPressed() {
        // a running claim is finished at once
        if (this.claimButton.isDisabled()) {
            // Skips the flight, jumps the label to the current coin total, then restores the
            // counter through returnCounter; returning true consumes the back press.
            this.topBar.counter.setFlightSkipped(true);
            this.topBar.counter.updateScoreLabel(Inventory.getCoins());
            this.returnCounter.run();
            return true;
        } else {
            // With no claim running, back falls through to the base dialog's handling.
            return super.onBackPressed();
        }
    }
}
