// Stand-in for Play Games services v2: hands out the sign-in client, one per activity.
package com.google.android.gms.games;

import android.app.Activity;

import java.util.WeakHashMap;

public final class PlayGames {
    private static final WeakHashMap<Activity, GamesSignInClient> CLIENTS = new WeakHashMap<>();

    private PlayGames() {}

    public static synchronized GamesSignInClient getGamesSignInClient(Activity activity) {
        GamesSignInClient client = CLIENTS.get(activity);
        if (client == null) {
            client = new GamesSignInClient();
            CLIENTS.put(activity, client);
        }
        return client;
    }
}
