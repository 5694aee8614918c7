package com.fennozo.crashlogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Cause for fatal JS errors, so location and message appear in the recorded trace.
 */
public class FatalErrorThrowable extends Throwable {

    public FatalErrorThrowable(String errorLocation,String errorMessage) {
        // Create a list to hold the StackTraceElement objects
        List<StackTraceElement> stackTraceElements = new ArrayList<StackTraceElement>();

        // Add a StackTraceElement object with the file name, method name, and line number
        stackTraceElements.add(new StackTraceElement("FatalError", errorLocation, errorMessage, 0));

        // Convert the list of StackTraceElement objects to an array and set the stack trace for the exception
        setStackTrace(stackTraceElements.toArray(new StackTraceElement[stackTraceElements.size()]));
    }
}
