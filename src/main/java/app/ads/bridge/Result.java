/*
 * Abstract base with no members; subclasses supply all behaviour.
 */
package app.ads.bridge;

public abstract class Result {
}
