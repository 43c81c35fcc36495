package word.game.flow;

import b.a.a.h.a.Actor;
import b.a.a.h.a.c.ChangeListener;
import word.game.data.Localization;

class VideoHintListener extends ChangeListener {

    final LevelScreen screen;

    VideoHintListener(final LevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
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
