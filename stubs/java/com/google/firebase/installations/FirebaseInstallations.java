// Stand-in for Firebase Installations: the app installation's id, made once and handed out through a completed task.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstallations {
    private static FirebaseInstallations sInstance;

    /**
     * New on each process start; Firebase keeps the id across launches.
     */
    private final String id = UUID.randomUUID().toString();

    public static synchronized FirebaseInstallations getInstance() {
        if (sInstance == null) sInstance = new FirebaseInstallations();
        return sInstance;
    }

    public Task<String> getId() {
        return Tasks.forResult(id);
    }
}
