package word.game.ui;

import b.a.a.h.a.b.F;
import word.game.assets.Fonts;
import word.game.assets.Textures;
import word.game.assets.AssetLoader;
import word.game.platform.Localization;
import word.game.flow.GameScreen;
import word.game.theme.Colors;

public class WordQuizScreen extends BaseDialog {

	private b.a.a.h.a.e_2 pageGroup = new b.a.a.h.a.e_2();
	int pageIndex = 0;
	private b.a.a.h.a.b.j.a_2 bodyStyle;
	private b.a.a.h.a.b.j.a_2 titleStyle;
	private b.a.a.h.a.b.p.a_2 scrollStyle = new b.a.a.h.a.b.p.a_2();
	private com.badlogic.gdx.math.y clipBounds = new com.badlogic.gdx.math.y(0f, 0f, 0f, 0f);
	ClippedPage pageView;
	private b.a.a.h.a.b.c_2 prevArrow, nextArrow;
	private b.a.a.h.a.b.g emblem;
	public static String[] pageNames;

	public WordQuizScreen(float screenW, float screenH, GameScreen screen) {
		super(screenW, screenH, screen);
		B.e(screenW * 0.8f, screenH * 0.8f);
		ha();
		String fontPath = AssetLoader.primaryFont;
		titleStyle = new b.a.a.h.a.b.j.a_2(screen.game.assets.a(fontPath, com.badlogic.gdx.graphics.g2d.d_2.class), Colors.dictionaryWord);
		fontPath = AssetLoader.secondaryFont;
		bodyStyle = new b.a.a.h.a.b.j.a_2(screen.game.assets.a(fontPath, com.badlogic.gdx.graphics.g2d.d_2.class), Colors.dictionaryDefinition);
		c(Localization.get("dictionary"));
		ga();
		PanelCloseListener listener = new PanelCloseListener(this);
		G.b(listener);
		prevArrow = createArrow(true);
		addPreviousPageListener(prevArrow);
		prevArrow.c(1);
		prevArrow.l(B.L() * 0.02f);
		prevArrow.m((B.B() - prevArrow.B()) * 0.5f);
		B.b(prevArrow);
		nextArrow = createArrow(false);
		addNextPageListener(nextArrow);
		nextArrow.l((B.L() * 0.98f) - nextArrow.L());
		nextArrow.m(prevArrow.N());
		B.b(nextArrow);
		float pageW = (nextArrow.M() - prevArrow.M()) * 0.8f;
		pageView = new ClippedPage();
		pageView.e(pageW, I.N() - I.B());
		pageView.l((B.L() - pageView.L()) * 0.5f);
		pageView.m(I.B() * 0.5f);
		if (emblem == null) {
			emblem = new b.a.a.h.a.b.g(Fonts.pageBackground);
			emblem.e(pageView.L(), pageView.B());
			emblem.a(Colors.dictionaryBackground);
			emblem.c(pageView.M(), pageView.N());
			B.b(emblem);
		}
		B.b(pageView);
		prevArrow.d(pageView.O() + 1);
		nextArrow.d(pageView.O() + 2);
		clipBounds.c = pageView.M();
		clipBounds.d = pageView.N();
		clipBounds.e = pageView.L();
		clipBounds.f = pageView.B();
	}

	private void addPreviousPageListener(b.a.a.h.a.b.c_2 btn) {
		b.a.a.h.a.b.c_2 prevBtn = btn;
		PreviousPageListener listener = new PreviousPageListener(this);
		prevBtn.b(listener);
	}

	private void buildSpeakButton(b.a.a.h.a.e_2 grp, final String url) {
		b.a.a.h.a.b.g speaker = new b.a.a.h.a.b.g(Textures.loadingSpinner);
		speaker.l((grp.L() - speaker.L()) * 0.5f);
		speaker.m(((grp.B() - speaker.B()) * 0.5f) + pageView.N());
		speaker.c(1);
		speaker.a(Colors.loadingIcon);
		speaker.a("s");
		grp.b(speaker);
		speaker.a(b.a.a.h.a.a.a_2.a(b.a.a.h.a.a.a_2.c(360f, 2f)));
		String language = Localization.getLanguageCode();
		WordPickListener wpl = new WordPickListener(this, grp, url);
		Localization.bundles.get(language).open(language).request(url, wpl);
	}

