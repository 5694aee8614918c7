// Stand-in for androidx.emoji2: the loaded emoji metadata handed to the loader's callback.
package androidx.emoji2.text;

public final class MetadataRepo {
}
