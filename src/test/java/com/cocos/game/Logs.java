/*
 * Helpers that start AppActivity with an empty log and return the messages logged under a tag, in
 * logged order.
 */
package com.cocos.game;

import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** Starts the app and reads what reached a log tag ("native" is the engine's side). */
public final class Logs {
    private Logs() {
    }

    public static AppActivity start() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Resetting after setup drops the startup lines, so callers see only what their own calls
        // log.
        ShadowLog.reset();
        return activity;
    }

    public static List<String> of(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) lines.add(item.msg);
        return lines;
    }

    public static List<String> nativeSide() {
        return of("native");
    }
}
