/*
 * Wraps a native ad object of type `i` so it can be used through the CustomNativeAd contract. The
 * constructor registers a listener that turns the inner ad's click, show, close and deeplink
 * events into this object's notify calls. For non-express ads it also copies the title,
 * description, image URLs and network info onto this object. The lifecycle overrides and
 * media-view creation all go through static helpers that cast their Object arguments and call the
 * inner ad. Each helper acts only when one bridge class's opaqueInt() passes that helper's sign
 * test; otherwise it returns null, false or 0, or does nothing.
 */
package com.anythink.network.adx;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.basead.b_2;
import com.anythink.basead.e.i;
import com.anythink.basead.f.a;
import com.anythink.basead.ui.MediaAdView;
import com.anythink.basead.ui.OwnNativeAdView;
import com.anythink.core.common.d.b;
import com.anythink.core.common.d.c;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.DirectlyContextProvider;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.network.toutiao.ToutiaoAdBridge;

import java.util.List;
import java.util.Map;

public class AdxATNativeAd extends CustomNativeAd {
    /**
     * Inner ad that every delegated call goes to; code below reads it through getNativeAdImpl
     * rather than directly.
     */
    i nativeAdImpl;
    /**
     * Holds the wrapped context from DirectlyByteUtil.wrapContext, which getContextOf returns for
     * media views and the custom container; the listener instead keeps the raw constructor
     * argument.
     */
    Context context;
    /**
     * When true, the constructor skips copying fields, prepare skips view binding, and
     * getCustomAdContainer falls back to the superclass container.
     */
    boolean nativeExpress;
    /**
     * Passed unchanged to createMediaView as the inner ad's auto-play argument.
     */
    boolean autoPlay;

