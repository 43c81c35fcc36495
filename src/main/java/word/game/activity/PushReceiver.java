/*
 * Turns a received broadcast into a push message on the launcher: it reads a coin count, a title
 * and a text from the intent's extras and hands all three to showPushMessage.
 */
package word.game.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PushReceiver extends BroadcastReceiver {

    final LauncherActivity launcher;

    PushReceiver(LauncherActivity launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing "coins" extra yields 0, and a missing title or text string is passed on as
        // null.
        int coins = intent.getIntExtra("coins", 0);
        String pushTitle = intent.getStringExtra("KEY_PUSH_MESSAGE_TITLE");
        String pushMessage = intent.getStringExtra("KEY_PUSH_MESSAGE_TEXT");
        launcher.showPushMessage(coins, pushTitle, pushMessage);
    }

}
