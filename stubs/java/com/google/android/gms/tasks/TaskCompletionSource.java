// Stand-in for Play services Tasks: completes its task with a result or an exception, and calls the task's listeners.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class TaskCompletionSource<T> {
    private final SourceTask mTask = new SourceTask();

    public Task<T> getTask() {
        return mTask;
    }

    public void setResult(T result) {
        mTask.complete(result, null);
    }

    public void setException(Exception e) {
        mTask.complete(null, e);
    }

    private class SourceTask extends Task<T> {
        private final List<OnSuccessListener<? super T>> mSuccessListeners = new ArrayList<>();
        private final List<OnFailureListener> mFailureListeners = new ArrayList<>();
        private boolean mComplete;
        private T mResult;
        private Exception mException;

        void complete(T result, Exception e) {
            if (mComplete) throw new IllegalStateException("Task is already complete");
            mComplete = true;
            mResult = result;
            mException = e;
            for (OnSuccessListener<? super T> listener : mSuccessListeners) if (e == null) listener.onSuccess(result);
            for (OnFailureListener listener : mFailureListeners) if (e != null) listener.onFailure(e);
        }

        public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
            if (!mComplete) mSuccessListeners.add(listener);
            else if (mException == null) listener.onSuccess(mResult);
            return this;
        }

        public Task<T> addOnFailureListener(OnFailureListener listener) {
            if (!mComplete) mFailureListeners.add(listener);
            else if (mException != null) listener.onFailure(mException);
            return this;
        }

        public boolean isComplete() {
            return mComplete;
        }
    }
}
