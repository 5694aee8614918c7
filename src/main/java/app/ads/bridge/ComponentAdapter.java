/*
 * Carries one integer kind, fixed at construction; nothing is computed here.
 */
package app.ads.bridge;

public final class ComponentAdapter {
    public final int kind;

    public ComponentAdapter(int kind) {
        this.kind = kind;
    }
}
