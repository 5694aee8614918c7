/*
 * Collects stack entries after construction and renders them on demand.
 */
package app.ads.bridge;

import app.serialization.StackEntry;

import java.util.ArrayList;

// A script error's trace: where it was raised, then one entry per frame.
public final class ErrorTrace {
    public final String holderName;
    public final String networkName;
    public final ArrayList<StackEntry> entries = new ArrayList<>();

    public ErrorTrace(String holderName, String networkName) {
        this.holderName = holderName;
        this.networkName = networkName;
    }

    @Override
    public final String toString() {
        // Output is holderName/networkName, then one line per entry in insertion order; for
        // example, names a and b with two entries give three lines.
        StringBuilder builder = new StringBuilder().append(this.holderName).append('/').append(this.networkName);
        for (StackEntry entry : this.entries) {
            builder.append('\n').append(entry);
        }
        return builder.toString();
    }
}
