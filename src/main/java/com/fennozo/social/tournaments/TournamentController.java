/*
 * Borrows FacebookGamingShare's activity and callback manager, so that class must be constructed
 * first. Results reach native code through this class's sInstance.
 */
package com.fennozo.social.tournaments;

import android.os.Bundle;

import com.fennozo.social.facebook.FacebookGamingShare;

import dialog.TournamentDialog;
import social.ShareResultCallback;

/**
 * Creates Facebook tournaments from the Gaming share's activity and sends the result of a
 * creation to the game.
 */
public class TournamentController {

    public static final String TAG = "TournamentController";

    public static TournamentController sInstance;

    public TournamentController() {
        sInstance = this;
    }

    /**
     * Creates a tournament with the player's first score; the result comes through
     * ShareResultCallback's tournament mode.
     */
    public static void createTournament(String title, int score) {
        // Posted to the UI thread because it builds a dialog there. The title and score are
        // captured from the call.
        FacebookGamingShare.sActivity.runOnUiThread(() -> {
            TournamentDialog dialog = new TournamentDialog(FacebookGamingShare.sActivity);
            dialog.c(FacebookGamingShare.sCallbackManager, new ShareResultCallback(1));
            Bundle config = new Bundle();
            config.putString("title", title);
            config.putInt("score", score);
            dialog.e(config);
        });
    }

    public native void onTournamentCreateSuccess(String tournamentId);

    /**
     * The lowercase "f" is part of the JNI binding name. Renaming the method breaks its link to
     * the native symbol.
     */
    public native void onTournamentCreatefailed(String error);
}
