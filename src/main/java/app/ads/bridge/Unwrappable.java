/*
 * unwrap takes no arguments, and each implementer decides the type of its result.
 */
package app.ads.bridge;

// A hook put in place of an SDK's object; unwrap() hands back the object that stands in the SDK's place.
public interface Unwrappable {
    Object unwrap();
}
