package com.fennozo.crashlogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Cause for JS heap out-of-memory errors.
 */
public class OOMThrowable extends Throwable {

    public OOMThrowable(String errorLocation,String errorMessage) {
        // Create a list to hold the StackTraceElement objects
        List<StackTraceElement> stackTraceElements = new ArrayList<StackTraceElement>();

        // Add a StackTraceElement object with the file name, method name, and line number
        stackTraceElements.add(new StackTraceElement("OOM", errorLocation, errorMessage, 0));

        // Convert the list of StackTraceElement objects to an array and set the stack trace for the exception
        setStackTrace(stackTraceElements.toArray(new StackTraceElement[stackTraceElements.size()]));
    }
}
