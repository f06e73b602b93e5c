/*
 * Adapts a wrapped native ad of type i to the CustomNativeAd contract. The constructor copies the
 * inner ad's data, title, description, icon, main image, ad-choice icon and call-to-action text
 * into the inherited setters. The overridden methods forward view registration, media view
 * creation, clearing and destruction to the inner ad. Each access to the inner ad goes through a
 * static helper that first reads an Integer from a probe() call on another class and acts only
 * when that value passes a sign test. When the test fails, readers return null and actions are
 * skipped, so callers re-fetch the inner ad through getNativeAd and skip work on null.
 */
package com.anythink.network.onlineapi;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.basead.b_2;
import com.anythink.basead.e.i;
import com.anythink.basead.f.a;
import com.anythink.basead.ui.MediaAdView;
import com.anythink.basead.ui.OwnNativeAdView;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.DirectlyContextProvider;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.toutiao.ToutiaoAdBridge;

import java.util.List;
import java.util.Map;

public class OnlineApiATNativeAd extends CustomNativeAd {

    /**
     * Context resolved by DirectlyByteUtil.resolveContext in the constructor, later used for the
     * media view and for the OwnNativeAdView container.
     */
    Context appContext;

    /**
     * Wrapped ad that every read and action in this class delegates to; it is assigned only in the
     * constructor.
     */
    i nativeAd;

    public OnlineApiATNativeAd(Context context, i nativeAd) {
        appContext = DirectlyByteUtil.resolveContext(context);
        this.nativeAd = nativeAd;
        // The listener is attached before any field is read, so click, show and deeplink callbacks
        // from the inner ad reach this adapter through OnlineApiATNativeAdEventListener.
        setNativeAdListener(nativeAd, new OnlineApiATNativeAdEventListener(this));
        // The raw ad data feeds buildNetworkInfoMap, whose map goes to setNetworkInfoMap; if
        // readAdData's check fails, the map builder receives null instead.
        com.anythink.core.common.e.i adData = readAdData(getNativeAd(this));
        applyNetworkInfoMap(this, buildNetworkInfoMap(adData));
        // Each remaining field uses the same pair: a reader pulls a String from the inner ad and
        // an apply helper hands it to the inherited setter, and either side may skip, leaving that
        // field unset or set to null.
        applyAdChoiceIconUrl(this, readAdChoiceIconUrl(getNativeAd(this)));
        applyTitle(this, readTitle(getNativeAd(this)));
        applyDescriptionText(this, readDescriptionText(getNativeAd(this)));
        applyIconImageUrl(this, readIconImageUrl(getNativeAd(this)));
        applyMainImageUrl(this, readMainImageUrl(getNativeAd(this)));
        applyCallToActionText(this, readCallToActionText(getNativeAd(this)));
    }

    // The static helpers below only act when their probe value passes the check; otherwise they do nothing or return null.
    public static void applyMainImageUrl(Object ad, Object value) {
        Integer probe;
        // Sets the main image only when the probe is zero or negative, the opposite sign from most
        // sibling helpers.
        if ((probe = DirectlyByteUtil.probe()).intValue() <= 0) {
            ((OnlineApiATNativeAd) ad).setMainImageUrl((String) value);
        }
    }

    public static void applyIconImageUrl(Object ad, Object value) {
        Integer probe;
        if ((probe = AdxSdkBridge.probe()).intValue() > 0) {
            ((OnlineApiATNativeAd) ad).setIconImageUrl((String) value);
        }
    }

    public static void applyDescriptionText(Object ad, Object value) {
        Integer probe;
        if ((probe = DirectlyByteUtil.probe()).intValue() < 0) {
            ((OnlineApiATNativeAd) ad).setDescriptionText((String) value);
        }
    }

    public static void applyCallToActionText(Object ad, Object value) {
        Integer probe;
        if ((probe = AdxSdkBridge.probe()).intValue() >= 0) {
            ((OnlineApiATNativeAd) ad).setCallToActionText((String) value);
        }
    }

    public static void applyNetworkInfoMap(Object ad, Object value) {
        Integer probe;
        if ((probe = AdxSdkBridge.probe()).intValue() > 0) {
            ((OnlineApiATNativeAd) ad).setNetworkInfoMap((Map) value);
        }
    }

    public static void applyAdChoiceIconUrl(Object ad, Object value) {
        Integer probe;
        if ((probe = AdApiBridge.probe()).intValue() >= 0) {
            ((OnlineApiATNativeAd) ad).setAdChoiceIconUrl((String) value);
        }
    }

    public static void applyTitle(Object ad, Object value) {
        Integer probe;
        if ((probe = AdapterHelper.probe()).intValue() > 0) {
            ((OnlineApiATNativeAd) ad).setTitle((String) value);
        }
    }

    public static Context getAppContext(Object ad) {
        Context result = null;
        Integer probe;
        // Returns null when the probe is negative; getAdMediaView and getCustomAdContainer pass
        // the result straight on.
        if ((probe = DirectlyContextProvider.probe()).intValue() >= 0) {
            result = ((OnlineApiATNativeAd) ad).appContext;
        }
        return result;
    }

    public static String readIconImageUrl(Object o) {
        String result = null;
        Integer probe;
        if ((probe = AdxSdkBridge.probe()).intValue() >= 0) {
            result = ((i) o).e();
        }
        return result;
    }

    public static String readDescriptionText(Object o) {
        String result = null;
        Integer probe;
        if ((probe = AdxSdkBridge.probe()).intValue() > 0) {
            result = ((i) o).c();
        }
        return result;
    }

    public static String readCallToActionText(Object o) {
        String result = null;
        Integer probe;
        if ((probe = AdapterHelper.probe()).intValue() >= 0) {
            result = ((i) o).d();
        }
        return result;
    }

