/*
 * Holds a kind fixed at construction.
 */
package shared;

/** Kind 5: the builder of the context-choose dialog's content. */
public class CallbackSwitch {
    public final int kind;

    public CallbackSwitch(int kind) {
        this.kind = kind;
    }
}
