package com.facebook.appevents;

import app.ads.bridge.TrackedEntry;

import java.util.HashMap;

// The tracked entries of the ad-quality bridge, by name.
public final class f_2 {
    public final HashMap a_3 = new HashMap();

    public final TrackedEntry g(String name) {
        return (TrackedEntry) this.a_3.get(name);
    }
}
