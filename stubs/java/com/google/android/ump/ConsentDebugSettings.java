// Stand-in for Google UMP (User Messaging Platform): the debug geography and test devices a consent request carries.
package com.google.android.ump;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ConsentDebugSettings {
    public static final class DebugGeography {
        public static final int DEBUG_GEOGRAPHY_DISABLED = 0;
        public static final int DEBUG_GEOGRAPHY_EEA = 1;
    }

    private final List<String> mTestDeviceHashedIds;
    private final int mDebugGeography;

    private ConsentDebugSettings(Builder builder) {
        mTestDeviceHashedIds = builder.mTestDeviceHashedIds;
        mDebugGeography = builder.mDebugGeography;
    }

    public static class Builder {
        private final List<String> mTestDeviceHashedIds = new ArrayList<>();
        private int mDebugGeography;

        public Builder(Context context) {
        }

        public Builder addTestDeviceHashedId(String hashedId) {
            mTestDeviceHashedIds.add(hashedId);
            return this;
        }

        public Builder setDebugGeography(int debugGeography) {
            mDebugGeography = debugGeography;
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(this);
        }
    }
}
