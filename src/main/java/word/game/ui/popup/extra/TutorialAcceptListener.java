package word.game.ui.popup.extra;

import word.game.data.SaveData;

class TutorialAcceptListener extends com.badlogic.gdx.scenes.scene2d.utils.ChangeListener {
    final ExtraWordsIncompletePanel owner;

    TutorialAcceptListener(ExtraWordsIncompletePanel owner) {
        this.owner = owner;
    }

    @Override
    public void changed(com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent event, com.badlogic.gdx.scenes.scene2d.Actor actor) {
        owner.tutorial.button.setDisabled(true);
        SaveData.setBonusWordTutorial2Shown();
        owner.gameScreen.overlay.dismiss(owner.gameScreen.tutorialTarget, true);
    }
}
