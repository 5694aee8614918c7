// Stand-in for OkHttp's Headers: its Builder, the flat list of names and values added.
package okhttp3;

import java.util.ArrayList;
import java.util.List;

public final class Headers {
    public static class Builder {
        public final List<String> namesAndValues = new ArrayList<>();

        /**
         * Stores name and value as given, whereas OkHttp's add rejects illegal characters and
         * trims the value.
         */
        public Builder add(String name, String value) {
            namesAndValues.add(name);
            namesAndValues.add(value);
            return this;
        }
    }
}
