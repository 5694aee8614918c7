package app.ads.bridge;

// A script callback and its scope, to be called with a result.
public final class ResultHolder {
    public final CommandCallback context;
    public final JsonHolder extra;

    public ResultHolder(CommandCallback context, JsonHolder extra) {
        this.context = context;
        this.extra = extra;
    }
}
