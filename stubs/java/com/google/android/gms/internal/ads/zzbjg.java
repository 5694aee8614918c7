// Stand-in for Google Mobile Ads internals (R8-renamed): the signal-collection flags (retry on, retry limit).
package com.google.android.gms.internal.ads;

public class zzbjg {
    public static final Flag zzlp = new Flag(Boolean.TRUE);
    public static final Flag zzlq = new Flag(3);

    public static final class Flag {
        public Object value;

        public Flag(Object value) {
            this.value = value;
        }
    }
}
