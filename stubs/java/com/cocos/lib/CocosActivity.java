// Stand-in for the Cocos engine: the game's activity, which loads the native side as the engine loads its own.
package com.cocos.lib;

import android.app.Activity;

public class CocosActivity extends Activity {
    static {
        System.loadLibrary("cocos");
    }
}
