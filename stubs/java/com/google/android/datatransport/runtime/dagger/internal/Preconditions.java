// Stand-in for Google datatransport's dagger wiring: a builder input must be set.
package com.google.android.datatransport.runtime.dagger.internal;

public final class Preconditions {
    public static void checkBuilderRequirement(Object requirement, Class<?> type) {
        if (requirement == null) throw new IllegalStateException(type.getCanonicalName() + " must be set");
    }
}
