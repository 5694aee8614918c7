// Stand-in for Google datatransport (R8-renamed): a function.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface m_2 {
    Object apply(Object input);
}
