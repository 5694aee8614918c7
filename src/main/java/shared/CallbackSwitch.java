package shared;

import android.util.Log;

import com.facebook.gamingservices.c_2;
import com.facebook.q_2;
import com.facebook.t_2;
import com.fennozo.social.facebook.ErrorMessage;
import com.fennozo.social.facebook.FacebookGamingShare;

/**
 * Facebook Gaming dialog results to FacebookGamingShare: kind 28 the context-choose dialog's, any
 * other kind a share-like dialog's. Kind 5 serves as the context-choose content's builder.
 */
public class CallbackSwitch implements q_2<Object> {
    public final int kind;

    public CallbackSwitch(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        if (kind == 28) {
            FacebookGamingShare.sInstance.onContextChooseComplete(((c_2) result).a);
        } else {
            Log.v("FacebookGamingShare", "Facebook dialog Success!!");
            FacebookGamingShare.sInstance.onShareComplete(true);
        }
    }

    @Override
    public void onCancel() {
        if (kind == 28) {
            FacebookGamingShare.sInstance.onContextChooseFailed(ErrorMessage.USER_CANCEL.toString());
        } else {
            FacebookGamingShare.sInstance.onShareFailed(ErrorMessage.USER_CANCEL.toString());
        }
    }

    @Override
    public void onError(t_2 error) {
        String message = error.getMessage();
        if (message == null) {
            return;
        }
        if (kind != 28) {
            FacebookGamingShare.sInstance.onShareFailed(error.getLocalizedMessage());
        } else if (message.contains("The player dismissed the dialog")) {
            FacebookGamingShare.sInstance.onContextChooseFailed(ErrorMessage.USER_CANCEL.toString());
        } else {
            FacebookGamingShare.sInstance.onContextChooseFailed(message);
        }
    }
}
