// Stand-in for R8-merged string helpers under this name: a builder started with a string, and joined strings.
package androidx.collection;

public final class f_2 {
    public static StringBuilder t(String start) {
        return new StringBuilder(start);
    }

    public static String q(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String l(String first, Object second) {
        return first + second;
    }
}
