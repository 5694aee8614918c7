// Stand-in for Play services Tasks: completes once with the first result set.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    private boolean complete;
    private T result;

    public synchronized boolean trySetResult(T value) {
        if (complete) return false;
        complete = true;
        result = value;
        return true;
    }

    public synchronized T getResult() {
        return result;
    }
}
