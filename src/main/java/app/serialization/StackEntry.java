/*
 * Immutable frame data whose toString prints a line in the JVM stack-trace form.
 */
package app.serialization;

// One frame of a script error's trace.
public final class StackEntry {
    public final int line;
    public final String owner;
    public final String name;
    public final String file;
    public final String location;

    public StackEntry(int line, String owner, String name, String file, String location) {
        this.line = line;
        this.owner = owner;
        this.name = name;
        this.file = file;
        this.location = location;
    }

    @Override
    public final String toString() {
        return "\tat " + this.owner + "." + this.name + "(" + this.file + ":" + this.line + ")" + (this.location != null ? " in " + this.location : "");
    }
}
