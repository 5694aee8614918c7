// Stand-in for Guava (R8-renamed): a compiled separator pattern.
package com.google.common.base;

import java.util.regex.Pattern;

public final class H_2 {
    public final Pattern pattern;

    public H_2(Pattern pattern) {
        this.pattern = pattern;
    }
}
