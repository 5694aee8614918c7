// Stand-in for Play services base: the image manager: its main-thread handler (zab) and the bitmaps it loaded, by URI.
package com.google.android.gms.common.images;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class ImageManager {
    final Handler handler = new Handler(Looper.getMainLooper());
    public final Map<Uri, Bitmap> loaded = new HashMap<>();

    public static Handler zab(ImageManager manager) {
        return manager.handler;
    }
}
