package word.game.flow;

import b.a.a.h.a.b_2;
import b.a.a.h.a.c.e_2;
import word.game.data.SaveData;

class ExtraWordsListener extends e_2 {

    final LevelScreen screen;

    ExtraWordsListener(LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void changed(e_2.a_2 event, b_2 actor) {
        screen.closeHintMenu();
        screen.showExtraWordsPanel(SaveData.getExtraWordCount() >= 30);
    }
}
