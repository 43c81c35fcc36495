// Stand-in for Firebase Cloud Messaging: topic subscriptions complete at once; messages come as local broadcasts.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        // Ignores the topic and always succeeds; Firebase registers it and may fail.
        return new Task<>();
    }
}
