/*
 * Turns an upload's error text into one of FacebookGamingShare's two native reports.
 */
package social;

import com.fennozo.social.facebook.FacebookGamingShare;

import media.ImageUploader;

/**
 * The outcome of a Gaming image upload; mode 0 sends it to FacebookGamingShare.
 */
public final class UploadCallback implements ImageUploader.Callback {

    public final int mode;

    public UploadCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public void onCompleted(String error) {
        // A null error means success and any other value means failure. mode is not consulted.
        if (error == null) {
            FacebookGamingShare.sInstance.onShareComplete(true);
        } else {
            FacebookGamingShare.sInstance.onShareFailed(error);
        }
    }
}
