/*
 * Shows a paged dictionary dialog with one page per word in the static pageNames array, between
 * previous and next arrows. onOpened lays every page side by side in pageGroup inside the clipped
 * pageView and asks the current language's dictionary for each word, showing a spinner until
 * buildPageContent fills the page. The arrow listeners change pageIndex and call turnPage, which
 * slides pageGroup one page width while input is blocked. pageNames must be set before showing,
 * and onDismissed clears pages and index so the next opening starts at the first word.
 */
package word.game.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import word.game.assets.NinePatches;
import word.game.assets.Textures;
import word.game.assets.AssetLoader;
import word.game.platform.Localization;
import word.game.flow.GameScreen;
import word.game.theme.Colors;
import word.game.effect.UiUtils;

public class WordQuizScreen extends BaseDialog {

	/**
	 * Horizontal strip holding every page; its x offset, moved by turnPage, decides which page
	 * shows through pageView.
	 */
	private Group pageGroup = new Group();
	/**
	 * Index of the visible page in pageNames, changed by the page listeners before they call
	 * turnPage.
	 */
	int pageIndex = 0;
	private Label.LabelStyle bodyStyle;
	private Label.LabelStyle titleStyle;
	private ScrollPane.ScrollPaneStyle scrollStyle = new ScrollPane.ScrollPaneStyle();
	/**
	 * Bounds of pageView in content coordinates, copied at construction and turned into the
	 * scissor rectangle each frame.
	 */
	private Rectangle clipBounds = new Rectangle(0f, 0f, 0f, 0f);
	ClippedPage pageView;
	private Button prevArrow, nextArrow;
	private Image pageBackground;
	/**
	 * Words to show, one per page; onShow, layoutPages, updateArrows, buildPageContent and the
	 * page listeners read it, so it must be set first.
	 */
	public static String[] pageNames;

	public WordQuizScreen(float screenW, float screenH, GameScreen screen) {
		super(screenW, screenH, screen);
		content.setSize(screenW * 0.8f, screenH * 0.8f);
		setupBackground();
		String fontPath = AssetLoader.primaryFont;
		titleStyle = new Label.LabelStyle(screen.game.assets.get(fontPath, BitmapFont.class), Colors.dictionaryWord);
		fontPath = AssetLoader.secondaryFont;
		bodyStyle = new Label.LabelStyle(screen.game.assets.get(fontPath, BitmapFont.class), Colors.dictionaryDefinition);
		setTitle(Localization.getText("dictionary"));
		addCloseButton();
		PanelCloseListener listener = new PanelCloseListener(this);
		closeButton.addListener(listener);
		prevArrow = createArrow(true);
		addPreviousPageListener(prevArrow);
		prevArrow.setOrigin(Align.center);
		prevArrow.setX(content.getWidth() * 0.02f);
		prevArrow.setY((content.getHeight() - prevArrow.getHeight()) * 0.5f);
		content.addActor(prevArrow);
		nextArrow = createArrow(false);
		addNextPageListener(nextArrow);
		nextArrow.setX((content.getWidth() * 0.98f) - nextArrow.getWidth());
		nextArrow.setY(prevArrow.getY());
		content.addActor(nextArrow);
		// The page takes 80% of the gap between the arrows' left edges, e.g. arrows at x 10 and
		// 440 give a 344-wide page.
		float pageW = (nextArrow.getX() - prevArrow.getX()) * 0.8f;
		pageView = new ClippedPage();
		pageView.setSize(pageW, titleGroup.getY() - titleGroup.getHeight());
		pageView.setX((content.getWidth() - pageView.getWidth()) * 0.5f);
		pageView.setY(titleGroup.getHeight() * 0.5f);
		// The background is added before pageView so it draws underneath the pages.
		if (pageBackground == null) {
			pageBackground = new Image(NinePatches.pageBackground);
			pageBackground.setSize(pageView.getWidth(), pageView.getHeight());
			pageBackground.setColor(Colors.dictionaryBackground);
			pageBackground.setPosition(pageView.getX(), pageView.getY());
			content.addActor(pageBackground);
		}
		content.addActor(pageView);
		// Raises both arrows above pageView in the content's child order so they draw over the
		// pages.
		prevArrow.setZIndex(pageView.getZIndex() + 1);
		nextArrow.setZIndex(pageView.getZIndex() + 2);
		clipBounds.x = pageView.getX();
		clipBounds.y = pageView.getY();
		clipBounds.width = pageView.getWidth();
		clipBounds.height = pageView.getHeight();
	}

	private void addPreviousPageListener(Button btn) {
		Button prevBtn = btn;
		PreviousPageListener listener = new PreviousPageListener(this);
		prevBtn.addListener(listener);
	}

