/*
 * Receives a Gaming share dialog's outcome. It reports directly to FacebookGamingShare or
 * delegates to ShareResultCallback.
 */
package social;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.fennozo.social.facebook.FacebookGamingShare;

/**
 * The result of a Gaming share dialog. A cancel or an error is handled as ShareResultCallback
 * handles it for the same mode; a success carries no request, so it is reported as is.
 */
public final class ShareDialogCallback implements FacebookCallback {

    public final int mode;

    private final ShareResultCallback results;

    public ShareDialogCallback(int mode) {
        this.mode = mode;
        // The helper is made once with the same mode, so cancel and error follow that mode's
        // handling.
        this.results = new ShareResultCallback(mode);
    }

    @Override
    public void onSuccess(Object result) {
        // Reports true whatever the mode, and needs FacebookGamingShare.sInstance to be set.
        FacebookGamingShare.sInstance.onShareComplete(true);
    }

    @Override
    public void onCancel() {
        results.onCancel();
    }

    @Override
    public void onError(FacebookException error) {
        results.onError(error);
    }
}
