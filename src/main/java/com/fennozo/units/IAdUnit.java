/*
 * Declares the contract every ad unit keeps. It is loaded for an activity and reports through a
 * load listener, then shown with a location and placement. A reward listener goes only to the
 * second show overload. Full-screen and paid-event listeners are set apart from show, and the last
 * three methods follow the activity's resume, pause and destroy.
 */
package com.fennozo.units;

import android.app.Activity;

import com.fennozo.IAdLoadListener;
import com.fennozo.IFullScreenContentCallback;
import com.fennozo.IOnPaidEventListener;
import com.fennozo.IOnUserEarnedRewardListener;

public interface IAdUnit {
    String getId();

    String getTag();

    void load(Activity activity, IAdLoadListener loadListener);

    void show(Activity activity, String location, String placement);

    void show(Activity activity, String location, String placement, IOnUserEarnedRewardListener userEarnedRewardListener);

    void setFullScreenCallback(IFullScreenContentCallback fullScreenContentCallback);

    void setOnPaidEventListener(IOnPaidEventListener paidEventListener);

    void onResume();

    void onPause();

    void onDestroy();
}
