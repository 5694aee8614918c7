/*
 * Single-method predicate that decides whether a Result item matches.
 */
package app.ads.bridge;

public interface ItemFilter {
    boolean matches(Result item);
}
