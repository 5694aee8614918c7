// Stand-in for Guava (R8-renamed): a splitting strategy.
package com.google.common.base;

import java.util.Iterator;

// Raw: Guava's package default makes a typed Iterator<String> non-null, which the Kotlin override (String?) does not match.
public interface L0_2 {
    @SuppressWarnings("rawtypes")
    Iterator b(Splitter splitter, CharSequence toSplit);
}
