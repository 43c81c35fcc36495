package word.game.ui;

import b.a.a.h.a.b.G;

import com.badlogic.gdx.graphics.g2d.d_2;

import word.game.assets.Fonts;
import word.game.assets.Textures;
import word.game.assets.AssetLoader;
import word.game.platform.Localization;
import word.game.flow.GameScreen;
import word.game.theme.Colors;

public class FreeHintsPanel extends BaseDialog {
	boolean rewardPending;
	private Runnable onWatchDone;
	private float scale = 1.0F;
	private b.a.a.h.a.b.g hintsIcon;
	private G watchButton;
	private b.a.a.h.a.e_2 adTable;

	public FreeHintsPanel(float w, float h, GameScreen screen, Runnable onAdWatched) {
		super(w, h, screen);
		b.a.a.h.a.e_2 content = this.content;
		content.k(w * 0.7F);
		String fontName = AssetLoader.MAIN_FONT;
		b.a.a.h.a.b.j.a_2 fontStyle = new b.a.a.h.a.b.j.a_2(screen.game.assets.a(fontName, d_2.class), Colors.DIALOG_TEXT);
		String message = Localization.get("ad_invite");
		b.a.a.h.a.b.j messLabel = new b.a.a.h.a.b.j(message, fontStyle);
		messLabel.e(1);
		messLabel.c(true);
		messLabel.k(this.content.L() * 0.8F);
		if (messLabel.L() > this.content.L() * 0.8F) {
			messLabel.n(this.content.L() * 0.8F / messLabel.L());
		}

		content = this.content;
		float adTableHeight = messLabel.B() + Fonts.WATCH_BUTTON_UP.i() + Textures.HINTS_ICON.a() * 2.2F + Textures.AD_REWARD_BADGE.a();
		content.d(adTableHeight);
		this.setupBackground();
		this.onWatchDone = onAdWatched;
		this.setTitle(Localization.get("free_hints"));
		this.addCloseButton();
		this.closeButton.b(new ReturnListener(this));
		this.hintsIcon = new b.a.a.h.a.b.g(Textures.HINTS_ICON);
		this.hintsIcon.c(1);
		this.hintsIcon.l((this.content.L() - this.hintsIcon.L()) * 0.5F);
		this.hintsIcon.m((this.content.B() - this.hintsIcon.B()) * 0.35F);
		this.content.b(this.hintsIcon);
		messLabel.l((this.content.L() - messLabel.L()) * 0.5F);
		// centre the message between the icon and the header
		float dY = this.header.N() - (this.hintsIcon.N() + this.hintsIcon.B());
		messLabel.m(this.hintsIcon.N() + this.hintsIcon.B() + (dY - messLabel.B()) * 0.5F);
		this.content.b(messLabel);
		G.a_2 buttonStyle = new G.a_2();
		buttonStyle.o = screen.game.assets.a(AssetLoader.ACCENT_FONT, d_2.class);
		buttonStyle.p = Colors.WATCH_BUTTON_TEXT;
		buttonStyle.a = new b.a.a.h.a.c.m(Fonts.WATCH_BUTTON_UP);
		buttonStyle.b = new b.a.a.h.a.c.m(Fonts.WATCH_BUTTON_DOWN);
		this.watchButton = new G(Localization.get("watch"), buttonStyle);
		this.watchButton.la().n(1.0F);
		this.watchButton.la().n(1.2F);
		this.watchButton.k(this.content.L() * 0.8F);
		this.watchButton.c(1);
		this.watchButton.l((this.content.L() - this.watchButton.L()) * 0.5F);
		this.watchButton.m(this.B() * 0.03F - this.watchButton.B() * (1.0F - this.scale) * 0.5F);
		this.content.b(this.watchButton);
		this.watchButton.b(new AcceptListener(this));
		b.a.a.h.a.b.g adBg = new b.a.a.h.a.b.g(Textures.AD_REWARD_BADGE);
		fontName = AssetLoader.MAIN_FONT;
		fontStyle = new b.a.a.h.a.b.j.a_2(screen.game.assets.a(fontName, d_2.class), b.a.a.e.b_2.a);
		b.a.a.h.a.b.j amountLabel = new b.a.a.h.a.b.j("20", fontStyle);
		amountLabel.n(1.1F);
		amountLabel.e(1);
		this.adTable = new b.a.a.h.a.e_2();
		this.adTable.b(adBg);
		this.adTable.b(amountLabel);
		this.adTable.e(adBg.L(), adBg.B());
		this.adTable.c(1);
		this.adTable.h(0.0F);
		// the amount is centred in the part of the badge right of its icon
		float shift = 0.298F * adBg.L();
		amountLabel.l(shift + (adBg.L() - shift - amountLabel.L()) * 0.5F);
		amountLabel.m((this.adTable.B() - amountLabel.B()) * 0.5F);
		dY = this.hintsIcon.N() - (this.watchButton.N() + this.watchButton.B());
		this.adTable.l((this.content.L() - this.adTable.L() * amountLabel.V()) * 0.5F);
		this.adTable.m(this.watchButton.N() + this.watchButton.B() + dY * 0.5F - this.adTable.B() * 0.5F);
		this.content.b(this.adTable);
	}

	@Override
	protected void onClosed() {
		super.onClosed();
		this.J().t().a(b.a.a.h.a.j.enabled);
		this.R();
		if (this.rewardPending) {
			this.onWatchDone.run();
		}

	}

	@Override
	protected void onOpened() {
		super.onOpened();
		this.J().t().a(b.a.a.h.a.j.enabled);
	}

	@Override
	public void onShow() {
		super.onShow();
		this.rewardPending = false;
	}

	@Override
	public boolean onBackPressed() {
		this.rewardPending = false;
		this.close();
		return true;
	}

}
