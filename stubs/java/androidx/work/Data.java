// Stand-in for AndroidX WorkManager: a work request's input data, string values by key.
package androidx.work;

import java.util.HashMap;
import java.util.Map;

public final class Data {
    private final Map<String, String> mValues;

    private Data(Map<String, String> values) {
        mValues = values;
    }

    public String getString(String key) {
        return mValues.get(key);
    }

    public static final class Builder {
        private final Map<String, String> mValues = new HashMap<>();

        public Builder putString(String key, String value) {
            mValues.put(key, value);
            return this;
        }

        /**
         * There is no size limit here; WorkManager throws when the data exceeds 10240 bytes.
         */
        public Data build() {
            return new Data(new HashMap<>(mValues));
        }
    }
}
