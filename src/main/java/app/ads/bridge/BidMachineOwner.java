/*
 * A marker type that holds no fields or methods.
 */
package app.ads.bridge;

public final class BidMachineOwner {
}
