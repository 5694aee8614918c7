// Stand-in for AndroidX Emoji2: loads the font from its provider on the loading executor.
package androidx.emoji2.text;

import android.content.Context;
import android.net.Uri;
import java.io.InputStream;
import java.util.concurrent.Executor;

public class FontRequestEmojiCompatConfig extends EmojiCompat.Config {
    private final Loader loader;

    public FontRequestEmojiCompatConfig(Context context, String authority) {
        this(new Loader(context, authority));
    }

    private FontRequestEmojiCompatConfig(Loader loader) {
        super(loader);
        this.loader = loader;
    }

    public FontRequestEmojiCompatConfig setLoadingExecutor(Executor executor) {
        loader.executor = executor;
        return this;
    }

    private static final class Loader implements EmojiCompat.MetadataRepoLoader {
        private final Context context;
        private final String authority;
        private Executor executor;

        Loader(Context context, String authority) {
            this.context = context;
            this.authority = authority;
        }

        @Override
        public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
            // With no executor set this throws NullPointerException; the library then makes its
            // own background thread.
            executor.execute(() -> {
                try (InputStream in = context.getContentResolver().openInputStream(Uri.parse("content://" + authority))) {
                    callback.onLoaded(new MetadataRepo(in.readAllBytes()));
                } catch (Throwable t) {
                    callback.onFailed(t);
                }
            });
        }
    }
}