	private void requestDefinition(Group grp, final String word) {
		// The spinner is named "s" so buildPageContent can find and remove it once the definition
		// arrives.
		Image spinner = new Image(Textures.loadingSpinner);
		spinner.setX((grp.getWidth() - spinner.getWidth()) * 0.5f);
		spinner.setY(((grp.getHeight() - spinner.getHeight()) * 0.5f) + pageView.getY());
		spinner.setOrigin(Align.center);
		spinner.setColor(Colors.loadingIcon);
		spinner.setName("s");
		grp.addActor(spinner);
		spinner.addAction(Actions.forever(Actions.rotateBy(360f, 2f)));
		// The lookup goes through the dictionary registered for the current language code, with a
		// DefinitionListener that keeps the page group and word.
		String language = Localization.getLanguageCode();
		DefinitionListener wpl = new DefinitionListener(this, grp, word);
		Localization.dictionaries.get(language).open(language).request(word, wpl);
	}

	// Called with the looked-up definition once it arrives
	void buildPageContent(Group grp, final String title, String def) {
		Label titleLabel = new Label(title, titleStyle);
		titleLabel.setFontScale(1.2f);
		titleLabel.setAlignment(Align.center);
		titleLabel.setX((grp.getWidth() - titleLabel.getWidth()) * 0.5f);
		grp.addActor(titleLabel);
		float contentW = grp.getWidth() * 0.9f;
		float contentH = grp.getHeight() * 0.85f;
		// Only this exact response text is swapped for the localized not-found message; any other
		// text is shown as given.
		String defText = def.equals("Your search did not return any results")
				? Localization.getText("word_not_found")
				: def;
		Label defLabel = new Label(defText, bodyStyle);
		defLabel.setFontScale(0.9f);
		defLabel.setOrigin(Align.bottom);
		defLabel.setAlignment(Align.bottomLeft);
		defLabel.setWrap(true);
		// The label wraps at 81% of the page width (90% of contentW) inside a packed Table, so its
		// wrapped height is known before the scroll content is sized.
		Table wrapTable = new Table();
		wrapTable.align(Align.bottomLeft);
		Cell wrappedCell = wrapTable.add(defLabel);
		wrappedCell.width(contentW * 0.9f);
		wrappedCell.expandX();
		wrapTable.pack();
		Group scrollContent = new Group();
		// Scroll content is at least contentH tall and the table sits at its top, so short
		// definitions start at the top; a 300-high page gives contentH 255, and a 100-high table
		// lands at y 155.
		scrollContent.setSize(grp.getWidth(), Math.max(wrapTable.getHeight(), contentH));
		wrapTable.setX((scrollContent.getWidth() - wrapTable.getWidth()) * 0.5f);
		wrapTable.setY(scrollContent.getHeight() - wrapTable.getHeight());
		scrollContent.addActor(wrapTable);
		ScrollPane scrollPane = new ScrollPane(scrollContent, scrollStyle);
		scrollPane.setSize(grp.getWidth(), contentH);
		scrollPane.setY(grp.getHeight() * 0.02f);
		grp.addActor(scrollPane);
		// The title is centered in the band above the scroll pane: with a 300-high page, labelY is
		// 6 + 255 = 261 and a 30-high title goes to y 265.5.
		float labelY = scrollPane.getY() + contentH;
		titleLabel.setY(labelY + ((grp.getHeight() - labelY - titleLabel.getHeight()) * 0.5f));
		Actor spinner = grp.findActor("s");
		if (spinner != null) {
			spinner.remove();
			spinner.setVisible(false);
		}
		String[] arr = pageNames;
		// Stage input is enabled again when the definition for the last word in pageNames arrives.
		if (title.equals(arr[arr.length - 1])) {
			getStage().getRoot().setTouchable(Touchable.enabled);
		}
	}

	private void addNextPageListener(Button button) {
		Button nb = button;
		NextPageListener nextListener = new NextPageListener(this);
		nb.addListener(nextListener);
	}

	private Button createArrow(boolean left) {
		TextureRegionDrawable texDraw = new TextureRegionDrawable(left ? Textures.arrowLeft : Textures.arrowRight);
		ImageButton arrowImg = new ImageButton(texDraw);
		arrowImg.getImage().setColor(Colors.pageArrow);
		arrowImg.setOrigin(Align.center);
		UiUtils.caption(arrowImg, Localization.getText(left ? "previous" : "next"), Align.center, screen.game.assets);
		return arrowImg;
	}

