/*
 * Reports script errors and device memory state to Firebase Crashlytics. The constructor stores
 * the activity manager and a reusable MemoryInfo in static fields, records threshold and total
 * memory once, and marks the start time that updateSystemInfo uses, so it must run before
 * updateSystemInfo. logJSException sorts an error into out-of-memory, fatal without a stack, or
 * one with a stack. A stack is parsed by regex into StackTraceElements and recorded as a Throwable
 * carrying those frames, and logCaughtException takes the same path for a different stack format.
 */
package com.fennozo.crashlogger;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Instances hold nothing of their own; all state is static, so constructing again replaces the
 * shared manager and restarts the play timer.
 */
public class CrashLogger {

    private static final String DEBUG_VERSION = "debug_version";
    private static final String THRESHOLD_MEMORY = "threshold_memory";
    private static final String TOTAL_MEMORY = "total_memory";
    private static final String AVAILABLE_MEMORY = "available_memory";
    private static final String IS_LOW_MEMORY = "is_low_memory";
    private static final String PLAY_TIME = "play_time";
    private static final String TAG = "CrashLogger";
    /**
     * Divisor for bytes to whole megabytes; integer division truncates, so 3,000,000,000 bytes
     * becomes 2861.
     */
    private static final long B_TO_MB = 1024 * 1024;

    private static ActivityManager mActivityManager;
    private static ActivityManager.MemoryInfo mMemoryInfo;
    private static Context mContext;
    private static long mStartTime;

    public CrashLogger(Context context) {
        mContext = context;
        mActivityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        mMemoryInfo = new ActivityManager.MemoryInfo();

        // Fills the shared MemoryInfo in place; updateSystemInfo refills the same object later.
        mActivityManager.getMemoryInfo(mMemoryInfo);
        long _threshold = mMemoryInfo.threshold / B_TO_MB;
        long _total = mMemoryInfo.totalMem / B_TO_MB;
        FirebaseCrashlytics.getInstance().setCustomKey(THRESHOLD_MEMORY, _threshold);
        FirebaseCrashlytics.getInstance().setCustomKey(TOTAL_MEMORY,_total);
        Log.d(TAG, "[Memory Info] threshold: " + _threshold + ", total: " + _total);

        mStartTime = System.currentTimeMillis();
    }

    /**
     * Returns 0 for null or text that is not an int; callers pass all-digit groups, so 0 here
     * means a value beyond int range, such as 99999999999.
     */
    private static int getLineNumber(String line) {
        if(line == null) return 0;
        try {
            return Integer.parseInt(line);
        } catch (NumberFormatException e) {
            Log.d(TAG, "ERROR: getLineNumber: " + e.getMessage());
            return 0;
        }
    }

    public static void logCaughtException(String errorLocation, String errorMessage, String errorStack) {
        Log.d(TAG, "logCaughtException: message: " + errorMessage);
        Log.d(TAG, "logCaughtException: location: " + errorLocation);
        Log.d(TAG, "logCaughtException: stack: " + errorStack);

        // Stack trace lines such as:
        // at file.js:100:20
        // at obj.outer (file.js:90:20)
        // at obj.inner (file.js:80:25)

        Pattern pattern = Pattern.compile("at ([^\\.]+)\\.([^\\.]+) \\(([^:]+):(\\d+):\\d+\\)");
        Matcher matcher = pattern.matcher(errorStack);

        // Frames of both forms, keyed by where they stand in the stack.
        TreeMap<Integer, StackTraceElement> frames = new TreeMap<>();
        while (matcher.find()) {
            String className = matcher.group(1);
            String methodName = matcher.group(2);
            String fileName = matcher.group(3);
            int lineNumber = getLineNumber(matcher.group(4));

            StackTraceElement element = new StackTraceElement(className, methodName, fileName, lineNumber);
            frames.put(matcher.start(), element);
        }

        // Explicitly handle file.js:100:20, on any line
        matcher = Pattern.compile("at ([^:]+):(\\d+):\\d+$", Pattern.MULTILINE).matcher(errorStack);
        while (matcher.find()) {
            String fileName = matcher.group(1);
            int lineNumber = getLineNumber(matcher.group(2));
            StackTraceElement element = new StackTraceElement("", "", fileName, lineNumber);
            frames.put(matcher.start(), element);
        }
        // Values come out in ascending offset order, so "at file.js:100:20" at offset 0 precedes a
        // frame the first pass found at offset 18, keeping text order across both passes.
        List<StackTraceElement> stackTraceElements = new ArrayList<StackTraceElement>(frames.values());

        Log.d(TAG, "logCaughtException stackTraceElements:" + stackTraceElements.size());

        logParsedStackTrace(errorMessage,errorLocation,errorStack,stackTraceElements);
    }

