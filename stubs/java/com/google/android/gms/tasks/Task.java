// Stand-in for Play services Tasks: a result that arrives later; listeners added before or after it arrives are called with it.
package com.google.android.gms.tasks;

public abstract class Task<T> {
    public abstract Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener);

    public abstract Task<T> addOnFailureListener(OnFailureListener listener);

    public abstract boolean isComplete();
}