    public static String readTitle(Object o) {
        String result = null;
        Integer probe;
        if ((probe = ToutiaoAdBridge.probe()).intValue() < 0) {
            result = ((i) o).b();
        }
        return result;
    }

    public static String readMainImageUrl(Object o) {
        String result = null;
        Integer probe;
        if ((probe = CodeHelper.probe()).intValue() >= 0) {
            result = ((i) o).f();
        }
        return result;
    }

    public static String readAdChoiceIconUrl(Object o) {
        String result = null;
        Integer probe;
        if ((probe = DirectlyByteUtil.probe()).intValue() <= 0) {
            result = ((i) o).g();
        }
        return result;
    }

    public static i getNativeAd(Object nativeAd) {
        i result = null;
        Integer probe;
        // Returns null when the probe is negative, which is why prepare, clear,
        // getCustomAdContainer and destroy test for null before acting.
        if ((probe = AdxSdkBridge.probe()).intValue() >= 0) {
            result = ((OnlineApiATNativeAd)nativeAd).nativeAd;
        }
        return result;
    }

    public static com.anythink.core.common.e.i readAdData(Object nativeAd) {
        com.anythink.core.common.e.i result = null;
        Integer probe;
        // Only a strictly positive probe reads the ad data; zero yields null, just like a negative
        // value.
        if ((probe = AdapterHelper.probe()).intValue() > 0) {
            result = ((i)nativeAd).a();
        }
        return result;
    }

    public static Map buildNetworkInfoMap(Object adData) {
        Map result = null;
        Integer probe;
        if ((probe = AdApiBridge.probe()).intValue() >= 0) {
            // Casting null succeeds, so a null from readAdData still reaches b_2.a here.
            result = b_2.a((com.anythink.core.common.e.i)adData);
        }
        return result;
    }

    public static void clearNativeAd(Object nativeAd) {
        Integer probe;
        if ((probe = DirectlyContextProvider.probe()).intValue() > 0) {
            ((i)nativeAd).i();
        }
    }

    public static void setNativeAdListener(Object nativeAd, Object callback) {
        Integer probe;
        // Inverse guard: the callback is attached only when the probe is negative, and a zero or
        // positive value returns before any cast.
        if ((probe = DirectlyByteUtil.probe()).intValue() >= 0) return;
        ((i)nativeAd).a((a)callback);
    }

    public static void registerView(Object nativeAd, Object target) {
        Integer probe;
        // Returns early only on a negative probe, so zero or positive values register the view.
        if ((probe = AdxSdkBridge.probe()).intValue() < 0) return;
        ((i)nativeAd).a((View)target);
    }

    public static void registerViews(Object nativeAd, Object container, Object views) {
        Integer probe;
        if ((probe = AdxSdkBridge.probe()).intValue() < 0) return;
        ((i)nativeAd).a((View)container, (List)views);
    }

    public static void destroyNativeAd(Object nativeAd) {
        Integer probe;
        // Requires a strictly positive probe; zero skips the inner ad's j() call.
        if ((probe = AdxSdkBridge.probe()).intValue() <= 0) return;
        ((i)nativeAd).j();
    }

    public static View createMediaView(Object nativeAd, Object context, boolean mute, boolean controller, Object cb) {
        View result = null;
        Integer probe;
        if ((probe = AdApiBridge.probe()).intValue() >= 0) {
            // Passes the mute and controller flags and an optional MediaAdView.a callback through;
            // null comes back when the probe is negative.
            result = ((i)nativeAd).a((Context)context, mute, controller, (MediaAdView.a)cb);
        }
        return result;
    }

    @Override
    public View getAdMediaView(Object... params) {
        i innerNativeAd = getNativeAd(this);
        Context appContext = getAppContext(this);
        // The varargs params are not read; the view is built with mute and controller both false
        // and no callback.
        View adMediaView = createMediaView(innerNativeAd, appContext, false, false, null);
        return adMediaView;
    }

    @Override
    public void prepare(View view, List<View> creativeViews, FrameLayout.LayoutParams layoutParams) {
        i innerNativeAd;
        if ((innerNativeAd = getNativeAd(this)) != null) {
            // layoutParams is not used; the root view and the creative view list are handed to the
            // inner ad together.
            registerViews(innerNativeAd, view, creativeViews);
        }
    }

    @Override
    public void prepare(View view, FrameLayout.LayoutParams layoutParams) {
        i innerNativeAd;
        if ((innerNativeAd = getNativeAd(this)) != null) {
            // The single-view variant registers only the root view with the inner ad.
            registerView(innerNativeAd, view);
        }
    }

    public void clear(View view) {
        i innerNativeAd;
        // The view argument is not used; clearing only forwards to the inner ad when getNativeAd
        // returns it.
        if ((innerNativeAd = getNativeAd(this)) != null) {
            clearNativeAd(innerNativeAd);
        }
    }

    @Override
    public ViewGroup getCustomAdContainer() {
        i innerNativeAd;
        if ((innerNativeAd = getNativeAd(this)) != null) {
            // A new OwnNativeAdView is created on each call while the inner ad is reachable,
            // replacing the base container.
            OwnNativeAdView ownNativeAdView = new OwnNativeAdView(getAppContext(this));
            return ownNativeAdView;
        }
        return super.getCustomAdContainer();
    }

    @Override
    public void destroy() {
        i innerNativeAd;
        if ((innerNativeAd = getNativeAd(this)) != null) {
            // The listener slot is reset with null first so callbacks stop reaching this adapter
            // before destruction, and getNativeAd is read again for the destroy call.
            setNativeAdListener(innerNativeAd, null);
            destroyNativeAd(getNativeAd(this));
        }
    }
}
