// Stand-in for Play services Tasks: the success listener a task calls with its result.
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
