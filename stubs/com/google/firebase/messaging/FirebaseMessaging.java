// Stand-in for Firebase Cloud Messaging: topic subscriptions complete at once; messages come as local broadcasts.
package com.google.firebase.messaging;

import b.b.b.b.i.i;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public i<Void> subscribeToTopic(String topic) {
        return new i<>();
    }
}
