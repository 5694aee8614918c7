// Stand-in for androidx.emoji2: init with a config, then load runs the config's metadata loader and records the outcome.
package androidx.emoji2.text;

public class EmojiCompat {
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;
    public static final int LOAD_STATE_DEFAULT = 3;

    private static volatile EmojiCompat sInstance;

    private final Config mConfig;
    private volatile int mLoadState = LOAD_STATE_DEFAULT;

    private EmojiCompat(Config config) {
        mConfig = config;
    }

    public static EmojiCompat init(Config config) {
        if (sInstance == null) {
            // Nothing loads until load is called here; EmojiCompat with its default strategy
            // starts loading during init.
            sInstance = new EmojiCompat(config);
        }
        return sInstance;
    }

    public static boolean isConfigured() {
        return sInstance != null;
    }

    public static EmojiCompat get() {
        if (sInstance == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return sInstance;
    }

    public int getLoadState() {
        return mLoadState;
    }

    /**
     * No strategy check here: EmojiCompat throws IllegalStateException unless the config uses
     * LOAD_STRATEGY_MANUAL.
     */
    public void load() {
        if (mLoadState == LOAD_STATE_LOADING || mLoadState == LOAD_STATE_SUCCEEDED) {
            return;
        }
        mLoadState = LOAD_STATE_LOADING;
        mConfig.getMetadataRepoLoader().load(new MetadataRepoLoaderCallback() {
            @Override
            public void onLoaded(MetadataRepo metadataRepo) {
                mLoadState = LOAD_STATE_SUCCEEDED;
            }

            @Override
            public void onFailed(Throwable throwable) {
                mLoadState = LOAD_STATE_FAILED;
            }
        });
    }

    public interface MetadataRepoLoader {
        void load(MetadataRepoLoaderCallback loaderCallback);
    }

    public abstract static class MetadataRepoLoaderCallback {
        public abstract void onLoaded(MetadataRepo metadataRepo);

        public abstract void onFailed(Throwable throwable);
    }

    public abstract static class Config {
        private final MetadataRepoLoader mMetadataLoader;

        protected Config(MetadataRepoLoader metadataLoader) {
            mMetadataLoader = metadataLoader;
        }

        public final MetadataRepoLoader getMetadataRepoLoader() {
            return mMetadataLoader;
        }
    }
}
