/*
 * Shows a short localized word of praise centred on the stage. Each showFeedback call tints the
 * nine-patch background, resizes it to fit the text and runs one reused action chain. The chain
 * grows and fades the panel in, settles it, holds it, fades it out and then hands off to the hide
 * task. nextFeedback walks a shuffled word list, so repeated calls cycle through the words in
 * random order. The panel starts invisible, at zero scale, and ignores touches.
 */
package word.game.level;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Pools;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import word.game.flow.GameScreen;
import word.game.assets.NinePatches;
import word.game.assets.AssetLoader;
import word.game.platform.Localization;
import word.game.theme.Colors;

/**
 * Feedback panel.
 *
 * Shows a short feedback word on a tinted background. The panel scales up
 * while fading in, scales back, holds briefly, then fades out and removes itself.
 */
public class FeedbackPanel extends Group {

	private Image container;
	private Label.LabelStyle labelStyle;
	private Label label;
	private List<String> feedbacks;
	private int feedbackIndex;

	private ScaleToAction scaleUp;
	private AlphaAction fadeIn;
	private ParallelAction popInAction;

	private ScaleToAction scaleDown;
	private AlphaAction fadeOut;
	private DelayAction delayAction;
	private RunnableAction runAction;
	private SequenceAction showSequence;

	private Runnable hideTask = new HideFeedbackTask(this);

	public FeedbackPanel (GameScreen game) {
		setVisible(false);
		// background
		NinePatch fb = NinePatches.feedbackPatch;
		container = new Image(fb);
		addActor(container);
		setSize(container.getWidth(), container.getHeight());
		setOrigin(Align.center);
		setScale(0f);

		// comma separated feedback words, shown in random order
		feedbacks = Arrays.asList(Localization.getText("feedback").split(","));
		Collections.shuffle(feedbacks);

		// label
		BitmapFont labelFont = game.game.assets.get(AssetLoader.labelFont, BitmapFont.class);
		labelStyle = new Label.LabelStyle(labelFont, Colors.feedbackText);
		// The first shuffled word is the initial text, and nextFeedback also starts from index 0.
		label = new Label(feedbacks.get(0).trim(), labelStyle);
		label.setFontScale(1.2f);
		addActor(label);

		setTouchable(Touchable.disabled);
	}

	/**
	 * Show feedback text.
	 *
	 * @param color tint of the background
	 * @param text the feedback text to show
	 */
	public void showFeedback (Color color, String text) {
		container.setColor(color);
		label.setText(text);
		// measure the text to size the panel
		GlyphLayout gl = Pools.obtain(GlyphLayout.class);
		gl.setText(labelStyle.font, label.getText());
		// Width is left padding plus right padding plus 110% of the unscaled text width; for
		// example, padding 20 + 20 and text 100 wide gives 150.
		container.setWidth((NinePatches.feedbackPadding.getLeftWidth() + NinePatches.feedbackPadding.getRightWidth()) + gl.width * 1.1f);
		setWidth(container.getWidth());
		// The origin is re-centred after the width change so the scale actions grow from the new
		// centre.
		setOrigin(Align.center);
		// center horizontally on the stage and the label inside the panel
		setX((getStage().getWidth() - getWidth()) * 0.5f);
		// The label draws at font scale 1.2, so the measured width is scaled before centring; with
		// the numbers above, (150 - 120) / 2 = 15.
		label.setX((getWidth() - gl.width * label.getFontScaleX()) * 0.5f);
		label.setY((getHeight() - gl.height * label.getFontScaleY()) * 0.5f);
		Pools.free(gl);

		// The panel starts at half size and fully transparent so the pop-in has a visible starting
		// point.
		setScale(0.5F);
		getColor().a = 0f;

		// scale up with slight overshoot while fading in
		if (scaleUp == null) scaleUp = new ScaleToAction(); else scaleUp.reset();
		scaleUp.setScale(1.05f);
		scaleUp.setDuration(0.3f);
		scaleUp.setInterpolation(Interpolation.fastSlow);

		if (fadeIn == null) fadeIn = new AlphaAction(); else fadeIn.reset();
		fadeIn.setAlpha(1f);
		fadeIn.setDuration(0.3f);
		fadeIn.setInterpolation(Interpolation.fastSlow);

		if (popInAction == null) popInAction = new ParallelAction(); else popInAction.reset();
		popInAction.addAction(scaleUp);
		popInAction.addAction(fadeIn);

		// quick scale back, hold, then fade out
		if (scaleDown == null) scaleDown = new ScaleToAction(); else scaleDown.reset();
		scaleDown.setScale(1f);
		scaleDown.setDuration(0.1f);
		scaleDown.setInterpolation(Interpolation.slowFast);

		if (fadeOut == null) fadeOut = new AlphaAction(); else fadeOut.reset();
		fadeOut.setAlpha(0f);
		fadeOut.setDuration(0.3f);

		if (delayAction == null) delayAction = new DelayAction(); else delayAction.reset();
		delayAction.setDuration(0.5f);

		if (runAction == null) runAction = new RunnableAction(); else runAction.reset();
		runAction.setRunnable(hideTask);

		// Full timeline: 0.3 s pop-in to 105%, 0.1 s settle to 100%, 0.5 s hold, 0.3 s fade, then
		// the hide task, about 1.2 s in all.
		if (showSequence == null) showSequence = new SequenceAction(); else showSequence.reset();
		showSequence.addAction(popInAction);
		showSequence.addAction(scaleDown);
		showSequence.addAction(delayAction);
		showSequence.addAction(fadeOut);
		showSequence.addAction(runAction);

		setVisible(true);
		addAction(showSequence);
	}

	/**
	 * Shows the current word and then advances, wrapping with modulo; with three words the indices
	 * run 0, 1, 2, 0.
	 */
	public void nextFeedback (Color color){
		showFeedback(color, feedbacks.get(feedbackIndex).trim());
		feedbackIndex = (feedbackIndex + 1) % feedbacks.size();
	}
}
