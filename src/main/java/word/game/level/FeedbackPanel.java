package word.game.level;

import b.a.a.h.a.b.g;

import com.badlogic.gdx.graphics.g2d.f;
import com.badlogic.gdx.utils.E;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import word.game.flow.GameScreen;
import word.game.assets.Fonts;
import word.game.assets.AssetLoader;
import word.game.platform.Localization;
import word.game.theme.Colors;

/**
 * Feedback panel.
 *
 * Shows a short feedback word on a tinted background. The panel scales up
 * while fading in, scales back, holds briefly, then fades out and removes itself.
 */
public class FeedbackPanel extends b.a.a.h.a.e_2 {

	private g container;
	private b.a.a.h.a.b.j.a_2 labelStyle;
	private b.a.a.h.a.b.j label;
	private List<String> feedbacks;
	private int feedbackIndex;

	private b.a.a.h.a.a.p scaleUp;
	private b.a.a.h.a.a.b_2 fadeIn;
	private b.a.a.h.a.a.j scaleSequence;

	private b.a.a.h.a.a.p scaleDown;
	private b.a.a.h.a.a.b_2 fadeOut;
	private b.a.a.h.a.a.d_2 delayAction;
	private b.a.a.h.a.a.o runAction;
	private b.a.a.h.a.a.q showSequence;

	private Runnable hideTask = new RestartTask(this);

	public FeedbackPanel (GameScreen game) {
		b(false);
		// background
		com.badlogic.gdx.graphics.g2d.g fb = Fonts.feedbackPatch;
		container = new g(fb);
		b(container);
		e(container.L(), container.B());
		c(1);
		h(0f);

		// comma separated feedback words, shown in random order
		feedbacks = Arrays.asList(Localization.get("feedback").split(","));
		Collections.shuffle(feedbacks);

		// label
		com.badlogic.gdx.graphics.g2d.d_2 labelFont = game.game.assets.a(AssetLoader.labelFont, com.badlogic.gdx.graphics.g2d.d_2.class);
		labelStyle = new b.a.a.h.a.b.j.a_2(labelFont, Colors.feedbackText);
		label = new b.a.a.h.a.b.j(feedbacks.get(0).trim(), labelStyle);
		label.n(1.2f);
		b(label);

		a(b.a.a.h.a.j.disabled);
	}

	/**
	 * Show feedback text.
	 *
	 * @param color tint of the background
	 * @param text the feedback text to show
	 */
	public void showFeedback (b.a.a.e.b_2 color, String text) {
		container.a(color);
		label.a((CharSequence) text);
		// measure the text to size the panel
		f gl = E.b(f.class);
		gl.a(labelStyle.a, label.Y());
		container.k((Fonts.feedbackPadding.b() + Fonts.feedbackPadding.g()) + gl.b_4 * 1.1f);
		k(container.L());
		c(1);
		// center horizontally on the stage and the label inside the panel
		l((J().u() - L()) * 0.5f);
		label.l((L() - gl.b_4 * label.V()) * 0.5f);
		label.m((B() - gl.c * label.W()) * 0.5f);
		E.a(gl);

		h(0.5F);
		k().M = 0f;

		// scale up with slight overshoot while fading in
		if (scaleUp == null) scaleUp = new b.a.a.h.a.a.p(); else scaleUp.reset();
		scaleUp.d(1.05f);
		scaleUp.b(0.3f);
		scaleUp.a(com.badlogic.gdx.math.s.j);

		if (fadeIn == null) fadeIn = new b.a.a.h.a.a.b_2(); else fadeIn.reset();
		fadeIn.d(1f);
		fadeIn.b(0.3f);
		fadeIn.a(com.badlogic.gdx.math.s.j);

		if (scaleSequence == null) scaleSequence = new b.a.a.h.a.a.j(); else scaleSequence.reset();
		scaleSequence.a(scaleUp);
		scaleSequence.a(fadeIn);

		// quick scale back, hold, then fade out
		if (scaleDown == null) scaleDown = new b.a.a.h.a.a.p(); else scaleDown.reset();
		scaleDown.d(1f);
		scaleDown.b(0.1f);
		scaleDown.a(com.badlogic.gdx.math.s.h);

		if (fadeOut == null) fadeOut = new b.a.a.h.a.a.b_2(); else fadeOut.reset();
		fadeOut.d(0f);
		fadeOut.b(0.3f);

		if (delayAction == null) delayAction = new b.a.a.h.a.a.d_2(); else delayAction.reset();
		delayAction.c(0.5f);

		if (runAction == null) runAction = new b.a.a.h.a.a.o(); else runAction.reset();
		runAction.a(hideTask);

		if (showSequence == null) showSequence = new b.a.a.h.a.a.q(); else showSequence.reset();
		showSequence.a(scaleSequence);
		showSequence.a(scaleDown);
		showSequence.a(delayAction);
		showSequence.a(fadeOut);
		showSequence.a(runAction);

		b(true);
		a(showSequence);
	}

	public void nextFeedback (b.a.a.e.b_2 color){
		showFeedback(color, feedbacks.get(feedbackIndex).trim());
		feedbackIndex = (feedbackIndex + 1) % feedbacks.size();
	}
}
