package com.fennozo.social.tournaments;

/**
 * Sends the result of a Facebook tournament creation to the game.
 */
public class TournamentController {

    public static final String TAG = "TournamentController";

    public static TournamentController sInstance;

    public TournamentController() {
        sInstance = this;
    }

    public native void onTournamentCreateSuccess(String tournamentId);

    public native void onTournamentCreatefailed(String error);
}
