/*
 * Completion callback for a Google Play services Task with no result value; it only logs under the
 * "fcm" tag whether the subscribe call succeeded or failed.
 */
package word.game.activity;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class SubscribeListener implements OnCompleteListener<Void> {

    final LauncherActivity launcher;

    SubscribeListener(LauncherActivity launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onComplete(Task<Void> task) {
        Log.d("fcm", task.isSuccessful() ? "subscribe successful" : "subscribe failed");
    }
}
