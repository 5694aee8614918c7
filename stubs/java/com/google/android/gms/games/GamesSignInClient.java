// Stand-in for Play Games services v2: the sign-in client. With no Play Games account on the device it answers signed out; signIn() signs the player in, and server-side access hands a one-time code for the server client id asked for only to a signed-in player.
package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class GamesSignInClient {
    private boolean authenticated;

    public Task<AuthenticationResult> isAuthenticated() {
        return Tasks.forResult(new AuthenticationResult(authenticated));
    }

    /**
     * Always succeeds without any UI in this stub, unlike Play Games, where the player can decline
     * and sign-in can fail.
     */
    public Task<AuthenticationResult> signIn() {
        authenticated = true;
        return isAuthenticated();
    }

    public Task<String> requestServerSideAccess(String serverClientId, boolean forceRefreshToken) {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        if (authenticated) {
            source.setResult(serverClientId + ":" + UUID.randomUUID());
        } else {
            source.setException(new IllegalStateException("The player is not signed in"));
        }
        return source.getTask();
    }
}
