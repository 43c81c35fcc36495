package word.game.ui;

import word.game.assets.Textures;
import word.game.assets.AssetLoader;
import word.game.platform.Localization;
import word.game.flow.GameScreen;
import word.game.theme.Colors;

public class HowToPlayScreen extends BaseDialog {

	private float rowHeight = Textures.howToPlayIcon.a() * 1.4f;
	private b.a.a.h.a.b.j.a_2 textStyle;

	public HowToPlayScreen(float screenW, float screenH, GameScreen screen) {
		super(screenW, screenH, screen);
		B.e(screenW * 0.8f, rowHeight * 4);
		ha();
		String fontPath = AssetLoader.primaryFont;
		b.a.a.h.a.b.j.a_2 labelCfg = new b.a.a.h.a.b.j.a_2(screen.game.assets.a(fontPath, com.badlogic.gdx.graphics.g2d.d_2.class), Colors.dialogText);
		textStyle = labelCfg;
		c(Localization.get("how_to_play"));
		ga();
		HowToCloseListener listener = new HowToCloseListener(this);
		G.b(listener);
	}

	private b.a.a.h.a.e_2 buildRow(float h, com.badlogic.gdx.graphics.g2d.p.a_2 r, String t) {
		b.a.a.h.a.e_2 row = new b.a.a.h.a.e_2();
		row.e(B.L(), h);
		float margin = B.L() * 0.05f;
		b.a.a.h.a.b.g img = new b.a.a.h.a.b.g(r);
		img.l(margin);
		img.m((h - img.B()) * 0.5f);
		row.b(img);
		b.a.a.h.a.b.j lbl = new b.a.a.h.a.b.j(t, textStyle);
		lbl.c(true);
		lbl.k(row.L() - img.L() - (4 * margin));
		lbl.e(12);
		lbl.l(img.M() + img.L() + margin);
		lbl.m((row.B() - lbl.o()) * 0.5f);
		row.b(lbl);
		row.c(1);
		return row;
	}

	public void layoutRows(String step1Text, String step2Text, String step3Text,
			com.badlogic.gdx.graphics.g2d.p.a_2 r1, com.badlogic.gdx.graphics.g2d.p.a_2 r2, com.badlogic.gdx.graphics.g2d.p.a_2 r3) {
		float diff = I.N() - G.B();
		float base = B.B() - diff;
		float rowH = (B.B() - base) / 3;
		float top = rowHeight * 0.15f;
		b.a.a.h.a.b_2 row3 = buildRow(rowH, r3, step3Text);
		row3.m(top);
		B.b(row3);
		b.a.a.h.a.b_2 row2 = buildRow(rowH, r2, step2Text);
		row2.m(rowH + top);
		B.b(row2);
		b.a.a.h.a.b_2 row1 = buildRow(rowH, r1, step1Text);
		row1.m((rowH * 2) + top);
		B.b(row1);
	}

	@Override
	protected void da() {
		super.da();
		J().t().a(b.a.a.h.a.j.enabled);
		R();
		b(false);
	}
}
