// Stand-in for AndroidX Emoji2: the loaded emoji font bytes.
package androidx.emoji2.text;

public final class MetadataRepo {
    public final byte[] font;

    public MetadataRepo(byte[] font) {
        this.font = font;
    }
}
