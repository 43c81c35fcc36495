// Stand-in for Firebase Cloud Messaging: topic subscriptions complete at once; messages come as local broadcasts.
package com.google.firebase.messaging;

import java.util.HashSet;
import java.util.Set;

import b.b.b.b.i.i;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final Set<String> topics = new HashSet<>();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public i<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return new i<>(null);
    }
}
