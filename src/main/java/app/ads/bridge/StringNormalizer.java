package app.ads.bridge;

// Script names: empty means none; equal names share one instance.
public final class StringNormalizer {
    /**
     * Interning lets equal names be compared with ==; null and empty both give null.
     */
    public static String normalize(String name) {
        return name == null || name.isEmpty() ? null : name.intern();
    }
}
