package word.game.reward;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class ResetAndRunTask implements Runnable{
    final ShopScreen screen;

    ResetAndRunTask(ShopScreen screen1) {
        screen = screen1;
    }

    public void run() {
        screen.topBar.banner.getColor().a = 0.0f;
        screen.topBar.banner.remove();
        screen.topBar.addActor(screen.topBar.banner);
        screen.topBar.banner.setPosition(screen.savedX, screen.savedY);
        screen.topBar.banner.addAction(Actions.fadeIn(0.1f));
        screen.onClosed.run();
    }
}
