/*
 * Checks how CrashLogger turns JavaScript error text into throwables recorded under
 * FirebaseCrashlytics. Stack text in two formats is parsed into frames. Out-of-memory and abort
 * messages are routed through a cause frame. User id, custom keys and system info are set as keys.
 */
package com.fennozo.crashlogger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cocos.game.Logs;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CrashLoggerTest {
    @Before
    public void start() {
        Logs.start();
    }

    /**
     * Returns the throwable of the most recent FirebaseCrashlytics log item, so each check sees
     * only the exception logged just before it.
     */
    private static Throwable recorded() {
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("FirebaseCrashlytics");
        return items.get(items.size() - 1).throwable;
    }

    @Test
    public void caughtExceptionFramesAreParsed() {
        CrashLogger.logCaughtException("loop", "Error: e",
                "at file.js:100:20\nat obj.outer (file.js:90:20)\nat obj.inner (file.js:80:25)");
        StackTraceElement[] frames = recorded().getStackTrace();
        assertEquals("Error: e", recorded().getMessage());
        assertEquals(3, frames.length);
        assertEquals("file.js", frames[0].getFileName());
        assertEquals(100, frames[0].getLineNumber());
        assertEquals("obj.outer(file.js:90)", frames[1].toString());
        assertEquals("obj.inner(file.js:80)", frames[2].toString());
    }

    @Test
    public void jsExceptionsTakeTheOomFatalOrOrdinaryRoute() {
        // A message containing heap out of memory gets a cause whose top frame class is OOM.
        CrashLogger.logJSException("loop", "is heap out of memory: 512MB", "(no stack information)");
        assertEquals("OOM", recorded().getCause().getStackTrace()[0].getClassName());
        // abort is routed as fatal: the cause's top frame has class FatalError and the first
        // argument, loop, as its method.
        CrashLogger.logJSException("loop", "abort", "(no stack information)");
        assertEquals("FatalError", recorded().getCause().getStackTrace()[0].getClassName());
        assertEquals("loop", recorded().getCause().getStackTrace()[0].getMethodName());
        // The [n]method@url:line:col form yields one frame per line. The method comes before @,
        // the url is the file name, and the column is dropped.
        CrashLogger.logJSException("ui", "ReferenceError: foo", "[3]mainrule@http://game.example/dist/nwjsdesktop.min.js:2:5747\n"
                + "[4]dispatch@http://game.example/dist/core.min.js:7:11");
        StackTraceElement[] frames = recorded().getStackTrace();
        assertEquals(2, frames.length);
        assertEquals("mainrule", frames[0].getMethodName());
        assertEquals("http://game.example/dist/nwjsdesktop.min.js", frames[0].getFileName());
        assertEquals(2, frames[0].getLineNumber());
        assertEquals("http://game.example/dist/core.min.js", frames[1].getFileName());
        assertEquals(7, frames[1].getLineNumber());
    }

    @Test
    public void userIdKeysAndSystemInfo() {
        CrashLogger.setUserId("player-7");
        CrashLogger.updateCustomKey("level", "12");
        // System info also records play_time as 0 and an available_memory value whose number is
        // not checked.
        CrashLogger.updateSystemInfo("release");
        List<String> lines = Logs.of("FirebaseCrashlytics");
        assertTrue(lines.contains("user player-7"));
        assertTrue(lines.contains("key level=12"));
        assertTrue(lines.contains("key debug_version=release"));
        assertTrue(lines.contains("key play_time=0"));
        assertTrue(lines.stream().anyMatch(l -> l.startsWith("key available_memory=")));
    }
}
