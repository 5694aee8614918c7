/*
 * The kind is only checked when run is called. An unknown kind is accepted by the constructor and
 * fails later with IllegalArgumentException, on whatever thread runs it.
 */
package app.task;

import com.fennozo.applovin.UMPHandler;

/**
 * Runs one deferred action, chosen by kind.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;

    public DispatchRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 19:
                // The privacy menu: the consent form for an existing user.
                UMPHandler.showCmpForExistingUser2();
                break;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
