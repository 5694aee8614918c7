package com.cocos.game;

import android.content.Intent;
import android.os.Bundle;

import com.cocos.lib.CocosActivity;
import com.facebook.CallbackManager;
import com.fennozo.nativeauthentication.FacebookDelegate;
import com.fennozo.nativeauthentication.GooglePlayDelegate;
import com.fennozo.social.SylaZo;
import com.fennozo.social.facebook.FacebookGamingShare;
import com.fennozo.social.facebook.FacebookShare;
import com.fennozo.social.tournaments.TournamentController;

public class AppActivity extends CocosActivity {
    public static AppActivity sActivity;

    private final CallbackManager callbackManager = new CallbackManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sActivity = this;
        String authority = getPackageName() + ".fileprovider";
        new FacebookGamingShare(this, authority, callbackManager);
        new FacebookShare(this, callbackManager);
        new SylaZo(this, authority);
        new TournamentController();
        new FacebookDelegate(this);
        new GooglePlayDelegate(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
