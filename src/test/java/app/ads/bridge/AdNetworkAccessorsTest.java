/*
 * Checks the bridge handlers that read or set one value on an ad SDK object. Each handler is built
 * around an owner or holder object and run through call, which passes a positional argument list
 * and the shared CTX to invoke. A test first plants a known value in a static field or SDK object
 * and expects it back. It uses assertSame where the very same instance must return and
 * assertEquals for strings and numbers. Setter handlers return null, and the test then reads the
 * listener back from the target.
 */
package app.ads.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.view.View;

import app.ads.core.ValueHolder;

import com.amazon.aps.ads.ApsAd;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.bytedance.sdk.openadsdk.R;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.chartboost.sdk.Chartboost;
import com.explorestack.protobuf.Any;
import com.explorestack.protobuf.adcom.Ad;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdInterface;
import com.fyber.FairBid;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;
import com.google.protobuf.ByteString;
import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryInterstitialAdListener;
import com.qq.e.comm.managers.status.APPStatus;
import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.interstitial.InterstitialAdBase;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.core.properties.ClientProperties;
import com.unity3d.services.core.webview.WebViewApp;
import com.vungle.ads.internal.model.AdPayload;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.persistence.Repository;
import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import gatewayprotocol.v1.DiagnosticEventRequestOuterClass.DiagnosticEvent;

import io.bidmachine.AdRequestParameters;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsListener;

