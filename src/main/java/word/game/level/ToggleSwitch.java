package word.game.level;

import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import word.game.anim.Interpolations;
import word.game.assets.Textures;

public class ToggleSwitch extends com.badlogic.gdx.scenes.scene2d.Group {
    com.badlogic.gdx.scenes.scene2d.EventListener inputListener;
    private Image onImage;
    private Image offImage;
    private ImageButton toggleKnob;

    public ToggleSwitch() {
        setName("toggle");

        com.badlogic.gdx.scenes.scene2d.Actor backdrop = new Image( Textures.toggleBackground);
        backdrop.setName("toggle");
        addActor( backdrop);
        backdrop.setTouchable( com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
        setSize( backdrop.getWidth(), backdrop.getHeight());

        onImage = new Image( Textures.toggleOn);
        onImage.setName("toggle");
        onImage.setX(( getWidth() - onImage.getWidth()) * 0.5f);
        onImage.setY(( getHeight() - onImage.getHeight()) * 0.5f);
        onImage.setTouchable( com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
        addActor( onImage);

        offImage = new Image( Textures.toggleOff);
        offImage.setName("toggle");
        offImage.setX(( getWidth() - offImage.getWidth()) * 0.5f);
        offImage.setY(( getHeight() - offImage.getHeight()) * 0.5f);
        offImage.setColor( com.badlogic.gdx.graphics.Color.RED);
        offImage.setTouchable( com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
        addActor( offImage);

        toggleKnob = new ImageButton( new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable( Textures.toggleKnobUp), new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable( Textures.toggleKnobDown));
        toggleKnob.setName("toggle");
        toggleKnob.setY(( getHeight() - toggleKnob.getHeight()) * 0.45f);
        addActor( toggleKnob);

        setOn(true);

        // Flip the switch whenever the knob reports a change
        toggleKnob.addListener( new RefreshListener(this));
    }

    final void refreshState() {
        getStage().getRoot().setTouchable( com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
        float x;
        if( onImage.getColor().a == 1) {
            onImage.addAction( com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut( 0.25f));
            offImage.addAction( com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn( 0.25f));
            x = getWidth() * 0.95f - toggleKnob.getWidth();
        } else {
            offImage.addAction( com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut(0.25f));
            onImage.addAction( com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn( 0.25f));
            x = getWidth() * 0.05f;
        }

        MoveToAction moveAction = com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo( x, toggleKnob.getY(), 0.25f, Interpolations.toggle);

        com.badlogic.gdx.scenes.scene2d.actions.RunnableAction enabledAction = new com.badlogic.gdx.scenes.scene2d.actions.RunnableAction();
        enabledAction.setRunnable( new EnableRunnable( this));

        toggleKnob.addAction( new com.badlogic.gdx.scenes.scene2d.actions.SequenceAction( moveAction, enabledAction));
    }

    public boolean isOn() {
        return onImage.getColor().a == 1;
    }

    @Override
    public boolean addListener(com.badlogic.gdx.scenes.scene2d.EventListener listener) {
        inputListener = listener;
        return true;
    }

    public void setOn(boolean on) {
        com.badlogic.gdx.scenes.scene2d.Actor showActor;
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
