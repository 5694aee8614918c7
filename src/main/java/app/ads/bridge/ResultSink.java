package app.ads.bridge;

import org.json.JSONObject;

import java.util.ArrayList;

public final class ResultSink {
    public final NetworkConfig config;
    public final String name;
    public final JSONObject definition;
    public final ResultSink previous;

    public ResultSink(NetworkConfig config, String name, JSONObject definition, ResultSink previous) {
        this.config = config;
        this.name = name;
        this.definition = definition;
        this.previous = previous;
    }

    // Runs the script function with `self` bound and `args` as its arguments; the body's evaluation is the interpreter's.
    public io.grpc.stub.h_2 call(CommandCallback caller, Object self, JsonHolder scope, ArrayList args) {
        throw new UnsupportedOperationException(name);
    }
}
