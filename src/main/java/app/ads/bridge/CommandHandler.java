package app.ads.bridge;

import app.ads.core.Context2;

import java.util.ArrayList;

// A script-side object that answers named commands.
public interface CommandHandler {
    Object handleCommand(JsonHolder holder, String command, ArrayList args, Context2 context, CommandCallback callback);
}
