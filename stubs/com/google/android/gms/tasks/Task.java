// Stand-in for Google Play services Task (a task that completes at once).
package com.google.android.gms.tasks;

public class Task<T> {
    public boolean isSuccessful() {
        return true;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        // Calls the listener at once, unlike Play services, which calls it later on the main
        // thread.
        listener.onComplete(this);
        return this;
    }
}
