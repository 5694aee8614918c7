/*
 * A runtime exception carrying a message, an ErrorTrace and an optional cause. errorType is 0 for
 * the plain constructor and 1 for the script-context constructor, and the type selects the
 * category used by toString. buildTrace collects script frames from the callback's parent chain,
 * or a single entry when there is no parent. It then adds host Java frames lying outward of the
 * outermost ResultSink frame.
 */
package app.ads.bridge;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.serialization.StackEntry;
import text.Appender;

import java.util.ArrayList;

public class SdkException extends RuntimeException {
    public int errorType;
    public final String message;
    public final ErrorTrace details;
    public final Throwable cause;

    public SdkException(String message, ErrorTrace details, Throwable cause) {
        this(message, details, cause, (byte) 0);
        // The byte-marker constructor leaves errorType at Java's default of 0, so this assignment
        // only makes it explicit.
        this.errorType = 0;
    }

    public SdkException(String message, ErrorTrace details, Throwable cause, byte marker) {
        this.message = message;
        this.details = details;
        this.cause = cause;
    }

    public SdkException(JsonHolder holder, CommandCallback parent, String message, Throwable cause) {
        this(message, buildTrace(holder, parent), cause, (byte) 0);
        // Type 1 marks exceptions that carry a trace built from script call frames.
        this.errorType = 1;
    }

    private static ErrorTrace buildTrace(JsonHolder holder, CommandCallback initialParent) {
        String holderName = holder.getName();
        String networkName = holder.owner.primaryId;
        ErrorTrace stack = new ErrorTrace(holderName, networkName);
        ArrayList entries = stack.entries;
        CommandCallback parent = initialParent;
        if (initialParent != null) {
            JsonHolder protoHolder = parent.holder;
            // The parent's holder supplies the network and holder name used below to detect frames
            // reached from another network. Both stay null when that holder is null.
            String protoNetwork = protoHolder != null ? protoHolder.owner.primaryId : null;
            String protoHolderName = protoHolder != null ? protoHolder.getName() : null;
            // Walk the parent chain from the innermost call outwards.
            ArrayList<CommandCallback> chain = new ArrayList<>();
            CommandCallback node = parent;
            while (node != null) {
                ResultSink handler = node.result;
                // The walk stops at the first node without a result. In a chain A, then B with no
                // result, then C, only A is collected.
                if (handler == null) break;
                chain.add(node);
                node = node.parent;
            }
            for (CommandCallback c : chain) {
                ResultSink handler = c.result;
                NetworkConfig config = handler.config;
                String stripped;
                String full;
                {
                    StringBuilder sb = new StringBuilder();
                    Appender.appendPart(sb, config.secondaryId, "", "");
                    // stripped is appendPart's output for the secondary id followed by the primary
                    // id. full wraps the same two ids with fixed labels.
                    stripped = sb.append(config.primaryId).toString();
                    full = ApiHelperBase.buildMessage(new StringBuilder()
                            .append(StringFog.decrypt("", ""))
                            .append(config.secondaryId)
                            .append(StringFog.decrypt("", ""))
                            .append(config.primaryId), "", "");
                }
                String location = null;
                // A location is set only when the parent holder's name equals this frame's
                // secondary id and the holder's network differs. For holder name X on network N1
                // and a frame whose config has secondary id X and primary id N2, the location is
                // N1.
                if (protoNetwork != null && protoHolderName != null
                        && protoHolderName.equals(config.secondaryId)
                        && !protoNetwork.equals(config.primaryId)) {
                    location = protoNetwork;
                }
                // The position is depth plus order minus one, so depth 2 and order 3 give 4.
                entries.add(new StackEntry(
                        c.getDepth() + c.result.getOrder() - 1,
                        stripped,
                        handler.name,
                        full,
                        location
                ));
            }
        } else {
            // Without a parent, the trace holds one entry at position 0 naming the holder and its
            // network.
            String full = ApiHelperBase.buildMessage(new StringBuilder().append(holderName), "", "");
            entries.add(new StackEntry(0, holderName, networkName, full, null));
        }
        // Host stack frames below the outermost ResultSink frame.
        StackTraceElement[] trace = new Exception().getStackTrace();
        ArrayList<StackTraceElement> relevant = new ArrayList<>();
        final String ownerClass = ResultSink.class.getName();
        // The scan starts at the outermost frame and prepends each frame until it meets a
        // ResultSink frame, which keeps the original inner-first order. For buildTrace,
        // ResultSink.call, Host.run, Thread.run the result is Host.run, Thread.run. With no
        // ResultSink frame, every frame is kept, including this method's own.
        for (int i = trace.length - 1; i >= 0; i--) {
            StackTraceElement e = trace[i];
            if (!e.getClassName().equals(ownerClass)) {
                relevant.add(0, e);
            } else {
                break;
            }
        }
        for (StackTraceElement e : relevant) {
            // The same entry shape is reused: line number, class, method and file name, with no
            // location.
            entries.add(new StackEntry(
                    e.getLineNumber(),
                    e.getClassName(),
                    e.getMethodName(),
                    e.getFileName(),
                    null
            ));
        }
        return stack;
    }

    public String getCategory() {
        switch (errorType) {
            case 0:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }

    public final void report(String tag) {
        // Logs only the message, with no throwable attached.
        AdLogger.log(tag, message, null, this);
    }

    @Override
    public final String toString() {
        // The cause's stack trace is appended only when a cause exists. The details contribute
        // their own toString.
        return getCategory() + StringFog.decrypt("", "") + message + '\n' + details + (cause != null ? StringFog.decrypt("", "") + Log.getStackTraceString(cause) : "");
    }
}
