/*
 * Each call returns a new Bundle that holds only the one string entry; the private constructor
 * means no instances are made.
 */
package app.tasks;

import android.os.Bundle;

public final class BundleFactory {
    private BundleFactory() {
    }

    public static Bundle stringBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
