// Stand-in for the Kotlin text helpers: whether a string contains another.
package app.text;

public final class TextMatch {
    public static boolean matches(String text, String other, boolean ignoreCase) {
        return ignoreCase ? text.toLowerCase().contains(other.toLowerCase()) : text.contains(other);
    }
}
