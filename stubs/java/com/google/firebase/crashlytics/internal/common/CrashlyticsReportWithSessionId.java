// Stand-in for Firebase Crashlytics: a crash report and the session it belongs to.
package com.google.firebase.crashlytics.internal.common;

public class CrashlyticsReportWithSessionId {
    private final String report;
    private final String sessionId;

    public CrashlyticsReportWithSessionId(String report, String sessionId) {
        this.report = report;
        this.sessionId = sessionId;
    }

    public String getReport() {
        return report;
    }

    public String getSessionId() {
        return sessionId;
    }
}
