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
                ApiHelperBase.appendPart(builder, "", "", errorType);
                return ApiHelperBase.buildMessage(builder, "", "");
            default:
                ApiHelperBase.appendPart(builder, "", "", errorType);
                ApiHelperBase.appendPart(builder, "", "", message);
                return ApiHelperBase.buildMessage(builder, "", "");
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
