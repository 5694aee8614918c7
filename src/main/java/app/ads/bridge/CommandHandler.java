/*
 * Implemented by script objects; each call receives the holder, the command name, the arguments,
 * the value context and the calling frame.
 */
package app.ads.bridge;

import app.ads.core.ValueHolder;

import java.util.ArrayList;

// A script-side object that answers named commands.
public interface CommandHandler {
    Object handleCommand(JsonHolder holder, String command, ArrayList args, ValueHolder context, CommandCallback callback);
}
