package q0;

import com.facebook.q_2;
import com.facebook.t_2;
import com.fennozo.social.facebook.FacebookShare;

/**
 * The link share dialog's callback (TaskRunnable kind 20): a completed share reports true, a
 * cancelled one false, an error its message.
 */
public class f_2 implements q_2<Object> {
    @Override
    public void onSuccess(Object result) {
        FacebookShare.sInstance.onShareComplete(true);
    }

    @Override
    public void onCancel() {
        FacebookShare.sInstance.onShareComplete(false);
    }

    @Override
    public void onError(t_2 error) {
        FacebookShare.sInstance.onShareFailed(error.getMessage());
    }
}
