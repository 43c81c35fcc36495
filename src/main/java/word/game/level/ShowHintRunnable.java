package word.game.level;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

class ShowHintRunnable implements Runnable {
    final  ComboBanner owner;

    ShowHintRunnable( ComboBanner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if( owner.pulseAction == null) {
            owner.pulseAction = new AlphaAction();
        } else {
            owner.pulseAction.reset();
        }
        owner.pulseAction.setAlpha(1);
        owner.pulseAction.setDuration(0.2f);
        owner.comboLabel.addAction( owner.pulseAction);
    }
}
