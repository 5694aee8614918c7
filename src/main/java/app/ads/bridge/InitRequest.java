/*
 * Carries the arguments of one start step. Running it always hands the holder, placement and extra
 * to the instance's register method, whatever the kind.
 */
package app.ads.bridge;

import org.json.JSONObject;

// A start step of the ad units, by kind: 3 registers a view command (JSON, success callback, listener pair) with the processor;
// as the payload of EventSink kind 18 it names the ad unit, its holder and its placement.
public final class InitRequest implements Runnable {
    public final Object instance;
    public final Object holder;
    public final Object placement;
    public final Object extra;
    public final int kind;

    public InitRequest(Object instance, Object holder, Object placement, Object extra, int kind) {
        this.instance = instance;
        this.holder = holder;
        this.placement = placement;
        this.extra = extra;
        this.kind = kind;
    }

    /**
     * The casts throw ClassCastException unless instance is a RequestProcessor and holder is a
     * JSONObject.
     */
    @Override
    public final void run() {
        ((RequestProcessor) this.instance).register((JSONObject) this.holder, this.placement, this.extra);
    }
}
