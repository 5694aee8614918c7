// Stand-in for Google Mobile Ads internals (R8-renamed): the initialised signal-collection webview.
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzbc {
}
