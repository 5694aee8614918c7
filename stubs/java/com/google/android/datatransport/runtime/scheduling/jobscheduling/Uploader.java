// Stand-in for Google datatransport (R8-renamed lambda): resets the client metrics it counted.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class Uploader {
    public int droppedEvents;

    public static Object c(Uploader uploader) {
        uploader.droppedEvents = 0;
        return null;
    }
}
