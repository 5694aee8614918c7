// Stand-in for AndroidX core: builds an ACTION_SEND intent from a type, a stream, text and subject.
package androidx.core.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class ShareCompat {
    private ShareCompat() {}

    public static class IntentBuilder {
        private final Intent intent = new Intent(Intent.ACTION_SEND);

        public static IntentBuilder from(Activity activity) {
            return new IntentBuilder();
        }

        public IntentBuilder setType(String type) {
            intent.setType(type);
            return this;
        }

        /**
         * A second call replaces the stream here; ShareCompat collects every stream and switches
         * to ACTION_SEND_MULTIPLE for more than one.
         */
        public IntentBuilder addStream(Uri uri) {
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            return this;
        }

        public IntentBuilder setText(CharSequence text) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
            return this;
        }

        public IntentBuilder setSubject(String subject) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            return this;
        }

        public Intent getIntent() {
            return intent;
        }
    }
}
