// Stand-in for the Cocos engine: the game's activity, which loads the native side as the engine loads its own, opens its local storage and hands itself to GlobalObject.
package com.cocos.lib;

import android.app.Activity;
import android.os.Bundle;

public class CocosActivity extends Activity {
    static {
        System.loadLibrary("cocos");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CocosLocalStorage.init(this);
        GlobalObject.setActivity(this);
    }
}
