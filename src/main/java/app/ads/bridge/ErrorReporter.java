package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ErrorReporter extends SdkException {
    public final int kind;

    public ErrorReporter(JsonHolder holder, CommandCallback node, String t, String message, int kind) {
        super(holder, node, message(t, message, kind), null);
        this.kind = kind;
    }

    private static String message(String errorType, String message, int kind) {
        StringBuilder builder = new StringBuilder();
        switch (kind) {
            case 1:
                builder.append(message);
                BridgeUtils.appendAll(builder, "", "", errorType);
                return BridgeUtils.appendAndBuild(builder, "", "");
            default:
                BridgeUtils.appendAll(builder, "", "", errorType);
                return BridgeUtils.appendAllAndBuild(builder, "", "", message);
        }
    }

    @Override
    public final String getCategory() {
        switch (kind) {
            case 0:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }
}
