/*
 * Show-time events of a full-screen ad: shown, dismissed, failed, clicked.
 */
package com.fennozo;

public interface IFullScreenContentCallback {
    void onAdShowedFullScreenContent();

    void onAdDismissedFullScreenContent();

    void onAdFailedToShowFullScreenContent(String errorMessage);

    void onAdClicked();
}