    /**
     * Only frames shaped "[n]name@file:line" are captured, and n is ignored. The file group runs
     * up to the first colon that a line number follows, so a URL's own colon stays in it.
     */
    private static void logExceptionWithStackTrace(String errorLocation, String errorMessage, String errorStack) {

        Log.d(TAG, "ERROR: message: " + errorMessage);
        Log.d(TAG, "ERROR: location: " + errorLocation);
        Log.d(TAG, "ERROR: stack: " + errorStack);

        // [3]mainrule@http://game.example/dist/nwjsdesktop.min.js:2:5747
        //    jasmine_unublishedFunction@http://game.example/dist/nwjsdesktop.min.js:2:6369

        Pattern pattern = Pattern.compile("\\[(\\d+)\\](\\w+)@(.+?):(\\d+)");
        Matcher matcher = pattern.matcher(errorStack);

        List<StackTraceElement> stackTraceElements = new ArrayList<StackTraceElement>();
        while (matcher.find()) {
            String methodName = matcher.group(2);
            String fileName = matcher.group(3);
            int lineNumber = getLineNumber(matcher.group(4));
            StackTraceElement element = new StackTraceElement("", methodName, fileName, lineNumber);
            stackTraceElements.add(element);
        }

        logParsedStackTrace(errorMessage,errorLocation, errorStack, stackTraceElements);
    }

    private static void logFatalError(String errorLocation,String errorMessage){
        // These lines are logged before recordException so they appear alongside the report.
        FirebaseCrashlytics.getInstance().log("Fatal Error");
        FirebaseCrashlytics.getInstance().log("Location:" + errorLocation);
        FirebaseCrashlytics.getInstance().log("Message:" + errorMessage);
        FirebaseCrashlytics.getInstance().recordException( new RuntimeException(errorMessage,new FatalErrorThrowable(errorLocation,errorMessage)) );
    }

    public static void logJSException(String errorLocation, String errorMessage, String errorStack) {
        // indexOf == 0 tests for a prefix. The out-of-memory check runs first, so an OOM message
        // counts as OOM even when its stack is "(no stack information)"; errorMessage must be
        // non-null, and errorStack is read only when that check fails.
        if(errorMessage.indexOf("is heap out of memory:") == 0){
            CrashLogger.logOOMException(errorLocation,errorMessage);
        }
        else if(errorStack.indexOf("(no stack information)") == 0){ //Fatal error, no stack
            CrashLogger.logFatalError(errorLocation,errorMessage);
        }
        else    //Non-fatal with stack info
            CrashLogger.logExceptionWithStackTrace(errorLocation,errorMessage,errorStack);
    }

    private static void logOOMException(String errorLocation,String errorMessage){
        FirebaseCrashlytics.getInstance().log("OOM Error");
        FirebaseCrashlytics.getInstance().log("Location:" + errorLocation);
        FirebaseCrashlytics.getInstance().log("Message:" + errorMessage);
        // Same shape as logFatalError, but the cause is an OOMThrowable whose single frame uses
        // class OOM.
        FirebaseCrashlytics.getInstance().recordException( new RuntimeException(errorMessage,new OOMThrowable(errorLocation,errorMessage)) );
    }

    private static void logParsedStackTrace(String errorMessage, String errorLocation, String errorStack, List<StackTraceElement> stackTraceElements){
        // The Throwable's own Java trace is replaced by the parsed frames, so the report shows
        // script frames; an empty list leaves an empty trace.
        Throwable exception = new Throwable(errorMessage);
        exception.setStackTrace(stackTraceElements.toArray(new StackTraceElement[0]));
        FirebaseCrashlytics.getInstance().log("Location:" + errorLocation);
        FirebaseCrashlytics.getInstance().log("Message:" + errorMessage);
        FirebaseCrashlytics.getInstance().log("Stack:" + errorStack);
        FirebaseCrashlytics.getInstance().recordException( exception );
    }

    public static void setUserId(String id) {
        Log.d(TAG, "Set user id: " + id);
        FirebaseCrashlytics.getInstance().setUserId(id);
    }

    public static void updateCustomKey(String key, String value) {
        FirebaseCrashlytics.getInstance().setCustomKey(key,value);
    }

    public static void updateSystemInfo(String versionType) {
        // Reads the static manager, MemoryInfo and start time, so the constructor must have run
        // first.
        mActivityManager.getMemoryInfo(mMemoryInfo);
        long _available = mMemoryInfo.availMem / B_TO_MB;
        boolean _isLowMemory = mMemoryInfo.lowMemory;
        // Whole seconds since construction: 125,400 ms gives 125.
        long _timePlayed = (System.currentTimeMillis() - mStartTime) / 1000;

        FirebaseCrashlytics.getInstance().setCustomKey(AVAILABLE_MEMORY, _available);
        FirebaseCrashlytics.getInstance().setCustomKey(IS_LOW_MEMORY, _isLowMemory);
        FirebaseCrashlytics.getInstance().setCustomKey(PLAY_TIME, _timePlayed);
        FirebaseCrashlytics.getInstance().setCustomKey(DEBUG_VERSION, versionType);

        Log.d(TAG, "[Memory Info] avail: " + _available + ", is low: " + _isLowMemory + ", time: " + _timePlayed);
    }
}
