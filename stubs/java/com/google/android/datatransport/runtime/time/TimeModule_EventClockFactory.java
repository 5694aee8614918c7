// Stand-in for Google datatransport: a factory wired from the inputs handed.
package com.google.android.datatransport.runtime.time;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

/**
 * get() gives an empty list, no Clock.
 */
public final class TimeModule_EventClockFactory extends Factory {
    public TimeModule_EventClockFactory(Object... inputs) {
        super(inputs);
    }

    public static TimeModule_EventClockFactory create() {
        return new TimeModule_EventClockFactory();
    }
}
