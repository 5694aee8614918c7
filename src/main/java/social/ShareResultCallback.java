/*
 * Routes Facebook dialog results to one of two static listeners chosen by mode: 0 goes to
 * FacebookGamingShare, and any other value goes to TournamentController. The same object also acts
 * as a Play services task listener. There mode is ignored, and a successful String result becomes
 * the "fid" analytics user property. Both listener singletons and AppActivity.sActivity must be
 * set before any callback arrives.
 */
package social;

import android.util.Log;

import com.fennozo.social.facebook.ErrorMessage;
import com.fennozo.social.facebook.FacebookGamingShare;
import com.fennozo.social.tournaments.TournamentController;
import com.cocos.game.AppActivity;
import com.facebook.gamingservices.C_2;
import com.facebook.gamingservices.p_2;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

public final class ShareResultCallback implements FacebookCallback, OnCompleteListener {

    public final int mode;

    public ShareResultCallback(int mode){
        this.mode=mode;
    }

    @Override
    public void onCancel() {
        switch (mode){
            case 0:
                Log.v("FacebookGamingShare", "Facebook GameRequestDialog cancel!");
                // A cancel is reported as a failure that carries the USER_CANCEL message.
                FacebookGamingShare.sInstance.onShareFailed(ErrorMessage.USER_CANCEL.toString());
            break;
            default:
                Log.e(TournamentController.TAG, "Tournament Creation Cancelled");
                TournamentController.sInstance.onTournamentCreatefailed(ErrorMessage.USER_CANCEL.toString());
            break;
        }
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            // The result is cast to String, so a task with any other result type throws here.
            String fid = (String) task.getResult();
            FirebaseAnalytics.getInstance(AppActivity.sActivity).setUserProperty("fid", fid);
        } else {
            Log.e("Installations", "Unable to get Installation ID");
        }
    }

    @Override
    public void onError(FacebookException error) {
        switch (mode){
            case 0:
                // Errors with no message are neither logged nor forwarded, so the share listener
                // gets no call for them.
                if (error.getMessage()!=null){
                    Log.v("FacebookGamingShare", error.toString());
                    FacebookGamingShare.sInstance.onShareFailed(error.getLocalizedMessage());
                }
                break;
            default:
                Log.e(TournamentController.TAG, "Tournament Creation failed"+error);
                // The whole exception is serialised with Gson and passed on as JSON.
                String json = new Gson().toJson(error);
                TournamentController.sInstance.onTournamentCreatefailed(json);
            break;
        }
    }

    @Override
    public void onSuccess(Object o) {
        switch (mode){
            case 0:
                p_2 result = (p_2) o;
                Log.v("FacebookGamingShare", "Facebook GameRequestDialog Success!!");
                // On success the share listener only receives true; the result object is not
                // passed on.
                FacebookGamingShare.sInstance.onShareComplete(true);
            break;
            default:
                C_2 tournament=(C_2) o;
                Log.e(TournamentController.TAG, "Tournament Creation Complete"+tournament.a);
                TournamentController.sInstance.onTournamentCreateSuccess(tournament.a);
            break;
        }
    }

}