    /**
     * Order matters here: nativeAdImpl is set before the field-copy block reads it through
     * getNativeAdImpl, and nativeExpress is assigned before it is tested.
     */
    public AdxATNativeAd(Context context, i anythiNativeAd, boolean nativeExpress, boolean autpPlayFlag) {
        this.context = DirectlyByteUtil.wrapContext(context);
        this.nativeAdImpl = anythiNativeAd;
        setAdListener(anythiNativeAd, new a() {
            // Yields the enclosing instance only when ToutiaoAdBridge.opaqueInt() is negative;
            // otherwise null is passed on to the notify and lookup helpers below.
            private AdxATNativeAd getOuterAd() {
                if (ToutiaoAdBridge.opaqueInt() < 0) {
                    return AdxATNativeAd.this;
                }
                return null;
            }

            // the context handed to the constructor, not the wrapped one
            private Context getListenerContext() {
                if (ToutiaoAdBridge.opaqueInt() < 0) {
                    return context;
                }
                return null;
            }

            private i getNativeAdImplOf(AdxATNativeAd ad) {
                if (AdApiBridge.opaqueInt() >= 0) {
                    return ad.nativeAdImpl;
                }
                return null;
            }

            private com.anythink.core.common.e.i getAdInfoOf(i nativeAd) {
                if (AdApiBridge.opaqueInt() >= 0) {
                    return nativeAd.a();
                }
                return null;
            }

            private int getOfferType(com.anythink.core.common.e.i adInfo) {
                if (DirectlyContextProvider.opaqueInt() > 0) {
                    return adInfo.h();
                }
                return 0;
            }

            private String getOfferId(com.anythink.core.common.e.i adInfo) {
                if (CodeHelper.opaqueInt() >= 0) {
                    return adInfo.j();
                }
                return null;
            }

            // Asks the inner ad, through a(primary, impression), whether this recorder and event
            // pair should be counted; if the test fails, nothing is recorded.
            private boolean shouldRecord(i nativeAd, boolean primary, boolean impression) {
                if (ToutiaoAdBridge.opaqueInt() < 0) {
                    return nativeAd.a(primary, impression);
                }
                return false;
            }

            private com.anythink.core.common.d.a getPrimaryRecorder(Context ctx) {
                if (CodeHelper.opaqueInt() > 0) {
                    return c.a(ctx);
                }
                return null;
            }

            private com.anythink.core.common.d.a getSecondaryRecorder(Context ctx) {
                if (DirectlyContextProvider.opaqueInt() >= 0) {
                    return b.a(ctx);
                }
                return null;
            }

            // Records offerId with the click and show increments; onAdClick passes (1, 0) and
            // onAdShow passes (0, 1).
            private void record(com.anythink.core.common.d.a recorder, String offerId, int clickCount, int showCount) {
                if (ToutiaoAdBridge.opaqueInt() <= 0) {
                    recorder.a(offerId, clickCount, showCount);
                }
            }

            private void notifyClickedOf(AdxATNativeAd ad) {
                if (ToutiaoAdBridge.opaqueInt() <= 0) {
                    ad.notifyAdClicked();
                }
            }

            private void notifyImpressionOf(AdxATNativeAd ad) {
                if (AdapterHelper.opaqueInt() > 0) {
                    ad.notifyAdImpression();
                }
            }

            private void notifyDislikeOf(AdxATNativeAd ad) {
                if (AdxSdkBridge.opaqueInt() > 0) {
                    ad.notifyAdDislikeClick();
                }
            }

            private void notifyDeeplinkOf(AdxATNativeAd ad, boolean success) {
                if (DirectlyContextProvider.opaqueInt() > 0) {
                    ad.notifyDeeplinkCallback(success);
                }
            }

            @Override
            public final void onAdClick() {
                // The click is reported before any recording, whatever the offer type.
                notifyClickedOf(getOuterAd());
                // The offer type is h() of the inner ad's info object, found via outer ad, then
                // inner ad, then a().
                int offerType = getOfferType(getAdInfoOf(getNativeAdImplOf(getOuterAd())));
                // Only offer type 67 leads to recording; for example, with both shouldRecord
                // checks true, a click writes (offerId, 1, 0) once to the recorder from c.a and
                // once to the recorder from b.a.
                if (offerType == 67) {
                    boolean recordPrimary = shouldRecord(getNativeAdImplOf(getOuterAd()), true, false);
                    if (recordPrimary) {
                        // The recorder is built from the listener context, which is the unwrapped
                        // constructor argument.
                        record(getPrimaryRecorder(getListenerContext()),
                                getOfferId(getAdInfoOf(getNativeAdImplOf(getOuterAd()))), 1, 0);
                    }
                    // The secondary check is made on its own, so one recorder can count an event
                    // the other skips.
                    boolean recordSecondary = shouldRecord(getNativeAdImplOf(getOuterAd()), false, false);
                    if (recordSecondary) {
                        record(getSecondaryRecorder(getListenerContext()),
                                getOfferId(getAdInfoOf(getNativeAdImplOf(getOuterAd()))), 1, 0);
                    }
                }
            }

            @Override
            public final void onAdClosed() {
                // Closing the ad is reported as a dislike click.
                notifyDislikeOf(getOuterAd());
            }

            @Override
            public final void onAdShow() {
                // The impression is reported first; the 67 branch below mirrors onAdClick but
                // passes impression=true and counts (0, 1).
                notifyImpressionOf(getOuterAd());
                int offerType = getOfferType(getAdInfoOf(getNativeAdImplOf(getOuterAd())));
                if (offerType == 67) {
                    boolean recordPrimary = shouldRecord(getNativeAdImplOf(getOuterAd()), true, true);
                    if (recordPrimary) {
                        record(getPrimaryRecorder(getListenerContext()),
                                getOfferId(getAdInfoOf(getNativeAdImplOf(getOuterAd()))), 0, 1);
                    }
                    boolean recordSecondary = shouldRecord(getNativeAdImplOf(getOuterAd()), false, true);
                    if (recordSecondary) {
                        record(getSecondaryRecorder(getListenerContext()),
                                getOfferId(getAdInfoOf(getNativeAdImplOf(getOuterAd()))), 0, 1);
                    }
                }
            }

            @Override
            public final void onDeeplinkCallback(boolean success) {
                // The success flag from the inner ad is passed through unchanged.
                AdxATNativeAd ad = getOuterAd();
                notifyDeeplinkOf(ad, success);
            }
        });
        this.nativeExpress = nativeExpress;
        this.autoPlay = autpPlayFlag;
        // Fields are copied only for non-express ads whose isAdReady check is false;
        // isNativeExpress also reports true when isAdReady is true, so such ads are treated as
        // express and keep no copied fields.
        if (!nativeExpress) {
            boolean isReady = isAdReady(getNativeAdImpl(this));
            if (!isReady) {
                // The network info map is built by b_2.a from the inner ad's info object.
                applyNetworkInfo(this, getNetworkInfoMap(getAdInfo(getNativeAdImpl(this))));
                applyAdChoiceUrl(this, getAdChoiceUrl(getNativeAdImpl(this)));
                applyTitle(this, getTitle(getNativeAdImpl(this)));
                applyDescription(this, getDescription(getNativeAdImpl(this)));
                applyIconUrl(this, getIconUrl(getNativeAdImpl(this)));
                applyMainImageUrl(this, getMainImageUrl(getNativeAdImpl(this)));
                applyCallToAction(this, getCallToAction(getNativeAdImpl(this)));
            }
        }
    }

