/*
 * Keeps the builder it was made from in a final field, by reference.
 */
package results;

import shared.CallbackSwitch;

/** The content of the context-choose dialog, made from its builder. */
public class ResultWrapper {
    public final CallbackSwitch builder;

    public ResultWrapper(CallbackSwitch builder) {
        this.builder = builder;
    }
}
