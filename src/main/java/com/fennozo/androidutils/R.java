package com.fennozo.androidutils;

/**
 * String resource IDs.
 */
public final class R {
    private R() {}

    public static final class string {
        private string() {}

        /**
         * These fields are not final, so readers get the current value at run time.
         */
        public static int singular_api_key = 0x7f1100e5;
        public static int singular_secret = 0x7f1100e6;
        public static int save_file = 0x7f1100e1;
    }

}
