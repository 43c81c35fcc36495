// Stand-in for Google Play services OnCompleteListener (tasks complete at once).
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {

    void onComplete(Task<T> task);
}