	private void updateArrows() {
		// getColor returns the arrows' own Color objects, so changing alpha here dims them
		// directly; an end arrow gets alpha 0.3 and is disabled.
		Color colorLeft = prevArrow.getColor();
		Color colorRight = nextArrow.getColor();
		// The first-page check wins, so with a single page the next arrow stays enabled here;
		// onShow handles that case.
		if (pageIndex == 0) {
			colorLeft.a = 0.3f;
			colorRight.a = 1f;
			prevArrow.setDisabled(true);
			nextArrow.setDisabled(false);
		} else {
			String[] arr = pageNames;
			if (pageIndex == arr.length - 1) {
				colorLeft.a = 1f;
				colorRight.a = 0.3f;
				prevArrow.setDisabled(false);
				nextArrow.setDisabled(true);
				return;
			}
			colorLeft.a = 1f;
			colorRight.a = 1f;
			prevArrow.setDisabled(false);
			nextArrow.setDisabled(false);
		}
	}

	private void layoutPages() {
		int numPages = pageNames.length;
		// Pages sit side by side at x = i times the page width; three 300-wide pages make a
		// 900-wide strip with pages at 0, 300 and 600.
		pageGroup.setSize(pageView.getWidth() * numPages, pageView.getHeight());
		float xOffset = 0;
		for (int i = 0; i < numPages; i++) {
			Group pageGrp = new Group();
			pageGrp.setWidth(pageView.getWidth());
			pageGrp.setHeight(pageView.getHeight());
			// Every definition is requested when the pages are built, not when a page is turned
			// to.
			requestDefinition(pageGrp, pageNames[i]);
			pageGrp.setPosition(xOffset, 0);
			pageGroup.addActor(pageGrp);
			xOffset += pageGrp.getWidth();
		}
		pageView.addActor(pageGroup);
	}

	final void turnPage(float delta) {
		// Callers change pageIndex before this call, since updateArrows reads it; delta is minus
		// one page width for next and plus one for previous.
		getStage().getRoot().setTouchable(Touchable.disabled);
		updateArrows();
		Runnable inputEnabler = new EnableInputTask(this);
		RunnableAction seqAction = new RunnableAction();
		seqAction.setRunnable(inputEnabler);
		// Input stays blocked for the 0.4 second slide and is restored by EnableInputTask only
		// after the move finishes.
		SequenceAction moveAction = new SequenceAction(Actions.moveBy(delta, 0.0f, 0.4f, Interpolation.smooth2), seqAction);
		pageGroup.addAction(moveAction);
	}

	@Override
	protected void onDismissed() {
		super.onDismissed();
		// Clearing the pages and resetting offset and index lets onOpened rebuild the strip from
		// the first word next time.
		pageGroup.clearChildren();
		pageGroup.setX(0);
		pageIndex = 0;
		getStage().getRoot().setTouchable(Touchable.enabled);
		remove();
		setVisible(false);
	}

	// Clips drawing of the pages to the visible page area
	class ClippedPage extends Group {

		/**
		 * Reused scissor rectangle in screen coordinates, filled from clipBounds each frame.
		 */
		private Rectangle tmpRect = new Rectangle();

		@Override
		public void draw(Batch batch, float parentAlpha) {
			Color color = getColor();
			batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
			// The batch is flushed before pushing the scissor so earlier drawing is not clipped,
			// and again before popping so the pages are drawn under it; an empty rectangle skips
			// drawing the pages.
			getStage().calculateScissors(WordQuizScreen.this.clipBounds, tmpRect);
			batch.flush();
			if (ScissorStack.pushScissors(tmpRect)) {
				super.draw(batch, parentAlpha);
				batch.flush();
				ScissorStack.popScissors();
			}
			// Alpha is set back to 1 so the parent alpha does not carry into later drawing.
			batch.setColor(color.r, color.g, color.b, 1);
		}
	}

	public interface WordPickCallback {

		void onWordPicked(String actual, String picked);
	}

	@Override
	protected void onOpened() {
		super.onOpened();
		// Pages are built and their definitions requested only once the opening finishes.
		layoutPages();
		getStage().getRoot().setTouchable(Touchable.enabled);
	}

	@Override
	public void onShow() {
		// Input is blocked while the dialog is being shown, and onOpened enables it again.
		getStage().getRoot().setTouchable(Touchable.disabled);
		updateArrows();
		Color colorLeft = prevArrow.getColor();
		Color colorRight = nextArrow.getColor();
		// With one page both arrows are dimmed and disabled, overriding the next arrow that
		// updateArrows left enabled.
		if (pageNames.length == 1) {
			colorLeft.a = 0.3f;
			colorRight.a = 0.3f;
			prevArrow.setDisabled(true);
			nextArrow.setDisabled(true);
		}
		prevArrow.setColor(colorLeft);
		nextArrow.setColor(colorRight);
		super.onShow();
	}
}
