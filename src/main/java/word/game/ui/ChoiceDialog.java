package word.game.ui;

import b.a.a.h.a.b.G;
import word.game.assets.Fonts;
import word.game.assets.AssetLoader;
import word.game.flow.GameScreen;
import word.game.theme.Colors;

public class ChoiceDialog extends BaseDialog {

	private G yesButton, noButton;
	private G.a_2 buttonSkin = new G.a_2();
	private ChoiceCallback callback;
	String selected;
	private b.a.a.h.a.c.e_2 listener = new TextSubmitListener(this);

	public ChoiceDialog(float screenW, float screenH, GameScreen screen, String title, String prompt, String yesText, String noText) {
		super(screenW, screenH, screen);
		B.e(screenW * 0.7f, screenH * 0.6f);
		String fontPath = AssetLoader.primaryFont;
		b.a.a.h.a.b.j.a_2 labelStyle = new b.a.a.h.a.b.j.a_2(screen.game.assets.a(fontPath, com.badlogic.gdx.graphics.g2d.d_2.class), Colors.dialogText);

		b.a.a.h.a.b.j msgLabel = new b.a.a.h.a.b.j(prompt, labelStyle);
		msgLabel.n(0.8f);
		msgLabel.c(true);
		msgLabel.k(B.L() * 0.8f);
		msgLabel.e(1);
		B.d(msgLabel.B() + (Fonts.buttonUp.i() * 3.5f));

		ha();
		c(title);

		msgLabel.l((B.L() - msgLabel.L()) * 0.5f);
		msgLabel.m(B.B() * 0.5f);

		String btnFontPath = AssetLoader.secondaryFont;
		buttonSkin.o = screen.game.assets.a(btnFontPath, com.badlogic.gdx.graphics.g2d.d_2.class);
		buttonSkin.a = new b.a.a.h.a.c.m(Fonts.buttonUp);
		buttonSkin.b = new b.a.a.h.a.c.m(Fonts.buttonDown);
		B.b(msgLabel);
		float btnW = B.L() * 0.4f;
		float halfW = B.L() * 0.5f;
		yesButton = createButton(yesText);
		yesButton.k(btnW);
		yesButton.l((halfW - (yesButton.H() * btnW)) * 0.5f);
		yesButton.m(B() * 0.03f);
		B.b(yesButton);
		noButton = createButton(noText);
		noButton.k(btnW);
		noButton.l(halfW + ((halfW - (btnW * noButton.H())) * 0.5f));
		noButton.m(yesButton.N());
		B.b(noButton);
		yesButton.b(listener);
		noButton.b(listener);
		selected = noText;
	}

	private G createButton(String text) {
		G btn = new G(text, buttonSkin);
		btn.c(true);
		btn.h(0.85f);
		btn.la().n(1f);
		return btn;
	}

	public void setCallback(ChoiceCallback cb) {
		callback = cb;
	}

	@Override
	protected void da() {
		super.da();
		J().t().a(b.a.a.h.a.j.enabled);
		ChoiceCallback localCb = callback;
		if (localCb != null) {
			localCb.onSelect(selected);
		}
		screen.removeWordView(getIndex());
	}

	public interface ChoiceCallback {

		void onSelect(String sel);
	}
}
