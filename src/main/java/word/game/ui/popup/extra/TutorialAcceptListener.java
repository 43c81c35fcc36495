package word.game.ui.popup.extra;

import word.game.data.SaveData;

class TutorialAcceptListener extends b.a.a.h.a.c.e_2 {
    final ExtraWordsIncompletePanel owner;

    TutorialAcceptListener(ExtraWordsIncompletePanel owner) {
        this.owner = owner;
    }

    @Override
    public void a(b.a.a.h.a.c.e_2.a_2 event, b.a.a.h.a.b_2 actor) {
        owner.tutorial.button.d(true);
        SaveData.setBonusWordTutorial2Shown();
        owner.gameScreen.overlay.dismiss(owner.gameScreen.tutorialTarget, true);
    }
}
