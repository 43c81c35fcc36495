package word.game.flow;

import b.a.a.h.a.b_2;
import b.a.a.h.a.c.e_2;
import word.game.platform.Localization;

class VideoHintListener extends e_2 {

    final LevelScreen screen;

    VideoHintListener(final LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void changed(e_2.a_2 event, b_2 actor) {
        if (!screen.videoDialog.isOpen()) {
            if (screen.game.adService.isRewardedReady()) {
                screen.showDialog(false);
            }
            else {
                screen.showToast(Localization.get("no_video"));
            }
        }
        else {
            screen.videoDialog.close();
        }
    }
}
