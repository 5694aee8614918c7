/*
 * Dispatches on the kind fixed at construction to one Unity Ads lookup: the global listener, game
 * id, ad object fields, diagnostic event tags or placement, load option data, a web-view event
 * category, or a banner's listener or placement. Kinds 0 to 12 each have a case and any other
 * value takes the banner placement default. Most kinds cast arr.get(0) first; kinds 0, 1 and 5
 * ignore the arguments, and kind 11 is the only one that changes state, installing a banner
 * listener and returning null.
 */
package app.ads.bridge;

import app.ads.core.ValueHolder;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsBaseOptions;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.core.properties.ClientProperties;
import com.unity3d.services.core.webview.WebViewEventCategory;

import gatewayprotocol.v1.DiagnosticEventRequestOuterClass;

import java.util.ArrayList;

public final class UnityAdsBridge implements BridgeHandler {

  public final int kind;
  public final WebRequestOwner owner;

  public UnityAdsBridge(WebRequestOwner owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  /**
   * Returns the listener registered with UnityAds; arr and ctx are accepted only to match the call
   * shape used in invoke.
   */
  private Object getUnityListener(ArrayList arr, ValueHolder ctx) {
    owner.getClass();
    return UnityAds.getListener();
  }

  @Override
  public Object invoke(ArrayList arr, ValueHolder ctx) {
    switch (kind) {
      case 0:
        return getUnityListener(arr, ctx);
      // Kinds 1 and 5 both return ClientProperties.getGameId(), so they give the same result.
      case 1:
        owner.getClass();
        return ClientProperties.getGameId();
      case 2:
        AdObject ad = (AdObject) arr.get(0);
        owner.getClass();
        // The tracking token is turned into a byte array, so callers receive raw bytes rather than
        // the token object.
        return ad.getTrackingToken().toByteArray();
      case 3:
        DiagnosticEventRequestOuterClass.DiagnosticEvent diag =
            (DiagnosticEventRequestOuterClass.DiagnosticEvent) arr.get(0);
        owner.getClass();
        return diag.getStringTagsMap();
      case 4:
        DiagnosticEventRequestOuterClass.DiagnosticEvent diag2 =
            (DiagnosticEventRequestOuterClass.DiagnosticEvent) arr.get(0);
        owner.getClass();
        return diag2.getPlacementId();
      case 5:
        owner.getClass();
        return ClientProperties.getGameId();
      case 6:
        // The argument must be a UnityAdsLoadOptions, though getData is reached through its
        // UnityAdsBaseOptions supertype.
        UnityAdsBaseOptions opts = (UnityAdsLoadOptions) arr.get(0);
        owner.getClass();
        return opts.getData();
      case 7:
        // A null event name throws NullPointerException at hashCode; a name whose hash matches but
        // whose text differs fails equals and then tests each later case's string in turn before
        // the default returns null.
        String eventName = (String) arr.get(0);
        owner.getClass();
        // Strings are compared by hash first; a mismatching name falls through to the null default.
        switch (eventName.hashCode()) {
          case -1810696374:
            if (eventName.equals(StringFog.decrypt("", ""))) {
              return WebViewEventCategory.LIFECYCLE;
            }

          case 1167718561:
            if (eventName.equals(StringFog.decrypt("", ""))) {
              return WebViewEventCategory.BROADCAST;
            }

          case 1926303783:
            if (eventName.equals(StringFog.decrypt("", ""))) {
              return WebViewEventCategory.ADUNIT;
            }

          case -1166291365:
            if (eventName.equals(StringFog.decrypt("", ""))) {
              return WebViewEventCategory.STORAGE;
            }

          case -276710660:
            if (eventName.equals(StringFog.decrypt("", ""))) {
              return WebViewEventCategory.VIDEOPLAYER;
            }

          case 63879010:
            if (eventName.equals(StringFog.decrypt("", ""))) {
              return WebViewEventCategory.CACHE;
            }

          case 1815350732:
            if (eventName.equals(StringFog.decrypt("", ""))) {
              return WebViewEventCategory.RESOLVE;
            }

          case -54373961:
            if (eventName.equals(StringFog.decrypt("", ""))) {
              return WebViewEventCategory.CONNECTIVITY;
            }

          case 1813675631:
            if (eventName.equals(StringFog.decrypt("", ""))) {
              return WebViewEventCategory.REQUEST;
            }

          default:
            return null;
        }
      case 8:
        AdObject ad2 = (AdObject) arr.get(0);
        owner.getClass();
        return ad2.getLoadOptions();
      case 9:
        AdObject ad3 = (AdObject) arr.get(0);
        owner.getClass();
        return ad3.getPlacementId();
      case 10:
        AdObject ad4 = (AdObject) arr.get(0);
        owner.getClass();
        return ad4.getOpportunityId();
      case 11:
        BannerView banner = (BannerView) arr.get(0);
        // Kind 11 needs at least two arguments, the banner at index 0 and the listener at index 1,
        // and returns null after setListener.
        BannerView.IListener listener = (BannerView.IListener) arr.get(1);
        owner.getClass();
        banner.setListener(listener);
        return null;
      case 12:
        BannerView banner2 = (BannerView) arr.get(0);
        owner.getClass();
        return banner2.getListener();
      // Any kind outside 0 to 12, including negative values, reads the first argument as a
      // BannerView and returns its placement id.
      default:
        BannerView banner3 = (BannerView) arr.get(0);
        owner.getClass();
        return banner3.getPlacementId();
    }
  }
}
