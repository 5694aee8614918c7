// Stand-in for Google Play Integrity (Standard API): a failure with its integrity error code.
package com.google.android.play.core.integrity;

public class StandardIntegrityException extends Exception {
    private final int mErrorCode;

    public StandardIntegrityException(int errorCode, String message) {
        super("Integrity API error (" + errorCode + "): " + message);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