	// Called with the looked-up definition once it arrives
	void buildPageContent(b.a.a.h.a.e_2 grp, final String title, String def) {
		b.a.a.h.a.b.j titleLabel = new b.a.a.h.a.b.j(title, titleStyle);
		titleLabel.n(1.2f);
		titleLabel.e(1);
		titleLabel.l((grp.L() - titleLabel.L()) * 0.5f);
		grp.b(titleLabel);
		float contentW = grp.L() * 0.9f;
		float contentH = grp.B() * 0.85f;
		String defText = def.equals("Your search did not return any results")
				? Localization.get("word_not_found")
				: def;
		b.a.a.h.a.b.j defLabel = new b.a.a.h.a.b.j(defText, bodyStyle);
		defLabel.n(0.9f);
		defLabel.c(4);
		defLabel.e(12);
		defLabel.c(true);
		F wrapTable = new F();
		wrapTable.e(12);
		b.a.a.h.a.b.e_2 wrappedCell = wrapTable.d(defLabel);
		wrappedCell.e(contentW * 0.9f);
		wrappedCell.e();
		wrapTable.ba();
		b.a.a.h.a.e_2 scrollContent = new b.a.a.h.a.e_2();
		scrollContent.e(grp.L(), Math.max(wrapTable.B(), contentH));
		wrapTable.l((scrollContent.L() - wrapTable.L()) * 0.5f);
		wrapTable.m(scrollContent.B() - wrapTable.B());
		scrollContent.b(wrapTable);
		b.a.a.h.a.b.p scrollPane = new b.a.a.h.a.b.p(scrollContent, scrollStyle);
		scrollPane.e(grp.L(), contentH);
		scrollPane.m(grp.B() * 0.02f);
		grp.b(scrollPane);
		float labelY = scrollPane.N() + contentH;
		titleLabel.m(labelY + ((grp.B() - labelY - titleLabel.B()) * 0.5f));
		b.a.a.h.a.b_2 speaker = grp.b("s");
		if (speaker != null) {
			speaker.R();
			speaker.b(false);
		}
		String[] arr = pageNames;
		if (title.equals(arr[arr.length - 1])) {
			J().t().a(b.a.a.h.a.j.enabled);
		}
	}

	private void addNextPageListener(b.a.a.h.a.b.c_2 button) {
		b.a.a.h.a.b.c_2 nb = button;
		NextPageListener nextListener = new NextPageListener(this);
		nb.b(nextListener);
	}

	private b.a.a.h.a.b.c_2 createArrow(boolean left) {
		b.a.a.h.a.c.p texDraw = new b.a.a.h.a.c.p(left ? Textures.arrowLeft : Textures.arrowRight);
		b.a.a.h.a.b.h arrowImg = new b.a.a.h.a.b.h(texDraw);
		arrowImg.la().a(Colors.pageArrow);
		arrowImg.c(1);
		return arrowImg;
	}

	private void updateArrows() {
		b.a.a.e.b_2 colorLeft = prevArrow.k();
		b.a.a.e.b_2 colorRight = nextArrow.k();
		if (pageIndex == 0) {
			colorLeft.M = 0.3f;
			colorRight.M = 1f;
			prevArrow.d(true);
			nextArrow.d(false);
		} else {
			String[] arr = pageNames;
			if (pageIndex == arr.length - 1) {
				colorLeft.M = 1f;
				colorRight.M = 0.3f;
				prevArrow.d(false);
				nextArrow.d(true);
				return;
			}
			colorLeft.M = 1f;
			colorRight.M = 1f;
			prevArrow.d(false);
			nextArrow.d(false);
		}
	}

	private void layoutPages() {
		int numPages = pageNames.length;
		pageGroup.e(pageView.L() * numPages, pageView.B());
		float xOffset = 0;
		for (int i = 0; i < numPages; i++) {
			b.a.a.h.a.e_2 pageGrp = new b.a.a.h.a.e_2();
			pageGrp.k(pageView.L());
			pageGrp.d(pageView.B());
			buildSpeakButton(pageGrp, pageNames[i]);
			pageGrp.c(xOffset, 0);
			pageGroup.b(pageGrp);
			xOffset += pageGrp.L();
		}
		pageView.b(pageGroup);
	}

	final void turnPage(float delta) {
		J().t().a(b.a.a.h.a.j.disabled);
		updateArrows();
		Runnable inputEnabler = new EnableInputTask(this);
		b.a.a.h.a.a.o seqAction = new b.a.a.h.a.a.o();
		seqAction.a(inputEnabler);
		b.a.a.h.a.a.q moveAction = new b.a.a.h.a.a.q(b.a.a.h.a.a.a_2.a(delta, 0.0f, 0.4f, com.badlogic.gdx.math.s.c), seqAction);
		pageGroup.a(moveAction);
	}

	@Override
	protected void da() {
		super.da();
		pageGroup.V();
		pageGroup.l(0);
		pageIndex = 0;
		J().t().a(b.a.a.h.a.j.enabled);
		R();
		b(false);
	}

	// Clips drawing of the pages to the visible page area
	class ClippedPage extends b.a.a.h.a.e_2 {

		private com.badlogic.gdx.math.y tmpRect = new com.badlogic.gdx.math.y();

		@Override
		public void a(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
			b.a.a.e.b_2 color = k();
			batch.a(color.J, color.K, color.L, color.M * parentAlpha);
			J().a(WordQuizScreen.this.clipBounds, tmpRect);
			batch.flush();
			if (b.a.a.h.a.c.n.a(tmpRect)) {
				super.a(batch, parentAlpha);
				batch.flush();
				b.a.a.h.a.c.n.a();
			}
			batch.a(color.J, color.K, color.L, 1);
		}
	}

	public interface WordPickCallback {

		void onWordPicked(String actual, String picked);
	}

	@Override
	protected void ea() {
		super.ea();
		layoutPages();
		J().t().a(b.a.a.h.a.j.enabled);
	}

	@Override
	public void ja() {
		J().t().a(b.a.a.h.a.j.disabled);
		updateArrows();
		b.a.a.e.b_2 colorLeft = prevArrow.k();
		b.a.a.e.b_2 colorRight = nextArrow.k();
		if (pageNames.length == 1) {
			colorLeft.M = 0.3f;
			colorRight.M = 0.3f;
			prevArrow.d(true);
			nextArrow.d(true);
		}
		prevArrow.a(colorLeft);
		nextArrow.a(colorRight);
		super.ja();
	}
}
