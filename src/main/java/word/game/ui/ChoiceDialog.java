/*
 * Builds a two-button confirmation dialog with a title, a wrapped centered prompt and yes and no
 * buttons side by side. Both buttons share one TextSubmitListener. The string in selected, which
 * starts as the no text, is what onDismissed hands to the optional ChoiceCallback before the
 * dialog asks the GameScreen to remove it by index, so setCallback must be called before dismissal
 * for the choice to be reported.
 */
package word.game.ui;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import word.game.assets.NinePatches;
import word.game.assets.AssetLoader;
import word.game.flow.GameScreen;
import word.game.theme.Colors;

public class ChoiceDialog extends BaseDialog {

	private TextButton yesButton, noButton;
	private TextButton.TextButtonStyle buttonSkin = new TextButton.TextButtonStyle();
	private ChoiceCallback callback;
	/**
	 * Defaults to the no text, so a dismissal with no button press reports that option.
	 */
	String selected;
	private ChangeListener listener = new TextSubmitListener(this);

	public ChoiceDialog(float screenW, float screenH, GameScreen screen, String title, String prompt, String yesText, String noText) {
		super(screenW, screenH, screen);
		content.setSize(screenW * 0.7f, screenH * 0.6f);
		String fontPath = AssetLoader.primaryFont;
		Label.LabelStyle labelStyle = new Label.LabelStyle(screen.game.assets.get(fontPath, BitmapFont.class), Colors.dialogText);

		Label msgLabel = new Label(prompt, labelStyle);
		msgLabel.setFontScale(0.8f);
		msgLabel.setWrap(true);
		msgLabel.setWidth(content.getWidth() * 0.8f);
		msgLabel.setAlignment(Align.center);
		// The content height is recomputed from the prompt height plus three and a half button
		// heights, replacing the 60% screen height set above.
		content.setHeight(msgLabel.getHeight() + (NinePatches.buttonUp.getTotalHeight() * 3.5f));

		setupBackground();
		setTitle(title);

		msgLabel.setX((content.getWidth() - msgLabel.getWidth()) * 0.5f);
		msgLabel.setY(content.getHeight() * 0.5f);

		String btnFontPath = AssetLoader.secondaryFont;
		buttonSkin.font = screen.game.assets.get(btnFontPath, BitmapFont.class);
		buttonSkin.up = new NinePatchDrawable(NinePatches.buttonUp);
		buttonSkin.down = new NinePatchDrawable(NinePatches.buttonDown);
		content.addActor(msgLabel);
		float btnW = content.getWidth() * 0.4f;
		float halfW = content.getWidth() * 0.5f;
		yesButton = createButton(yesText);
		yesButton.setWidth(btnW);
		// With transform on and scale 0.85, the visible width is scale times btnW, centered in the
		// left half; a 500-wide content gives btnW 200, a visible 170 and x 40.
		yesButton.setX((halfW - (yesButton.getScaleX() * btnW)) * 0.5f);
		yesButton.setY(getHeight() * 0.03f);
		content.addActor(yesButton);
		noButton = createButton(noText);
		noButton.setWidth(btnW);
		// Same centering in the right half, so the example above puts this button at 250 + 40 =
		// 290.
		noButton.setX(halfW + ((halfW - (btnW * noButton.getScaleX())) * 0.5f));
		noButton.setY(yesButton.getY());
		content.addActor(noButton);
		yesButton.addListener(listener);
		noButton.addListener(listener);
		selected = noText;
	}

	private TextButton createButton(String text) {
		TextButton btn = new TextButton(text, buttonSkin);
		btn.setTransform(true);
		btn.setScale(0.85f);
		btn.getLabel().setFontScale(1f);
		return btn;
	}

	public void setCallback(ChoiceCallback cb) {
		callback = cb;
	}

	@Override
	protected void onDismissed() {
		super.onDismissed();
		getStage().getRoot().setTouchable(Touchable.enabled);
		// The choice is reported before the dialog is removed from the screen.
		if (callback != null) {
			callback.onSelect(selected);
		}
		screen.removeDialog(getIndex());
	}

	public interface ChoiceCallback {

		void onSelect(String sel);
	}
}
