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

    public void setResult(T value) {
        if (!trySetResult(value)) throw new IllegalStateException("Task is already complete");
    }

    public synchronized T getResult() {
        return result;
    }
}
