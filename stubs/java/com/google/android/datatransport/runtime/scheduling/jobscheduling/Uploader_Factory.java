// Stand-in for Google datatransport: a factory wired from the inputs handed.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

/**
 * get() returns its nine inputs listed, not an Uploader.
 */
public final class Uploader_Factory extends Factory {
    public Uploader_Factory(Object... inputs) {
        super(inputs);
    }

    public static Uploader_Factory create(Object input0, Object input1, Object input2, Object input3, Object input4, Object input5, Object input6, Object input7, Object input8) {
        return new Uploader_Factory(input0, input1, input2, input3, input4, input5, input6, input7, input8);
    }
}
