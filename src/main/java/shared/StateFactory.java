/*
 * Casts its argument to View before stating it. A null passes the cast and yields the whole-screen
 * state, while a non-View throws ClassCastException.
 */
package shared;

import android.view.View;

import org.json.JSONObject;

import processing.ViewProcessor;

/** Makes the root state of a visibility pass with the processor that also states each view. */
public class StateFactory {
    public final ViewProcessor processor;

    public StateFactory(ViewProcessor processor) {
        this.processor = processor;
    }

    public JSONObject createState(Object view) {
        return processor.viewState((View) view);
    }
}
