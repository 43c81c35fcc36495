/*
 * Builds a full-screen dimmed overlay that holds a reward icon and a localized amount label, and
 * animates that content when a reward is shown. playRewardAnimation centres the content and moves
 * it up while a parallel sequence fades it out, then runs FadeOutPanelTask. DismissPanelTask, kept
 * in dismissCallback, removes the panel from its parent. The action objects live in fields and are
 * reset on each play instead of being rebuilt.
 */
package word.game.board;

import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import word.game.assets.AssetLoader;
import word.game.platform.Localization;
import word.game.theme.Colors;
import word.game.flow.GameScreen;
import word.game.assets.NinePatches;
import word.game.assets.Textures;

/**
 * Panel displaying the rewarded-ad amount with a move and fade animation.
 */
public class RewardAdPanel extends Group {

    AlphaAction backgroundFadeOut;
    RunnableAction finishAction;
    SequenceAction exitSequence;
    private MoveToAction moveUpAction;
    private DelayAction fadeDelayAction;
    private AlphaAction fadeAction;
    private RunnableAction callbackAction;
    private SequenceAction sequenceAction;
    /**
     * Holds the icon and the amount so they move and fade as one, separately from the background.
     */
    private Group contentGroup = new Group();
    private Runnable fadeOutTask = new FadeOutPanelTask(this);
    Runnable dismissCallback = new DismissPanelTask(this);
    Image background;


    /**
     * Creates a panel sized to the screen's stage.
     *
     * @param screen the owning game screen
     */
    public RewardAdPanel(GameScreen screen) {
        setSize(screen.uiStage.getWidth(), screen.uiStage.getHeight());
        background = new Image(NinePatches.dimOverlay);
        background.setSize(getWidth(), getHeight());
        // Tinted fully black here; playRewardAnimation sets its alpha to 0.5 for each play.
        background.setColor(0.0F, 0.0F, 0.0F, 1.0F);
        addActor(background);
        addActor(contentGroup);
        Actor coinIcon = new Image(Textures.rewardIcon);
        coinIcon.setScale(0.7F);
        contentGroup.addActor(coinIcon);
        Label.LabelStyle amountStyle = new Label.LabelStyle(screen.game.assets.get(AssetLoader.rewardFont,
                BitmapFont.class), Colors.rewardAmountColor);
        // Formats the localized amount text with the value 20.
        Label amountLabel = new Label(Localization.getFormattedText("rewarded_ad_amount", 20), amountStyle);
        amountLabel.setAlignment(Align.left);
        amountLabel.setOrigin(Align.bottomLeft);
        contentGroup.addActor(amountLabel);
        contentGroup.setHeight(coinIcon.getHeight() * coinIcon.getScaleY());
        // Height uses the icon's 0.7 scale, while width uses the unscaled icon plus the label.
        contentGroup.setWidth(coinIcon.getWidth() + amountLabel.getWidth());
        // An offset of 57% of the spare height puts the label slightly above centre.
        amountLabel.setY((contentGroup.getHeight() - amountLabel.getPrefHeight()) * 0.57F);
        // Leaves a gap of 0.3 scaled icon widths. Example: an icon width of 100 gives a scaled
        // width of 70 and a label x of 91.
        amountLabel.setX(coinIcon.getX() + coinIcon.getWidth() * 1.3F * coinIcon.getScaleX());
    }


    /**
     * Starts the move-up and fade-out actions of the content, followed by
     * the background fade and removal.
     */
    public void playRewardAnimation() {
        contentGroup.setX((getWidth() - contentGroup.getWidth()) * 0.5F);
        // The content starts at 60% of the height and rises to 75%.
        contentGroup.setY(getHeight() * 0.6F);
        if (moveUpAction == null) {
            moveUpAction = new MoveToAction();
        } else {
            moveUpAction.reset();
        }
        moveUpAction.setPosition(contentGroup.getX(), getHeight() * 0.75F);
        moveUpAction.setDuration(0.8F);
        moveUpAction.setInterpolation(Interpolation.sineIn);
        if (fadeDelayAction == null) {
            fadeDelayAction = new DelayAction();
        } else {
            fadeDelayAction.reset();
        }
        // A 0.56 s delay plus a 0.24 s fade equals the 0.8 s move, so the content vanishes just as
        // it stops.
        fadeDelayAction.setDuration(0.56F);
        if (fadeAction == null) {
            fadeAction = new AlphaAction();
        } else {
            fadeAction.reset();
        }
        fadeAction.setAlpha(0.0F);
        fadeAction.setDuration(0.24000001F);
        if (callbackAction == null) {
            callbackAction = new RunnableAction();
        } else {
            callbackAction.reset();
        }
        callbackAction.setRunnable(fadeOutTask);
        if (sequenceAction == null) {
            sequenceAction = new SequenceAction();
        } else {
            // Reset empties the sequence, so the three steps below are not added twice on a
            // replay.
            sequenceAction.reset();
        }
        sequenceAction.addAction(fadeDelayAction);
        sequenceAction.addAction(fadeAction);
        sequenceAction.addAction(callbackAction);
        background.getColor().a = 0.5F;
        // The alphas are restored because the previous play left the content fully transparent.
        contentGroup.getColor().a = 1.0F;
        contentGroup.addAction(moveUpAction);
        contentGroup.addAction(sequenceAction);
    }
}