    /**
     * Each helper casts its Object argument, so passing the wrong type throws ClassCastException.
     * An argument named nativeAdImpl must be an `i`, and one named ad an AdxATNativeAd.
     */
    public static com.anythink.core.common.e.i getAdInfo(Object nativeAdImpl) {
        // Returns null when AdapterHelper.opaqueInt() is negative, so callers such as
        // getNetworkInfoMap may receive null.
        int ai = AdapterHelper.opaqueInt();
        if (ai >= 0) {
            return ((i) nativeAdImpl).a();
        }
        return null;
    }

    /**
     * Calls the inner ad's j(); destroy detaches the listener before calling this.
     */
    public static void destroyNativeAd(Object nativeAdImpl) {
        int ai = AdApiBridge.opaqueInt();
        if (ai > 0) {
            ((i) nativeAdImpl).j();
        }
    }

    /**
     * Casts context to Context and listener to MediaAdView.a, and returns null unless
     * ToutiaoAdBridge.opaqueInt() is negative.
     */
    public static View createMediaView(Object nativeAdImpl, Object context, boolean isExpress, boolean autoPlay, Object listener) {
        int ai = ToutiaoAdBridge.opaqueInt();
        if (ai < 0) {
            return ((i) nativeAdImpl).a((Context) context, isExpress, autoPlay, (MediaAdView.a) listener);
        }
        return null;
    }

    public static boolean getNativeExpressFlag(Object ad) {
        int ai = AdxSdkBridge.opaqueInt();
        if (ai >= 0) {
            return ((AdxATNativeAd) ad).nativeExpress;
        }
        return false;
    }

    /**
     * A null listener, as passed by destroy, casts without error and is handed to the inner ad's
     * a(...) as is.
     */
    public static void setAdListener(Object nativeAdImpl, Object listener) {
        int ai = DirectlyContextProvider.opaqueInt();
        if (ai > 0) {
            ((i) nativeAdImpl).a((a) listener);
        }
    }

    public static void applyTitle(Object ad, Object title) {
        int ai = ToutiaoAdBridge.opaqueInt();
        if (ai < 0) {
            ((AdxATNativeAd) ad).setTitle((String) title);
        }
    }

    public static boolean getAutoPlayFlag(Object ad) {
        int ai = DirectlyContextProvider.opaqueInt();
        if (ai >= 0) {
            return ((AdxATNativeAd) ad).autoPlay;
        }
        return false;
    }

    public static String getMainImageUrl(Object nativeAdImpl) {
        int ai = AdApiBridge.opaqueInt();
        if (ai >= 0) {
            return ((i) nativeAdImpl).f();
        }
        return null;
    }

    public static void pauseNativeAd(Object nativeAdImpl) {
        int ai = AdxSdkBridge.opaqueInt();
        if (ai >= 0) {
            ((i) nativeAdImpl).l();
        }
    }

    /**
     * The result both gates field copying in the constructor and decides isNativeExpress for ads
     * constructed as non-express.
     */
    public static boolean isAdReady(Object nativeAdImpl) {
        int ai = DirectlyContextProvider.opaqueInt();
        if (ai > 0) {
            return ((i) nativeAdImpl).h();
        }
        return false;
    }

