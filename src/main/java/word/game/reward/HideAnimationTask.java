package word.game.reward;

import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

class HideAnimationTask implements Runnable {

    final ShopScreen screen;

    HideAnimationTask(ShopScreen screen1) {
        screen = screen1;
    }

    public void run() {
        screen.content.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy(0.0f, screen.content.getHeight(), 0.2f));
        screen.dialog.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut(0.2f));
        // move the banner above the top edge, then run the hide action
        com.badlogic.gdx.scenes.scene2d.actions.MoveToAction move = com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(screen.shopState.banner.getX(), screen.getHeight() + screen.shopLabel.getHeight(), 0.2f);
        RunnableAction hide = new RunnableAction();
        hide.setRunnable(screen.hideAction);
        screen.shopState.banner.addAction(new SequenceAction(move, hide));
    }

}
