package word.game.activity;

import android.util.Log;

import b.b.b.b.i.d_2;
import b.b.b.b.i.i;

class SubscribeListener implements d_2<Void> {

    final LauncherActivity launcher;

    SubscribeListener(LauncherActivity launcher) {
        this.launcher = launcher;
    }

    @Override
    public void a(i<Void> task) {
        Log.d("fcm", task.e() ? "subscribe successful" : "subscribe failed");
    }
}
