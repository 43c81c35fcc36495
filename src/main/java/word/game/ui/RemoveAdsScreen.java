package word.game.ui;

import b.a.a.h.a.b.G;
import word.game.assets.Fonts;
import word.game.assets.Textures;
import word.game.assets.AssetLoader;
import word.game.platform.Localization;
import word.game.flow.GameScreen;
import word.game.theme.Colors;

public class RemoveAdsScreen extends BaseDialog {

	boolean adsRemoved;

	public RemoveAdsScreen(float screenW, float screenH, GameScreen screen) {
		super(screenW, screenH, screen);
		B.e(screenW * 0.7f, screenH * 0.6f);
		ha();
		c(Localization.get("remove_ads"));
		ga();
		RemoveAdsDismissListener listener = new RemoveAdsDismissListener(this);
		G.b(listener);
		String fontPath = AssetLoader.primaryFont;
		b.a.a.h.a.b.j.a_2 labelCfg = new b.a.a.h.a.b.j.a_2(screen.game.assets.a(fontPath, com.badlogic.gdx.graphics.g2d.d_2.class), Colors.dialogText);
		b.a.a.h.a.b.j desc = new b.a.a.h.a.b.j(Localization.get("remove_ads_desc"), labelCfg);
		desc.e(1);
		desc.c(true);
		desc.k(B.L() * 0.8f);
		if (desc.L() > (B.L() * 0.8f)) {
			desc.n((B.L() * 0.8f) / desc.L());
		}
		desc.l((B.L() - desc.L()) * 0.5f);
		desc.m(B.B() * 0.6f);
		B.b(desc);
		G.a_2 btnCfg = new G.a_2();
		String btnFontPath = AssetLoader.secondaryFont;
		btnCfg.o = screen.game.assets.a(btnFontPath, com.badlogic.gdx.graphics.g2d.d_2.class);
		btnCfg.p = Colors.buyButtonText;
		btnCfg.a = new b.a.a.h.a.c.m(Fonts.buttonUp);
		btnCfg.b = new b.a.a.h.a.c.m(Fonts.buttonDown);
		G buyBtn = new G(Localization.get("buy"), btnCfg);
		buyBtn.la().n(1f);
		buyBtn.k(B.L() * 0.7f);
		buyBtn.l((B.L() - buyBtn.L()) * 0.5f);
		buyBtn.m(B() * 0.03f);
		B.b(buyBtn);
		PurchaseListener purchaseListener = new PurchaseListener(this);
		buyBtn.b(purchaseListener);
		b.a.a.h.a.b_2 coin = new b.a.a.h.a.b.g(Textures.priceTag);
		b.a.a.h.a.b.j.a_2 priceCfg = new b.a.a.h.a.b.j.a_2();
		priceCfg.b = Colors.priceText;
		priceCfg.a = screen.game.assets.a(AssetLoader.primaryFont, com.badlogic.gdx.graphics.g2d.d_2.class);
		b.a.a.h.a.b.j price = new b.a.a.h.a.b.j(screen.game.billing.getPrice(), priceCfg);
		price.e(1);
		if (price.q() > (coin.L() * 0.52f)) {
			price.n((coin.L() * 0.52f) / price.q());
		}
		B.b(price);
		b.a.a.h.a.e_2 priceContainer = new b.a.a.h.a.e_2();
		priceContainer.e(coin.L(), coin.B());
		priceContainer.c(1);
		priceContainer.l((B.L() - priceContainer.L()) * 0.5f);
		priceContainer.m(B.B() * 0.3f);
		B.b(priceContainer);
		priceContainer.b(coin);
		priceContainer.b(price);
		float coinW = coin.L() * 0.298f;
		price.l(coinW + ((coin.L() - coinW - price.L()) * 0.4f));
		price.m((coin.B() - price.B()) * 0.5f);
	}

	@Override
	protected void da() {
		super.da();
		J().t().a(b.a.a.h.a.j.enabled);
		R();
		if (adsRemoved) {
			screen.wheelTouchListener.a(null, null);
		}
	}

	@Override
	protected void ea() {
		super.ea();
		J().t().a(b.a.a.h.a.j.enabled);
	}

	@Override
	public void ja() {
		super.ja();
		adsRemoved = false;
	}
}