import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.models.AdData;
import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;
import net.pubnative.lite.sdk.vpaid.response.AdParams;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdNetworkAccessorsTest {
    /**
     * Holds null and is shared by every call, so none of these handlers is given a context value
     * to work with.
     */
    private static final ValueHolder CTX = new ValueHolder(null);

    /**
     * Copies the arguments, in order, into a fresh ArrayList for each invoke. Handlers read them
     * by position, with the object to read or write first.
     */
    private static Object call(BridgeHandler function, Object... args) {
        return function.invoke(new ArrayList<>(Arrays.asList(args)), CTX);
    }

    @Test
    public void unityAds() throws Exception {
        WebRequestOwner owner = new WebRequestOwner();
        IUnityAdsListener listener = new IUnityAdsListener() {};
        // The static listener, game id and objects set up below are the values the indexed
        // accessors must hand back unchanged.
        UnityAds.listener = listener;
        ClientProperties.gameId = "game-7";
        UnityAdsLoadOptions options = new UnityAdsLoadOptions(new JSONObject().put("objectId", "o1"));
        AdObject ad = new AdObject(ByteString.copyFromUtf8("opp"), "rewardedVideo", ByteString.copyFromUtf8("token"), options);
        Map<String, String> tags = Collections.singletonMap("reason", "timeout");
        DiagnosticEvent event = new DiagnosticEvent(tags, "banner");
        BannerView banner = new BannerView("bannerPlacement");
        BannerView.IListener bannerListener = new BannerView.IListener() {};

        // The int picks which accessor a UnityAdsBridge runs; 0 takes no argument and returns the
        // listener stored on UnityAds.
        assertSame(listener, call(new UnityAdsBridge(owner, 0)));
        assertEquals("game-7", call(new UnityAdsBridge(owner, 1)));
        // Index 2 hands back the AdObject's token as a byte array, compared by content rather than
        // by instance.
        assertArrayEquals("token".getBytes(), (byte[]) call(new UnityAdsBridge(owner, 2), ad));
        assertSame(tags, call(new UnityAdsBridge(owner, 3), event));
        assertEquals("banner", call(new UnityAdsBridge(owner, 4), event));
        // Index 5 returns the same game id as index 1, both read from ClientProperties.
        assertEquals("game-7", call(new UnityAdsBridge(owner, 5)));
        // Index 6 returns the options' own data object.
        assertSame(options.getData(), call(new UnityAdsBridge(owner, 6), options));
        // A category the accessor does not recognise maps to null instead of failing.
        assertNull(call(new UnityAdsBridge(owner, 7), "unknownCategory"));
        assertSame(options, call(new UnityAdsBridge(owner, 8), ad));
        assertEquals("rewardedVideo", call(new UnityAdsBridge(owner, 9), ad));
        assertEquals(ByteString.copyFromUtf8("opp"), call(new UnityAdsBridge(owner, 10), ad));
        // Index 11 is a setter: it returns null, and its effect is checked on the banner itself.
        assertNull(call(new UnityAdsBridge(owner, 11), banner, bannerListener));
        assertSame(bannerListener, banner.getListener());
        assertSame(bannerListener, call(new UnityAdsBridge(owner, 12), banner));
        assertEquals("bannerPlacement", call(new UnityAdsBridge(owner, 13), banner));

        // The remover clears the listener stored on UnityAds, so the getter that follows sees
        // null.
        assertNull(call(new UnityListenerRemover(owner), listener));
        assertNull(UnityAds.getListener());
        WebViewApp app = new WebViewApp();
        // CurrentAppSetter writes the given app into the static currentApp field.
        assertNull(call(new CurrentAppSetter(owner), app));
        assertSame(app, WebViewApp.currentApp);
    }

    @Test
    public void chartboost() {
        Object delegate = new Object();
        Chartboost.delegate = delegate;
        // Both statics are planted first so each provider has a known value to return.
        com.chartboost.sdk.g.d = "sdk-state";
        assertSame(delegate, call(new ChartboostDelegateGetter(new LocationOwner())));
        // The provider is handed a supplier of the delegate, yet the expected result is the
        // planted sdk-state string.
        assertEquals("sdk-state", call(new ChartboostSdkInfoProvider(() -> delegate)));
    }

    @Test
    public void maio() {
        MaioAdapter adapter = new MaioAdapter("maio");
        MaioAds.sdkVersion = "1.1.16";
        MaioAdsListener listener = new MaioAdsListener() {};
        // Takes the first handler in the map's iteration order, and the test counts on that being
        // the listener setter.
        BridgeHandler setter = (BridgeHandler) adapter.getBridgeHandlers().values().iterator().next();
        assertNull(call(setter, listener));
        assertSame(listener, MaioAds.listener);
        // getVersion reads the static sdkVersion planted above.
        assertEquals("1.1.16", adapter.getVersion());
    }

    @Test
    public void fyber() {
        FairBidBridge bridge = new FairBidBridge("fairbid");
        AdsOwner adsOwner = new AdsOwner();
        // Three distinct strings let each handler below be told apart by which one it returns.
        ImpressionData impression = new ImpressionData("example.com", "campaign-3", "vungle");
        Object handler = new Object();
        Object unitController = new Object();
        RequestHolder requestHolder = new RequestHolder();
        // Each provider reads one field of the object passed in; the owner given to its
        // constructor differs from handler to handler.
        assertEquals("example.com", call(new AdvertiserDomainGetter(bridge), impression));
        assertEquals("campaign-3", call(new CampaignIdProvider(adsOwner), impression));
        assertEquals("vungle", call(new ImpressionRenderingSdkFunction(new ImpressionHolder()), impression));
        assertEquals("app-42", call(new AppIdProvider(adsOwner), new FairBid.AdsConfig("app-42")));
        assertEquals("Rewarded", call(new PlacementNameProvider(bridge), new com.fyber.fairbid.sdk.placements.Placement("Rewarded")));
        // The handler must return the stored handler object itself, not an equal one.
        assertSame(handler, call(new PlacementsHandlerProvider(bridge), new MediationManager(handler)));
        assertSame(unitController, call(new SelectedUnitProvider(requestHolder), new InneractiveAdSpot(unitController)));
        assertEquals("spot-9", call(new SpotIdGetter(requestHolder), new InneractiveAdRequest("spot-9")));
    }

    @Test
    public void hyprMx() {
        HyprMxBridge bridge = new HyprMxBridge();
        List<String> urls = Arrays.asList("https://a.test/1", "https://a.test/2");
        Object parameters = new Object();
        // Takes no argument and returns the singleton DependencyHolder.INSTANCE.
        assertSame(DependencyHolder.INSTANCE, call(new DependencyHolderProvider(bridge)));
        // An unrecognised placement type maps to null.
        assertNull(call(new PlacementTypeMapper(bridge), "unknownType"));
        assertSame(urls, call(new UrlsProvider(bridge), new WebTrafficObject(urls)));
        assertSame(parameters, call(new VastParamProvider(new VastOwner()), new PreloadedVastData(parameters)));
    }

    @Test
    public void smaato() {
        PresenterOwner owner = new PresenterOwner();
        byte[] body = "<VAST/>".getBytes();
        Object companion = new Object();
        Object clicks = new Object();
        VastMediaFileScenario mediaFile = new VastMediaFileScenario(clicks);
        // The scenario holds the media file, which in turn holds the clicks object, so the getters
        // below each walk one step of that chain.
        VastScenario scenario = new VastScenario(mediaFile, companion);
        InterstitialAdBase interstitial = new InterstitialAdBase("space-1", "creative-2");
        SmaatoSdk.publisherId = "pub-5";
        // The response body array is returned as is, the same instance that was passed in.
        assertSame(body, call(new AdResponseBodyExtractor(owner), new ApiAdResponse(body)));
        assertSame(companion, call(new CompanionScenarioExtractor(owner), scenario));
        assertSame(mediaFile, call(new VastMediaFileGetter(owner), scenario));
        assertSame(clicks, call(new VastVideoClicksGetter(owner), mediaFile));
        assertEquals("creative-2", call(new CreativeIdProvider(owner), interstitial));
        assertEquals("space-1", call(new InterstitialAdSpaceExtractor(owner), interstitial));
        // Reads the static publisherId planted above.
        assertEquals("pub-5", call(new PublisherIdProvider(owner)));
        assertEquals("<div/>", call(new RichMediaContentGetter(owner), new RichMediaAdObject("<div/>")));
    }

    @Test
    public void hyBid() {
        OwnerHolder owner = new OwnerHolder();
        Object creatives = new Object();
        HyBid.appToken = "token-8";
        // The HTML string passes straight through from the AdData.
        assertEquals("<html/>", call(new AdHtmlProvider(owner), new AdData("<html/>")));
        // Takes no argument and reads the static appToken planted above.
        assertEquals("token-8", call(new HyBidAppTokenFunction(owner)));
        assertEquals("https://r.test", call(new VastRedirectResolver(owner), new AdParams("https://r.test")));
        // Uses a PubnativeAdapter owner instead of the shared OwnerHolder; the creatives object
        // comes back unchanged.
        assertSame(creatives, call(new WrapperCreativesGetter(new PubnativeAdapter()), new Wrapper(creatives)));
    }

    @Test
    public void yandex() {
        VideoControllerSource source = new VideoControllerSource("yandex");
        VideoController controller = new VideoController();
        VideoEventListener videoListener = new VideoEventListener() {};
        com.yandex.mobile.ads.rewarded.RewardedAd rewarded = new com.yandex.mobile.ads.rewarded.RewardedAd();
        RewardedAdEventListener rewardedListener = new RewardedAdEventListener() {};
        Object mediaFile = new Object();
        // 25 boxes to an Integer, so the resolver must return an Integer; a Long 25 would fail
        // this equality.
        assertEquals(25, call(new RewardAmountResolver(source), new Reward(25)));
        // Setters return null and store the listener on the ad or controller, which is then
        // checked through its public field.
        assertNull(call(new RewardedAdListenerSetter(source), rewarded, rewardedListener));
        assertSame(rewardedListener, rewarded.adEventListener);
        assertNull(call(new VideoListenerFunction(source), controller, videoListener));
        assertSame(videoListener, controller.videoEventListener);
        // The media file object is read back from the VideoAd it was built into.
        assertSame(mediaFile, call(new VideoMediaFileGetter(source), new VideoAd(mediaFile)));
    }

    @Test
    public void five() {
        Object parameter = new Object();
        Object listener = new Object();
        FiveAdInterface ad = new FiveAdInterface(parameter, "tag-1", listener);
        FiveAdOwner owner = new FiveAdOwner();
        // The config's app id passes straight through.
        assertEquals("five-app", call(new FiveAdAppIdFunction(new FiveAdAdapter()), new FiveAdConfig("five-app")));
        // Parameter and listener are plain objects, so only identity shows which field each
        // handler read.
        assertSame(parameter, call(new FiveAdParamProvider(owner), ad));
        assertEquals("tag-1", call(new FiveAdTagExtractor(owner), ad));
        assertSame(listener, call(new FiveListenerProvider(new FiveAdapter()), ad));
    }

    @Test
    public void gdt() {
        // The app id is a string of digits and must come back as that String, not as a number.
        assertEquals("1101152570", call(new AppIdGetter(new InterstitialOwner()), new APPStatus("1101152570")));
    }

    @Test
    public void amazonAps() {
        RenderingMapSource source = new RenderingMapSource();
        Object format = new Object();
        Map<String, String> rendering = new HashMap<>();
        DTBAdResponse response = new DTBAdResponse("https://imp.test", rendering);
        assertSame(format, call(new ApsAdFormatProvider(source), new ApsAd(format)));
        // The interstitial flag comes back boxed as Boolean true.
        assertEquals(true, call(new DtbInterstitialChecker(source), new DTBAdSize(true)));
        assertEquals("https://imp.test", call(new ImpressionUrlResolver(source), response));
        // The rendering map is the same instance the response was built with.
        assertSame(rendering, call(new RenderingMapFunction(source), response));
    }

    @Test
    public void pangle() {
        TabSource source = new TabSource();
        PAGRewardItem item = new PAGRewardItem(10, "coins");
        // Takes no argument and returns the resource id of the insert-ad image from the SDK's R
        // class.
        assertEquals(R.id.tt_insert_ad_img, call(new InsertImageIdFunction(source)));
        // The reward amount must come back as an Integer for this equality to hold.
        assertEquals(10, call(new RewardAmountGetter(source), item));
        assertEquals("coins", call(new RewardItemProvider(source), item));
    }

    @Test
    public void mintegral() {
        IdProvider provider = new IdProvider();
        CampaignEx campaign = new CampaignEx("c-77", "https://img.test/c.png");
        assertEquals("c-77", call(new CampaignIdResolver(provider), campaign));
        // Both values come from the one CampaignEx, so each resolver must pick its own field.
        assertEquals("https://img.test/c.png", call(new ImageUrlProvider(provider), campaign));
    }

    @Test
    public void ogury() {
        OguryInterstitialAd interstitial = new OguryInterstitialAd();
        OguryInterstitialAdListener listener = new OguryInterstitialAdListener() {};
        PresageOptinVideo optinVideo = new PresageOptinVideo();
        PresageOptinVideoCallback callback = new PresageOptinVideoCallback() {};
        // Each setter returns null; the listener or callback is then read from the ad's field.
        assertNull(call(new OguryAdListenerFunction(new OguryListenerHolder()), interstitial, listener));
        assertSame(listener, interstitial.listener);
        assertNull(call(new OptinVideoCallbackSetter(new OptinVideoOwner()), optinVideo, callback));
        assertSame(callback, optinVideo.optinVideoCallback);
    }

    @Test
    public void bidMachine() {
        RewardedOwner owner = new RewardedOwner();
        Ad ad = new Ad("ad-1", Arrays.asList("first.test", "second.test"));
        byte[] bytes = {1, 2, 3};
        List<Any> ext = Collections.singletonList(new Any(bytes));
        assertEquals("ad-1", call(new AdIdGetter(owner), ad));
        // The second argument is a zero-based index, so 1 selects second.test from the two
        // domains.
        assertEquals("second.test", call(new AdomainGetter(owner), ad, 1));
        // The Any's value must be the same array it was given.
        assertSame(bytes, call(new AnyValueGetter(owner), ext.get(0)));
        // Banner ext comes back as the very list the Banner was built with.
        assertSame(ext, call(new BannerExtProvider(new BidMachineOwner()), new Ad.Display.Banner(ext)));
        assertEquals("placement-4", call(new PlacementIdProvider(new BidMachineOwner()), new AdRequestParameters("placement-4")));
    }

    @Test
    public void vungle() {
        Object adUnit = new Object();
        com.vungle.warren.model.Placement placement = new com.vungle.warren.model.Placement();
        Repository repository = new Repository(Collections.singletonMap("P1", placement));
        assertSame(adUnit, call(new AdUnitProvider(new VungleOwner()), new AdPayload(adUnit)));
        assertEquals("camp-2", call(new CampaignExtractor(new AdvertisementOwner()), new Advertisement("camp-2")));
        // Looks up the id P1 in the repository's placement map and returns the stored Placement.
        assertSame(placement, call(new PlacementLoader(new VungleBridge()), repository, "P1"));
    }

    @Test
    public void metaAudienceNetwork() {
        AudienceNetworkOwner owner = new AudienceNetworkOwner();
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView();
        com.facebook.ads.AdListener listener = new com.facebook.ads.AdListener() {};
        Object placementType = new Object();
        assertNull(call(new AdListenerSetter(owner), adView, listener));
        // The setter stored the listener on the AdView's own field.
        assertSame(listener, adView.adListener);
        assertSame(placementType, call(new PlacementTypeGetter(owner), new com.facebook.ads.internal.adapters.AdAdapter(placementType)));
    }

    @Test
    public void ironSource() {
        ImpressionDataListener listener = new ImpressionDataListener() {};
        // The listener list is a shared static, so adding and then removing here leaves it as it
        // was for other tests.
        IronSource.impressionDataListeners.add(listener);
        assertNull(call(new ImpressionListenerRemover(new IronSourceBridge()), listener));
        // An empty list after the call shows the remover took out the listener it was given.
        assertEquals(0, IronSource.impressionDataListeners.size());
    }

    @Test
    public void googleMobileAds() {
        MediaViewHolder holder = new MediaViewHolder();
        BannerHolder bannerHolder = new BannerHolder("gma");
        // Views need a Context, so the Robolectric application is used.
        View media = new View(RuntimeEnvironment.getApplication());
        View headline = new View(RuntimeEnvironment.getApplication());
        // The native view is built with separate media and headline views so the two getters below
        // can be told apart.
        NativeAppInstallAdView nativeView = new NativeAppInstallAdView(media, headline);
        PublisherAdView publisherView = new PublisherAdView();
        AdListener listener = new AdListener() {};
        Object videoController = new Object();
        Object adSize = new Object();
        BannerAd bannerAd = new BannerAd(adSize);
        Object sourceInfo = new Object();
        Bundle metadata = new Bundle();
        assertNull(call(new AdViewListenerBinder(holder), publisherView, listener));
        assertSame(listener, publisherView.adListener);
        // The video controller object is read back from the AdView it was built into.
        assertSame(videoController, call(new AdViewVideoControllerGetter(holder), new com.google.android.gms.ads.AdView(videoController)));
        assertSame(media, call(new MediaViewGetter(holder), nativeView));
        assertSame(headline, call(new NativeHeadlineFunction(holder), nativeView));
        // The unified view is built around the media view alone, and that view is expected back as
        // the call-to-action view.
        assertSame(media, call(new CallToActionViewProvider(holder), new UnifiedNativeAdView(media)));
        // The banner getters walk from AdView to BannerAd and then to its size.
        assertSame(bannerAd, call(new BannerAdGetter(bannerHolder), new com.google.android.libraries.ads.mobile.sdk.banner.AdView(bannerAd)));
        assertSame(adSize, call(new BannerAdSizeProvider(bannerHolder), bannerAd));
        assertSame(sourceInfo, call(new LoadedSourceInfoProvider(bannerHolder), new ResponseInfo(sourceInfo)));
        // The metadata Bundle must come back as the same instance.
        assertSame(metadata, call(new RewardedAdMetadataProvider(bannerHolder), new com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd(metadata)));
    }
}
