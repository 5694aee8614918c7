// Stand-in for Firebase Firestore: keeps the task a continuation handed it.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

public class FirebaseFirestore {
    public Task<?> last;

    public static Object b(FirebaseFirestore firestore, Task<?> task) {
        firestore.last = task;
        return null;
    }
}
