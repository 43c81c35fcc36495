/*
 * Builds the how-to-play dialog: a title, a close button and, once layoutRows is called, three
 * rows each pairing an icon with a wrapped step text. The close button's HowToCloseListener blocks
 * input and closes the dialog, and onDismissed enables input again, removes and hides it.
 */
package word.game.ui;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import word.game.assets.Textures;
import word.game.assets.AssetLoader;
import word.game.platform.Localization;
import word.game.flow.GameScreen;
import word.game.theme.Colors;

public class HowToPlayScreen extends BaseDialog {

	/**
	 * Row height is 1.4 icon heights, and the content starts four rows tall.
	 */
	private float rowHeight = Textures.howToPlayIcon.getRegionHeight() * 1.4f;
	private Label.LabelStyle textStyle;

	public HowToPlayScreen(float screenW, float screenH, GameScreen screen) {
		super(screenW, screenH, screen);
		content.setSize(screenW * 0.8f, rowHeight * 4);
		setupBackground();
		String fontPath = AssetLoader.primaryFont;
		Label.LabelStyle labelCfg = new Label.LabelStyle(screen.game.assets.get(fontPath, BitmapFont.class), Colors.dialogText);
		textStyle = labelCfg;
		setTitle(Localization.getText("how_to_play"));
		addCloseButton();
		HowToCloseListener listener = new HowToCloseListener(this);
		closeButton.addListener(listener);
	}

	private Group buildRow(float h, TextureAtlas.AtlasRegion r, String t) {
		Group row = new Group();
		row.setSize(content.getWidth(), h);
		// One margin of 5% of the width sits left of the icon and one between icon and text, and
		// two more remain right of the text.
		float margin = content.getWidth() * 0.05f;
		Image img = new Image(r);
		img.setX(margin);
		img.setY((h - img.getHeight()) * 0.5f);
		row.addActor(img);
		Label lbl = new Label(t, textStyle);
		lbl.setWrap(true);
		lbl.setWidth(row.getWidth() - img.getWidth() - (4 * margin));
		lbl.setAlignment(Align.bottomLeft);
		lbl.setX(img.getX() + img.getWidth() + margin);
		lbl.setY((row.getHeight() - lbl.getPrefHeight()) * 0.5f);
		row.addActor(lbl);
		row.setOrigin(Align.center);
		return row;
	}

	public void layoutRows(String step1Text, String step2Text, String step3Text,
			TextureAtlas.AtlasRegion r1, TextureAtlas.AtlasRegion r2, TextureAtlas.AtlasRegion r3) {
		// Rows share the band below the close button: rowH is a third of diff, e.g. a title at y
		// 400 and a 60-high close button give rowH 340 / 3 ≈ 113.3.
		float diff = titleGroup.getY() - closeButton.getHeight();
		float base = content.getHeight() - diff;
		float rowH = (content.getHeight() - base) / 3;
		float top = rowHeight * 0.15f;
		// Rows stack upward from the offset top, so step 3 is lowest and step 1 highest.
		Actor row3 = buildRow(rowH, r3, step3Text);
		row3.setY(top);
		content.addActor(row3);
		Actor row2 = buildRow(rowH, r2, step2Text);
		row2.setY(rowH + top);
		content.addActor(row2);
		Actor row1 = buildRow(rowH, r1, step1Text);
		row1.setY((rowH * 2) + top);
		content.addActor(row1);
	}

	@Override
	protected void onDismissed() {
		super.onDismissed();
		getStage().getRoot().setTouchable(Touchable.enabled);
		remove();
		setVisible(false);
	}
}
