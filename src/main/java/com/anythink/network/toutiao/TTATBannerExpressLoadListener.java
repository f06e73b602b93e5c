/*
 * Handles the result of a Toutiao native express banner load for its owning TTATBannerAdapter. On
 * success it stores an ad taken from the returned list on the adapter, sets the ad's slide
 * interval, attaches the adapter's interaction and download listeners, renders the ad and, when
 * the adapter's context is an Activity, shows it. On failure it sends an error to the adapter's
 * load listener. Each read or write of adapter state goes through a static helper that first reads
 * a flag from another class. The helper acts only when that flag passes its own comparison;
 * otherwise it returns null or 0, or does nothing.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.DirectlyContextProvider;
import com.anythink.network.gdt.AdApiBridge;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.network.myoffer.OfferApiBridge;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

final class TTATBannerExpressLoadListener implements TTAdNative.NativeExpressAdListener {
    // Encoded error message, decoded at runtime by AdxSdkBridge.readChars
    private static final short[] ENCODED_DATA = {1654, 1601, 1616, 1617, 1622, 1610, 1540, 1637, 1600, 1540, 1608, 1613,
            1623, 1616, 1540, 1613, 1623, 1540, 1601, 1609, 1620, 1616, 1629, 1546};
    /**
     * The banner adapter whose fields this listener reads and writes. It is final, so it is set
     * once by the constructor and then reached through getAdapter.
     */
    final TTATBannerAdapter adapter;

    TTATBannerExpressLoadListener(TTATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    // Each accessor below only does its work when the external flag passes its check
    public static void notifyLoadError(Object listener, Object code, Object message) {
        int flag = CodeHelper.getFlag();
        if (flag > 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
        }
    }

    public static TTNativeExpressAd.ExpressAdInteractionListener getExpressInteractionListener(Object adapter) {
        int flag = DirectlyContextProvider.getFlag();
        if (flag >= 0) {
            return ((TTATBannerAdapter) adapter).expressInteractionListener;
        }
        return null;
    }

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        int flag = DirectlyByteUtil.getFlag();
        // The comparisons differ between helpers. This one passes on flag <= 0, while
        // findLoadListener needs CodeHelper's flag > 0, so the helper a caller picks decides
        // whether a listener comes back.
        if (flag <= 0) {
            return TTATBannerAdapter.getLoadListener((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener resolveLoadListener(Object adapter) {
        int flag = ToutiaoAdBridge.getFlag();
        if (flag <= 0) {
            return TTATBannerAdapter.getLoadListener((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static void showAd(Object adapter, Object activity, Object expressAd) {
        int flag = DirectlyContextProvider.getFlag();
        if (flag >= 0) {
            TTATBannerAdapter.showExpressAd((TTATBannerAdapter) adapter, (Activity) activity, (TTNativeExpressAd) expressAd);
        }
    }

    public static Context getContext(Object adapter) {
        int flag = DirectlyByteUtil.getFlag();
        if (flag <= 0) {
            return ((TTATBannerAdapter) adapter).context;
        }
        return null;
    }

    public static TTATBannerAdapter getAdapter(Object listener) {
        int flag = CodeHelper.getFlag();
        if (flag >= 0) {
            return ((TTATBannerExpressLoadListener) listener).adapter;
        }
        return null;
    }

    public static TTNativeExpressAd getExpressAd(Object adapter) {
        int flag = OfferApiBridge.getFlag();
        if (flag > 0) {
            return TTATBannerAdapter.getExpressAd((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static int getSourceType(Object adapter) {
        int flag = OfferApiBridge.getFlag();
        if (flag > 0) {
            return ((TTATBannerAdapter) adapter).sourceType;
        }
        // A failed flag check yields 0, which onNativeExpressAdLoad treats the same as a
        // non-positive source type.
        return 0;
    }

    public static ATCustomLoadListener findLoadListener(Object adapter) {
        int flag = CodeHelper.getFlag();
        if (flag > 0) {
            return TTATBannerAdapter.getLoadListener((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static TTNativeExpressAd setExpressAd(Object adapter, Object ad) {
        int flag = CodeHelper.getFlag();
        if (flag > 0) {
            // The assignment expression stores the ad on the adapter and also returns it.
            return ((TTATBannerAdapter) adapter).expressAd = (TTNativeExpressAd) ad;
        }
        return null;
    }

    public static TTAppDownloadListener getDownloadListener(Object adapter) {
        int flag = DirectlyByteUtil.getFlag();
        if (flag < 0) {
            return ((TTATBannerAdapter) adapter).downloadListener;
        }
        return null;
    }

    public static short[] getEncodedData() {
        int flag = AdxSdkBridge.getFlag();
        if (flag > 0) {
            return ENCODED_DATA;
        }
        return null;
    }

    public static ATCustomLoadListener requireLoadListener(Object adapter) {
        int flag = DirectlyByteUtil.getFlag();
        if (flag <= 0) {
            return TTATBannerAdapter.getLoadListener((TTATBannerAdapter) adapter);
        }
        return null;
    }

    @Override
    public final void onError(int code, String message) {
        // requireLoadListener and getLoadListener use the same DirectlyByteUtil flag <= 0 test, so
        // the null check and the listener actually notified agree.
        ATCustomLoadListener listener = requireLoadListener(getAdapter(this));
        if (listener != null) {
            // The SDK's integer code is turned into a string by AdApiBridge.errorCodeToString,
            // because onAdLoadError takes string codes.
            notifyLoadError(getLoadListener(getAdapter(this)), AdApiBridge.errorCodeToString(code), message);
        }
    }

    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // Success needs a non-null list and a positive result from
        // DirectlyContextProvider.libInterface(list); anything else falls through to the error
        // report below.
        if (list != null && DirectlyContextProvider.libInterface(list) > 0) {
            // The value packBytes(list, 0) returns is cast to TTNativeExpressAd and stored on the
            // adapter, and every later step reads the ad back from there.
            setExpressAd(getAdapter(this), (TTNativeExpressAd) DirectlyContextProvider.packBytes(list, 0));
            int sourceType = getSourceType(getAdapter(this));
            // A positive source type becomes the slide interval, for example 30 gives 30. Zero or
            // a negative value, for example -5, gives an interval of 0.
            if (sourceType > 0) {
                AdApiBridge.setSlideIntervalTime(getExpressAd(getAdapter(this)), getSourceType(getAdapter(this)));
            } else {
                AdApiBridge.setSlideIntervalTime(getExpressAd(getAdapter(this)), 0);
            }
            // The interaction listener is attached before render is called, so it is already in
            // place when render runs.
            DirectlyByteUtil.bindInteractionListener(getExpressAd(getAdapter(this)),
                    getExpressInteractionListener(getAdapter(this)));
            AdApiBridge.render(getExpressAd(getAdapter(this)));
            DirectlyContextProvider.bindDownloadListener(getExpressAd(getAdapter(this)),
                    getDownloadListener(getAdapter(this)));
            // showExpressAd needs an Activity, so the ad is shown only when the adapter's context
            // is one; otherwise it is left rendered but not shown.
            if (getContext(getAdapter(this)) instanceof Activity) {
                TTATBannerAdapter bannerAdapter = getAdapter(this);
                showAd(bannerAdapter, (Activity) getContext(bannerAdapter), getExpressAd(getAdapter(this)));
            }
            return;
        }
        ATCustomLoadListener listener = findLoadListener(getAdapter(this));
        if (listener != null) {
            // The error code comes from OfferApiBridge.getErrorMessage(). The message is produced
            // by AdxSdkBridge.readChars from all 24 entries of ENCODED_DATA and the constant 1572.
            notifyLoadError(resolveLoadListener(getAdapter(this)), OfferApiBridge.getErrorMessage(),
                    AdxSdkBridge.readChars(getEncodedData(), 0, 24, 1572));
        }
    }
}
