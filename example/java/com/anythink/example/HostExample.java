/*
 * Drives one ad adapter under Robolectric the way the host mediation SDK would, printing each
 * callback it receives. run reads the adapter class and settings files from system properties,
 * readSettings turns each JSON file into an extras map, resolving "@" references through resolve,
 * and play creates the adapter, loads it and shows the result by ad type. Every listener handed to
 * the adapter is a dynamic proxy: loadListener records loaded ads and sets answered and failed,
 * while printer appends each callback name to events. idle drains the main looper after each step,
 * so posted callbacks run before the next check.
 */
package com.anythink.example;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerView;
import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATAdAppInfo;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBidRequestInfo;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.common.e.j;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.nativead.unitgroup.api.CustomNativeEventListener;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.splashad.api.ATSplashEyeAdListener;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEyeAd;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the host mediation SDK for one adapter: creates it by class name, hands it the settings and
 * listeners, loads, then shows what loaded, printing every callback. Run it by name:
 * mvn -q test -Dtest=HostExample -Dadapter=&lt;class&gt; -Dsettings=&lt;file&gt; [-Dlocal=&lt;file&gt;] [-Dcount=N]
 * After a click on a view it shows, it clicks that view's close control (the view whose content description is
 * "close"), as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    /**
     * Filled by the load listener's onAdCacheLoaded; only the default native branch of play reads
     * it, showing each CustomNativeAd in it.
     */
    private final List<BaseAd> loaded = new ArrayList<>();
    /**
     * Names of every callback any printer proxy received, in order; play only asks whether
     * onSplashAdDismiss is among them before showing the splash eye ad.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * answered is set by either load callback and failed only by onAdLoadError; neither is ever
     * reset, so once a load fails the repeat loop in play stops at its first check.
     */
    private boolean answered, failed;

    /**
     * Bad inputs print one line and return, and any Throwable from play is printed rather than
     * rethrown, so JUnit sees a failure only for errors raised outside play.
     */
    @Test
    public void run() {
        String adapterName = System.getProperty("adapter");
        // Both -Dadapter and -Dsettings are required; -Dlocal is optional, and without it the
        // local map is empty.
        if (adapterName == null || System.getProperty("settings") == null) {
            System.out.println("usage: -Dadapter=<class> -Dsettings=<file> [-Dlocal=<file>] [-Dcount=N]");
            return;
        }
        Class<?> adapterClass;
        Map<String, Object> server;
        Map<String, Object> local;
        try {
            // Class.forName also runs the adapter's static initializer; an
            // ExceptionInInitializerError from it is not caught here and reaches JUnit.
            adapterClass = Class.forName(adapterName);
        } catch (ClassNotFoundException e) {
            System.out.println("No adapter class " + adapterName + " in the build.");
            return;
        }
        try {
            // Any read, JSON or resolve failure in either file lands in the catch below.
            server = readSettings(System.getProperty("settings"));
            local = System.getProperty("local") == null ? new HashMap<String, Object>() : readSettings(System.getProperty("local"));
        } catch (Exception e) {
            System.out.println("Cannot read the settings: " + e);
            return;
        }
        try {
            play(adapterClass, server, local);
        } catch (Throwable t) {
            System.out.println("The adapter failed: " + t);
        }
    }

    private void play(Class<?> adapterClass, Map<String, Object> server, Map<String, Object> local) throws Exception {
        // setup() takes the activity through create, start and resume; root is the container that
        // every shown view is added to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        if (CustomNativeAd.class.isAssignableFrom(adapterClass)) {
            // A native ad that the host makes itself from its own offer: build the offer, wrap it, show it.
            j unit = null;
            // If several server values are j objects, the last one the HashMap iterates wins; with
            // none, unit stays null and is passed as is.
            for (Object value : server.values()) if (value instanceof j) unit = (j) value;
            // The class needs a public constructor taking Context and e; without one
            // getConstructor throws, and run prints it as an adapter failure.
            CustomNativeAd ad = (CustomNativeAd) adapterClass.getConstructor(Context.class, com.anythink.basead.g.e.class)
                    .newInstance(activity, new com.anythink.basead.g.e(activity, unit));
            System.out.println("wrapped: " + adapterClass.getSimpleName());
            showNative(activity, root, ad);
            return;
        }
        // newInstance needs a public no-argument constructor.
        ATBaseAdAdapter adapter = (ATBaseAdAdapter) adapterClass.newInstance();
        System.out.println("network: " + adapter.getNetworkName() + ", SDK version: " + adapter.getNetworkSDKVersion());
        adapter.setDownloadListener(printer(CustomAdapterDownloadListener.class));
        // The bid request info is only printed; the load below does not use it.
        ATBidRequestInfo bid = adapter.getBidRequestInfo(activity, server, local);
        System.out.println("bid request: " + (bid == null ? null : bid.toRequestJSONObject()));
        // One listener instance serves the first load and every repeat, so loaded, answered and
        // failed accumulate across them.
        ATCustomLoadListener loadListener = loadListener();
        // Banner and native adapters have their own internalLoad overloads: banners get a fresh
        // ATBannerView and an event printer, natives get the ad count from -Dcount, default 1,
        // where a non-number throws and run prints it.
        if (adapter instanceof CustomBannerAdapter) {
            ((CustomBannerAdapter) adapter).internalLoad(activity, server, local, loadListener,
                    new ATBannerView(activity), printer(CustomBannerEventListener.class));
        } else if (adapter instanceof CustomNativeAdapter) {
            ((CustomNativeAdapter) adapter).internalLoad(activity, server, local, loadListener,
                    Integer.parseInt(System.getProperty("count", "1")));
        } else {
            adapter.internalLoad(activity, server, local, loadListener);
        }
        // Only work posted to the main looper runs here; the harness does not wait for other
        // threads, so a load answered later from another thread reads as no load callback.
        idle();
        if (!answered) {
            System.out.println("no load callback");
            return;
        }
        // onAdLoadError sets both flags and has already printed the error, so a failed load just
        // ends here.
        if (failed) return;
        if (adapter instanceof CustomBannerAdapter) {
            View banner = ((CustomBannerAdapter) adapter).getBannerView();
            if (banner != null) {
                // The banner is attached to root before it is clicked, then the harness looks for
                // a close control inside it.
                root.addView(banner);
                idle();
                banner.performClick();
                clickClose(banner);
            }
        } else if (adapter instanceof CustomInterstitialAdapter) {
            System.out.println("ready: " + ((CustomInterstitialAdapter) adapter).isAdReady());
            showFullScreen(activity, adapter);
        } else if (adapter instanceof CustomRewardedVideoAdapter) {
            System.out.println("ready: " + ((CustomRewardedVideoAdapter) adapter).isAdReady());
            showFullScreen(activity, adapter);
        } else if (adapter instanceof CustomSplashAdapter) {
            // The splash gets its own container under root, so the child clicked and the close
            // control searched afterwards belong only to the splash.
            FrameLayout container = new FrameLayout(activity);
            root.addView(container);
            ((CustomSplashAdapter) adapter).internalShow(activity, container, printer(CustomSplashEventListener.class));
            idle();
            // Clicks only the first child the splash added, if any; clickClose then searches the
            // whole container.
            if (container.getChildCount() > 0) container.getChildAt(0).performClick();
            clickClose(container);
            CustomSplashEyeAd eyeAd = ((CustomSplashAdapter) adapter).getSplashEyeAd();
            // The eye ad is shown only after a dismiss reached a printer, into the top-left third
            // of root; e.g. a 1080x1920 root gives Rect(0, 0, 360, 640).
            if (events.contains("onSplashAdDismiss") && eyeAd != null) {
                System.out.println("splash eye: " + eyeAd.getClass().getSimpleName());
                eyeAd.show(activity, new Rect(0, 0, root.getWidth() / 3, root.getHeight() / 3), printer(ATSplashEyeAdListener.class));
            }
        } else {
            // Native adapters land here: each loaded BaseAd that is a CustomNativeAd is shown in
            // turn, and other types are ignored.
            for (BaseAd ad : loaded) {
                if (ad instanceof CustomNativeAd) showNative(activity, root, (CustomNativeAd) ad);
            }
        }
        idle();
        // -Dshows=N: the host loads and shows a full-screen adapter again, N shows in all.
        boolean fullScreen = adapter instanceof CustomInterstitialAdapter || adapter instanceof CustomRewardedVideoAdapter;
        // Integer.getInteger returns 1 when -Dshows is unset or not a number, so the loop runs
        // shows minus one times, only for interstitial or rewarded adapters; e.g. -Dshows=3 gives
        // two more rounds after the first show.
        for (int show = 1; fullScreen && show < Integer.getInteger("shows", 1); show++) {
            System.out.println("load and show again");
            // Reloads through the plain internalLoad with the same listener; answered is still
            // true from the first load, so only failed is checked, and a reload that never answers
            // still leads to a show.
            adapter.internalLoad(activity, server, local, loadListener);
            idle();
            if (failed) return;
            showFullScreen(activity, adapter);
            idle();
        }
    }

    /** Shows a loaded interstitial or rewarded video: the SDK's own screen plays the user's session. */
    private void showFullScreen(Activity activity, ATBaseAdAdapter adapter) {
        // Anything that is not an interstitial is cast to rewarded video; play calls this only for
        // those two types.
        if (adapter instanceof CustomInterstitialAdapter) {
            ((CustomInterstitialAdapter) adapter).internalShow(activity, printer(CustomInterstitialEventListener.class));
        } else {
            ((CustomRewardedVideoAdapter) adapter).internalShow(activity, printer(CustomRewardedVideoEventListener.class));
        }
    }

    /**
     * Attaches printer listeners before any view work so later callbacks are printed, logs the
     * ad's texts and app info, builds a container with the media view, prepares it, then clicks
     * and closes it.
     */
    private void showNative(Activity activity, ViewGroup root, CustomNativeAd nativeAd) {
        nativeAd.setNativeEventListener(printer(CustomNativeEventListener.class));
        nativeAd.setDownloadListener(printer(CustomAdapterDownloadListener.class));
        System.out.println("native ad: title=" + nativeAd.getTitle() + ", text=" + nativeAd.getDescriptionText()
                + ", action=" + nativeAd.getCallToActionText());
        ATAdAppInfo app = nativeAd.getAppInfo();
        if (app != null) System.out.println("app info: name=" + app.getAppName() + ", size=" + app.getAppSize());
        FrameLayout view = new FrameLayout(activity);
        root.addView(view);
        // The container is passed as the parent; a null result leaves the container without a
        // media child.
        View media = nativeAd.getAdMediaView(view);
        if (media != null) view.addView(media);
        // Runs after the media view is added, with match-parent (-1, -1) layout params, so the ad
        // is handed the finished container before the click below.
        nativeAd.prepare(view, new FrameLayout.LayoutParams(-1, -1));
        idle();
        (media != null && media.hasOnClickListeners() ? media : view).performClick();
        idle();
        clickClose(view);
    }

    /** The user closes what was shown: clicks the first view under the given one that is its close control. */
    private static boolean clickClose(View view) {
        // String.valueOf turns a null description into "null", so views without one never match;
        // the match is exact and case-sensitive.
        if ("close".contentEquals(String.valueOf(view.getContentDescription()))) {
            // Idles before and after the click so pending work runs first and close callbacks
            // posted by the click are delivered before returning.
            idle();
            System.out.println("user: close");
            view.performClick();
            idle();
            return true;
        }
        // Depth-first in child order; the first match stops the search, so at most one close
        // control is clicked per call.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickClose(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    private ATCustomLoadListener loadListener() {
        return (ATCustomLoadListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{ATCustomLoadListener.class},
                (proxy, method, args) -> {
                    // Object methods such as toString and hashCode go to the test instance instead
                    // of the proxy; other listener methods besides the two load callbacks are
                    // printed by name only, and every call returns null.
                    if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
                    if (method.getName().equals("onAdCacheLoaded")) {
                        // The ads come as an array in the first argument; an empty array still
                        // counts as an answer.
                        BaseAd[] ads = (BaseAd[]) args[0];
                        List<String> names = new ArrayList<>();
                        for (BaseAd ad : ads) names.add(ad.getClass().getSimpleName());
                        loaded.addAll(Arrays.asList(ads));
                        System.out.println("loaded: " + ads.length + " ad(s) " + names);
                        answered = true;
                    } else if (method.getName().equals("onAdLoadError")) {
                        System.out.println("load error: code=" + args[0] + ", message=" + args[1]);
                        answered = failed = true;
                    } else {
                        System.out.println(method.getName());
                    }
                    return null;
                });
    }

    /** A listener of the given host type that prints each callback with its arguments. */
    private <T> T printer(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            // Object methods go to the test instance; every other call is recorded in events
            // before printing, and args is null for callbacks without arguments.
            if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
            events.add(method.getName());
            System.out.println("event " + method.getName() + (args == null ? "" : " " + Arrays.toString(args)));
            return null;
        }));
    }

    private static void idle() {
        // Runs the tasks queued on the main looper that are due at the current Robolectric clock
        // time, including tasks they post; delayed ones stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Map<String, Object> readSettings(String file) throws Exception {
        // The whole file is read as UTF-8 JSON; a top level that is not an object throws, and run
        // reports it.
        JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.get(key);
            if (value instanceof JSONObject) {
                // The host's unit config for its own ad engine.
                JSONObject unit = (JSONObject) value;
                // Missing placementId or offerId fall back to optString's default, while a missing
                // deeplink stays null.
                value = new j(unit.optString("placementId"), unit.optString("offerId"), unit.optString("deeplink", null));
            }
            // Keys and string values both pass through resolve, so "@" references work on either
            // side; numbers, booleans and j objects are stored as parsed.
            map.put(resolve(key), value instanceof String ? resolve((String) value) : value);
        }
        return map;
    }

    /**
     * A settings key or value written "@class.FIELD:offset:length:key" names one of the code's own hidden
     * strings: it is read from that short[] and turned into text by the code's own decoder, so that the
     * settings never hold it as typed text.
     */
    static String resolve(String text) throws Exception {
        // Only a leading "@" turns the text into a field reference; anything else passes through
        // unchanged.
        if (!text.startsWith("@")) return text;
        // parts[0] is class and field joined at the last dot, then offset, length and key; e.g.
        // "@a.b.C.F:27:13:1784" reads static field F of a.b.C and passes 27, 13 and 1784. A
        // reference with no dot or fewer than three colons throws.
        String[] parts = text.substring(1).split(":");
        int dot = parts[0].lastIndexOf('.');
        Field field = Class.forName(parts[0].substring(0, dot)).getDeclaredField(parts[0].substring(dot + 1));
        // setAccessible allows reading a private field, and get(null) requires the field to be
        // static.
        field.setAccessible(true);
        // The decoder is looked up by name on every call and invoked statically with the field's
        // short[] and the three numbers.
        Method decoder = Class.forName("com.anythink.network.adx.AdxSdkBridge")
                .getMethod("decodeChars", short[].class, int.class, int.class, int.class);
        return (String) decoder.invoke(null, field.get(null), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]),
                Integer.parseInt(parts[3]));
    }
}
