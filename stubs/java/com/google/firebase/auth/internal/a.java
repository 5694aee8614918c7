// Stand-in for an obfuscated merged class: holds what it is given in b; holding a view processor (b), m() makes the root state of visibility pass B.
package com.google.firebase.auth.internal;

import android.view.View;

import org.json.JSONObject;

import processing.ViewProcessor;

public class a {
    public Object b;
    public final int kind;

    public a() {
        this.kind = 0;
    }

    public a(Object b, int kind) {
        this.b = b;
        this.kind = kind;
    }

    public JSONObject m(Object view) {
        return ((ViewProcessor) b).viewState((View) view);
    }
}
