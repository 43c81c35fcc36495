/*
 * An animated on/off switch made of a backdrop, an on image and a red-tinted off image stacked in
 * the centre, plus a knob button that is the only touchable child. toggle blocks touch on the
 * whole stage, cross-fades the two images and slides the knob. EnableRunnable then notifies the
 * stored listener and unblocks input. The on state is read from the on image's alpha, so at rest
 * setOn and toggle leave exactly one image fully opaque.
 */
package word.game.level;

import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import word.game.anim.Interpolations;
import word.game.assets.Textures;

public class ToggleSwitch extends Group {
    EventListener changeListener;
    private Image onImage;
    private Image offImage;
    private ImageButton toggleKnob;

    public ToggleSwitch() {
        setName("toggle");

        Actor backdrop = new Image( Textures.toggleBackground);
        backdrop.setName("toggle");
        addActor( backdrop);
        backdrop.setTouchable( Touchable.disabled);
        setSize( backdrop.getWidth(), backdrop.getHeight());

        onImage = new Image( Textures.toggleOn);
        onImage.setName("toggle");
        onImage.setX(( getWidth() - onImage.getWidth()) * 0.5f);
        onImage.setY(( getHeight() - onImage.getHeight()) * 0.5f);
        onImage.setTouchable( Touchable.disabled);
        addActor( onImage);

        offImage = new Image( Textures.toggleOff);
        offImage.setName("toggle");
        offImage.setX(( getWidth() - offImage.getWidth()) * 0.5f);
        offImage.setY(( getHeight() - offImage.getHeight()) * 0.5f);
        offImage.setColor( Color.RED);
        offImage.setTouchable( Touchable.disabled);
        addActor( offImage);

        toggleKnob = new ImageButton( new TextureRegionDrawable( Textures.toggleKnobUp), new TextureRegionDrawable( Textures.toggleKnobDown));
        toggleKnob.setName("toggle");
        // 0.45 rather than 0.5 places the knob slightly below centre.
        toggleKnob.setY(( getHeight() - toggleKnob.getHeight()) * 0.45f);
        addActor( toggleKnob);

        // Starts in the on state before the knob listener is attached.
        setOn(true);

        // Flip the switch whenever the knob reports a change
        toggleKnob.addListener( new KnobChangeListener(this));
    }

    final void toggle() {
        // Touch stays off for the whole stage until the slide ends. This stops a second tap from
        // starting a toggle while both alphas are mid-fade, when the alpha check below would
        // misread the state.
        getStage().getRoot().setTouchable( Touchable.disabled);
        float x;
        if( onImage.getColor().a == 1) {
            onImage.addAction( Actions.fadeOut( 0.25f));
            offImage.addAction( Actions.fadeIn( 0.25f));
            // Example: a width of 200 and a knob of 60 give x = 130 for off and x = 10 for on.
            x = getWidth() * 0.95f - toggleKnob.getWidth();
        } else {
            offImage.addAction( Actions.fadeOut(0.25f));
            onImage.addAction( Actions.fadeIn( 0.25f));
            x = getWidth() * 0.05f;
        }

        MoveToAction moveAction = Actions.moveTo( x, toggleKnob.getY(), 0.25f, Interpolations.toggle);

        RunnableAction enabledAction = new RunnableAction();
        enabledAction.setRunnable( new EnableRunnable( this));

        toggleKnob.addAction( new SequenceAction( moveAction, enabledAction));
    }

    public boolean isOn() {
        // True only at exactly full alpha, so it reads false while a fade is running.
        return onImage.getColor().a == 1;
    }

    @Override
    public boolean addListener(EventListener listener) {
        // Keeps only the latest listener and does not register it with scene2d, so it receives
        // only the call made by EnableRunnable.
        changeListener = listener;
        return true;
    }

    public void setOn(boolean on) {
        Actor showActor;
        if( on) {
            toggleKnob.setX( getWidth() * 0.05f);
            showActor = offImage;
            showActor.getColor().a = 0;
            showActor = onImage;
        } else {
            toggleKnob.setX(( getWidth() * 0.95f) - toggleKnob.getWidth());
            showActor = onImage;
            showActor.getColor().a = 0;
            showActor = offImage;
        }
        showActor.getColor().a = 1;
    }
}