    /**
     * Returns the wrapped context, not the raw one the listener holds.
     */
    public static Context getContextOf(Object ad) {
        int ai = DirectlyContextProvider.opaqueInt();
        if (ai > 0) {
            return ((AdxATNativeAd) ad).context;
        }
        return null;
    }

    public static void resumeNativeAd(Object nativeAdImpl) {
        int ai = AdxSdkBridge.opaqueInt();
        if (ai >= 0) {
            ((i) nativeAdImpl).k();
        }
    }

    public static String getAdChoiceUrl(Object nativeAdImpl) {
        int ai = DirectlyContextProvider.opaqueInt();
        if (ai >= 0) {
            return ((i) nativeAdImpl).g();
        }
        return null;
    }

    public static void clearNativeAd(Object nativeAdImpl) {
        int ai = CodeHelper.opaqueInt();
        if (ai > 0) {
            ((i) nativeAdImpl).i();
        }
    }

    public static void applyDescription(Object ad, Object desc) {
        int ai = DirectlyContextProvider.opaqueInt();
        if (ai > 0) {
            ((AdxATNativeAd) ad).setDescriptionText((String) desc);
        }
    }

    public static void applyCallToAction(Object ad, Object callToAction) {
        int ai = DirectlyByteUtil.opaqueInt();
        if (ai < 0) {
            ((AdxATNativeAd) ad).setCallToActionText((String) callToAction);
        }
    }

    public static void applyNetworkInfo(Object ad, Object networkInfo) {
        int ai = AdApiBridge.opaqueInt();
        if (ai > 0) {
            ((AdxATNativeAd) ad).setNetworkInfoMap((Map) networkInfo);
        }
    }

    public static String getIconUrl(Object nativeAdImpl) {
        int ai = AdapterHelper.opaqueInt();
        if (ai >= 0) {
            return ((i) nativeAdImpl).e();
        }
        return null;
    }

    public static String getDescription(Object nativeAdImpl) {
        int ai = CodeHelper.opaqueInt();
        if (ai > 0) {
            return ((i) nativeAdImpl).c();
        }
        return null;
    }

    public static void prepareView(Object nativeAdImpl, Object view) {
        int ai = DirectlyByteUtil.opaqueInt();
        if (ai <= 0) {
            ((i) nativeAdImpl).a((View) view);
        }
    }

    public static void prepareViewList(Object nativeAdImpl, Object view, Object list) {
        int ai = ToutiaoAdBridge.opaqueInt();
        if (ai < 0) {
            ((i) nativeAdImpl).a((View) view, (List) list);
        }
    }

    /**
     * Every instance method reaches the inner ad only through this getter, so a null here skips
     * clear, destroy, pause, resume and view binding.
     */
    public static i getNativeAdImpl(Object ad) {
        int ai = DirectlyByteUtil.opaqueInt();
        if (ai <= 0) {
            return ((AdxATNativeAd) ad).nativeAdImpl;
        }
        return null;
    }

    /**
     * Expects the inner ad's info object, not the inner ad itself.
     */
    public static Map getNetworkInfoMap(Object adInfo) {
        int ai = AdxSdkBridge.opaqueInt();
        if (ai > 0) {
            return b_2.a((com.anythink.core.common.e.i) adInfo);
        }
        return null;
    }

    public static void applyMainImageUrl(Object ad, Object url) {
        int ai = ToutiaoAdBridge.opaqueInt();
        if (ai <= 0) {
            ((AdxATNativeAd) ad).setMainImageUrl((String) url);
        }
    }

    public static String getCallToAction(Object nativeAdImpl) {
        int ai = ToutiaoAdBridge.opaqueInt();
        if (ai < 0) {
            return ((i) nativeAdImpl).d();
        }
        return null;
    }

    public static void applyAdChoiceUrl(Object ad, Object url) {
        int ai = DirectlyByteUtil.opaqueInt();
        if (ai <= 0) {
            ((AdxATNativeAd) ad).setAdChoiceIconUrl((String) url);
        }
    }

    public static String getTitle(Object nativeAdImpl) {
        int ai = AdapterHelper.opaqueInt();
        if (ai > 0) {
            return ((i) nativeAdImpl).b();
        }
        return null;
    }

    public static void applyIconUrl(Object ad, Object url) {
        int ai = AdApiBridge.opaqueInt();
        if (ai > 0) {
            ((AdxATNativeAd) ad).setIconImageUrl((String) url);
        }
    }

