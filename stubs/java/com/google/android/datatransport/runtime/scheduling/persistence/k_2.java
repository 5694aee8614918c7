// Stand-in for Google datatransport (R8-renamed): a producer.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface k_2 {
    Object c();
}
