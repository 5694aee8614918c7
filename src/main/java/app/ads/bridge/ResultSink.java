/*
 * Represents a script function defined in a network config: its name, definition JSON, parameter
 * names and body node, chained to the function defined before it.
 */
package app.ads.bridge;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class ResultSink {
    public final NetworkConfig config;
    public final String name;
    public final JSONObject definition;
    public final ResultSink previous;
    public final ArrayList<String> parameters = new ArrayList<>();
    public Node body;

    public ResultSink(NetworkConfig config, String name, JSONObject definition, ResultSink previous) {
        this.config = config;
        this.name = name;
        this.definition = definition;
        this.previous = previous;
    }

    // Runs the script function with `self` bound and `args` as its arguments: a new frame under the caller, parameters bound by position.
    public io.grpc.stub.h_2 call(CommandCallback caller, Object self, JsonHolder scope, List args) {
        // Parameters bind by position; missing arguments become null and extra arguments are
        // dropped, e.g. parameters (a, b) with args [1] give a=1, b=null.
        CommandCallback frame = new CommandCallback(caller, this, scope, self);
        for (int i = 0; i < this.parameters.size(); i++) {
            frame.store.put(this.parameters.get(i), i < args.size() ? args.get(i) : null);
        }
        // With no body the call still returns a result wrapping null.
        return this.body != null ? this.body.execute(frame, scope) : new io.grpc.stub.h_2(null);
    }

    // Position among the config's functions, counted from the first defined.
    public int getOrder() {
        // Recursion depth equals the chain length, e.g. three chained functions give 3 for the
        // last one.
        return this.previous != null ? this.previous.getOrder() + 1 : 1;
    }

    @Override
    public String toString() {
        return this.name + this.parameters + " " + this.body;
    }
}
