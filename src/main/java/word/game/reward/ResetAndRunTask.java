package word.game.reward;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class ResetAndRunTask implements Runnable{
    final ShopScreen screen;

    ResetAndRunTask(ShopScreen screen1) {
        screen = screen1;
    }

    public void run() {
        screen.shopState.banner.getColor().a = 0.0f;
        screen.shopState.banner.remove();
        screen.shopState.addActor(screen.shopState.banner);
        screen.shopState.banner.setPosition(screen.savedX, screen.savedY);
        screen.shopState.banner.addAction(Actions.fadeIn(0.1f));
        screen.onBuy.run();
    }
}