    /**
     * The view argument is not used; only the inner ad's i() is called.
     */
    public void clear(View view) {
        i nativeAd = getNativeAdImpl(this);
        if (nativeAd != null) {
            clearNativeAd(nativeAd);
        }
    }

    @Override
    public void destroy() {
        // The listener is cleared before the inner ad is destroyed, and the inner ad is fetched
        // again for the destroy call.
        i nativeAd = getNativeAdImpl(this);
        if (nativeAd != null) {
            setAdListener(nativeAd, null);
            destroyNativeAd(getNativeAdImpl(this));
        }
    }

    @Override
    public View getAdMediaView(Object... objArr) {
        i nativeAd = getNativeAdImpl(this);
        Context context = getContextOf(this);
        boolean isExpress = getNativeExpressFlag(this);
        boolean autoPlayFlag = getAutoPlayFlag(this);
        // Turns a tap on the media view's close control into a dislike notification on the outer
        // ad.
        MediaAdView.a closeListener = new MediaAdView.a() {
            public AdxATNativeAd getOuterAd(Object o) {
                if (DirectlyContextProvider.opaqueInt() > 0) {
                    return AdxATNativeAd.this;
                }
                return null;
            }

            // Casts its argument to AdxATNativeAd, so the result of getOuterAd must be passed
            // here.
            void callDislikeClick(Object o) {
                if (CodeHelper.opaqueInt() > 0) {
                    ((AdxATNativeAd) o).notifyAdDislikeClick();
                }
            }

            @Override
            public final void onClickCloseView() {
                callDislikeClick(getOuterAd(this));
            }
        };
        // May return null when createMediaView's gate fails.
        View view = createMediaView(nativeAd, context, isExpress, autoPlayFlag, closeListener);
        return view;
    }

    @Override
    public ViewGroup getCustomAdContainer() {
        // An OwnNativeAdView built on the wrapped context is returned only when an inner ad exists
        // and the ad is not express; every other case uses the superclass container.
        i nativeAd = getNativeAdImpl(this);
        if (nativeAd != null) {
            boolean isExpress = getNativeExpressFlag(this);
            if (!isExpress) {
                return new OwnNativeAdView(getContextOf(this));
            }
            return super.getCustomAdContainer();
        }
        return super.getCustomAdContainer();
    }

    /**
     * Express when built as express; otherwise the isAdReady result decides, e.g. flag false with
     * isAdReady true gives true.
     */
    public boolean isNativeExpress() {
        boolean isExpress = getNativeExpressFlag(this);
        if (!isExpress) {
            boolean innerExpress = isAdReady(getNativeAdImpl(this));
            return innerExpress;
        }
        return true;
    }

    public void onPause() {
        // Pausing and resuming skip silently when no inner ad is available.
        i nativeAd = getNativeAdImpl(this);
        if (nativeAd != null) {
            pauseNativeAd(nativeAd);
        }
    }

    public void onResume() {
        i nativeAd = getNativeAdImpl(this);
        if (nativeAd != null) {
            resumeNativeAd(nativeAd);
        }
    }

    @Override
    public void prepare(View view, FrameLayout.LayoutParams layoutParams) {
        // The inner ad is resumed before any binding, and for express ads this is the only step;
        // layoutParams is unused.
        resumeNativeAd(getNativeAdImpl(this));
        boolean isExpress = getNativeExpressFlag(this);
        if (!isExpress) {
            i nativeAd = getNativeAdImpl(this);
            if (nativeAd != null) {
                // Binds the single root view through the inner ad's a(View).
                prepareView(nativeAd, view);
            }
        }
    }

    @Override
    public void prepare(View view, List<View> list, FrameLayout.LayoutParams layoutParams) {
        // Same as the single-view prepare, but the click-view list is passed to the inner ad along
        // with the root view.
        resumeNativeAd(getNativeAdImpl(this));
        boolean isExpress = getNativeExpressFlag(this);
        if (!isExpress) {
            i nativeAd = getNativeAdImpl(this);
            if (nativeAd != null) {
                prepareViewList(nativeAd, view, list);
            }
        }
    }
}
