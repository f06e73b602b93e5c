/*
 * Wraps an ad object of type e so it can be used as a CustomNativeAd. The constructor copies
 * title, description, image and icon URLs, call-to-action text, ad-choice icon URL and a
 * network-info map into the base class once. It also registers a NativeAdClickListener so show and
 * click callbacks reach this instance. The prepare, clear and destroy methods pass view binding,
 * unbinding and release on to the wrapped object. The static helpers take Object and cast it, so a
 * wrong argument type throws ClassCastException at run time instead of failing to compile.
 */
package com.anythink.network.myoffer;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.basead.b_2;
import com.anythink.basead.f.a;
import com.anythink.basead.g.e;
import com.anythink.core.common.e.i;
import com.anythink.core.common.e.q;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.directly.DirectlyByteUtil;

import java.util.List;
import java.util.Map;

public class MyOfferATNativeAd extends CustomNativeAd {
    Context appContext;
    /**
     * Set once in the constructor and never reassigned; every helper reaches it through
     * getNativeAd.
     */
    e nativeAd;

    /**
     * The constructor dereferences eVar through the helpers, so a null eVar throws
     * NullPointerException here.
     */
    public MyOfferATNativeAd(Context context, e eVar) {
        appContext = DirectlyByteUtil.toAppContext(context);
        nativeAd = eVar;
        // The listener keeps a reference to this instance, so impression and click callbacks
        // become notifyAdImpression and notifyAdClicked calls on this ad.
        setAdListener(eVar, new NativeAdClickListener(this));
        // Built from getAdInfo's result passed through buildNetworkInfoMap. Like the text fields
        // below, it is read only here and this class never refreshes it.
        setNetworkInfoMap(this, buildNetworkInfoMap(getAdInfo(getNativeAd(this))));
        setAdChoiceIconUrl(this, getAdChoiceIconUrl(getNativeAd(this)));
        setTitle(this, getTitle(getNativeAd(this)));
        setDescriptionText(this, getDescriptionText(getNativeAd(this)));
        setIconImageUrl(this, getIconImageUrl(getNativeAd(this)));
        setMainImageUrl(this, getMainImageUrl(getNativeAd(this)));
        setCallToActionText(this, getCallToActionText(getNativeAd(this)));
    }

    /**
     * Binds only the root view; layoutParams is ignored.
     */
    @Override
    public void prepare(View view, FrameLayout.LayoutParams layoutParams) {
        e eVar = getNativeAd(this);
        if (eVar != null) {
            bindView(eVar, view);
        }
    }

    /**
     * Passes the root view and the caller's list together to the two-argument overload;
     * layoutParams is ignored here as well.
     */
    @Override
    public void prepare(View view, List<View> list, FrameLayout.LayoutParams layoutParams) {
        e eVar = getNativeAd(this);
        if (eVar != null) {
            bindViewWithList(eVar, view, list);
        }
    }

    /**
     * The view argument is not used; unbinding goes through clearView.
     */
    public void clear(View view) {
        e eVar = getNativeAd(this);
        if (eVar != null) {
            clearView(eVar);
        }
    }

    /**
     * The listener is detached before release, so any callback fired during or after release finds
     * no listener to reach this instance.
     */
    @Override
    public void destroy() {
        e eVar = getNativeAd(this);
        if (eVar != null) {
            setAdListener(eVar, null);
            releaseAd(getNativeAd(this));
        }
    }

    /**
     * Throws ClassCastException if the argument is not a MyOfferATNativeAd.
     */
    public static e getNativeAd(Object myOfferATNativeAd) {
        return ((MyOfferATNativeAd) myOfferATNativeAd).nativeAd;
    }

    @Override
    public View getAdMediaView(Object... objArr) {
        // Returns null, so this ad supplies no media view.
        return null;
    }

    public static void setTitle(Object myOfferATNativeAd, Object obj) {
        ((MyOfferATNativeAd) myOfferATNativeAd).setTitle((String) obj);
    }

    public static String getTitle(Object eVar) {
        return ((e) eVar).b();
    }

    public static void setCallToActionText(Object myOfferATNativeAd, Object obj) {
        ((MyOfferATNativeAd) myOfferATNativeAd).setCallToActionText((String) obj);
    }

    public static String getCallToActionText(Object eVar) {
        return ((e) eVar).g();
    }

    public static void setAdChoiceIconUrl(Object myOfferATNativeAd, Object obj) {
        ((MyOfferATNativeAd) myOfferATNativeAd).setAdChoiceIconUrl((String) obj);
    }

    public static void setDescriptionText(Object myOfferATNativeAd, Object obj) {
        ((MyOfferATNativeAd) myOfferATNativeAd).setDescriptionText((String) obj);
    }

    public static String getDescriptionText(Object eVar) {
        return ((e) eVar).f();
    }

    public static void setMainImageUrl(Object myOfferATNativeAd, Object obj) {
        ((MyOfferATNativeAd) myOfferATNativeAd).setMainImageUrl((String) obj);
    }

    public static String getMainImageUrl(Object eVar) {
        return ((e) eVar).i();
    }

    public static void setIconImageUrl(Object myOfferATNativeAd, Object obj) {
        ((MyOfferATNativeAd) myOfferATNativeAd).setIconImageUrl((String) obj);
    }

    public static String getIconImageUrl(Object eVar) {
        return ((e) eVar).h();
    }

    public static String getAdChoiceIconUrl(Object eVar) {
        return ((e) eVar).j();
    }

    /**
     * A null obj passes the cast, which is how destroy detaches the listener.
     */
    public static void setAdListener(Object eVar, Object obj) {
        ((e) eVar).a((a) obj);
    }

    public static void releaseAd(Object eVar) {
        ((e) eVar).l();
    }

    public static void setNetworkInfoMap(Object myOfferATNativeAd, Object obj) {
        ((MyOfferATNativeAd) myOfferATNativeAd).setNetworkInfoMap((Map) obj);
    }

    public static void bindView(Object eVar, Object view) {
        ((e) eVar).a((View) view);
    }

    public static void bindViewWithList(Object eVar, Object view, Object list) {
        ((e) eVar).a((View) view, (List) list);
    }

    public static void clearView(Object eVar) {
        ((e) eVar).k();
    }

    public static q getAdInfo(Object eVar) {
        return ((e) eVar).e();
    }

    /**
     * The argument is cast to i although getAdInfo returns q, so this only works when that object
     * is also an i.
     */
    public static Map buildNetworkInfoMap(Object qVar) {
        Map<String, Object> map = b_2.a((i) qVar);
        return map;
    }
}
