/*
 * Bridge handler that takes a PresageOptinVideo and a PresageOptinVideoCallback from the first two
 * arguments and sets the callback on that ad, returning null. A missing or wrongly typed argument
 * fails with IndexOutOfBoundsException or ClassCastException.
 */
package app.ads.bridge;

import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.ArrayList;

import app.ads.core.ValueHolder;

public final class OptinVideoCallbackSetter implements BridgeHandler {
    public final OptinVideoOwner owner;

    public OptinVideoCallbackSetter(OptinVideoOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ValueHolder ctx) {
        PresageOptinVideo optinVideo = (PresageOptinVideo) args.get(0);
        PresageOptinVideoCallback callback = (PresageOptinVideoCallback) args.get(1);
        optinVideo.setOptinVideoCallback(callback);
        return null;
    }
}
