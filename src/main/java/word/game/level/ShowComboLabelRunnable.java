/*
 * Fades the combo label to full opacity over 0.2 seconds, reusing the single AlphaAction kept on
 * the banner.
 */
package word.game.level;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

class ShowComboLabelRunnable implements Runnable {
    final  ComboBanner owner;

    ShowComboLabelRunnable( ComboBanner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if( owner.labelFadeIn == null) {
            owner.labelFadeIn = new AlphaAction();
        } else {
            // The action is created only on the first run; later runs reset it so it can be added
            // again.
            owner.labelFadeIn.reset();
        }
        owner.labelFadeIn.setAlpha(1);
        owner.labelFadeIn.setDuration(0.2f);
        owner.comboLabel.addAction( owner.labelFadeIn);
    }
}
