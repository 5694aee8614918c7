// Stand-in for AndroidX Emoji2: the config, its loader and the loader callback.
package androidx.emoji2.text;

public class EmojiCompat {
    public abstract static class MetadataRepoLoaderCallback {
        public abstract void onLoaded(MetadataRepo metadataRepo);

        public abstract void onFailed(Throwable throwable);
    }

    public interface MetadataRepoLoader {
        void load(MetadataRepoLoaderCallback loaderCallback);
    }

    public abstract static class Config {
        private final MetadataRepoLoader metadataRepoLoader;

        protected Config(MetadataRepoLoader metadataRepoLoader) {
            this.metadataRepoLoader = metadataRepoLoader;
        }

        public MetadataRepoLoader getMetadataRepoLoader() {
            return metadataRepoLoader;
        }
    }
}
