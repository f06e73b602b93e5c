/*
 * Implements a native ad adapter. loadCustomNetworkAd reads a placement id and a config object
 * from the server map, builds an f from the context, sourceType() and that config, and starts it
 * through loadAd with an anonymous d callback. The callback wraps each loaded i in an
 * OnlineApiATNativeAd bound to a resolved context, then forwards the array, or an error's two
 * strings, to the inherited mLoadListener when one is set. The three fields are shared state:
 * loadCustomNetworkAd writes them before the load starts, the static accessors read them back, and
 * destory clears adLoader. Most accessors return their value only when a helper flag passes a sign
 * test, and otherwise return null or 0.
 */
package com.anythink.network.onlineapi;

import android.content.Context;

import com.anythink.basead.c.e;
import com.anythink.basead.e.b_2;
import com.anythink.basead.e.f;
import com.anythink.basead.e.i;
import com.anythink.basead.f.d;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.common.e.j;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.DirectlyContextProvider;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.toutiao.ToutiaoAdBridge;

import java.util.Map;

/**
 * Native adapter that reads a placement id and a unit config from the server map, builds a loader
 * and hands the loaded ads to the listener as OnlineApiATNativeAd objects.
 */
public class OnlineApiATAdapter extends CustomNativeAdapter {

    // Encoded string table, decoded at runtime by the bridge helpers.
    private static final short[] ENCODED_TABLE = {3039, 3012, 3011, 3038, 3061, 3011, 3022, 1865, 1866, 1880, 1870,
            1866, 1871, 1908, 1883, 1866, 1881, 1866, 1862, 1880, 303, 308, 307, 302, 261, 307, 318, 1690, 1689, 1675,
            1693, 1689, 1692, 1703, 1672, 1689, 1674, 1689, 1685, 1675};

    /**
     * Set from the server map before adLoader is built, because the f constructor reads it back
     * through unitConfigOf.
     */
    j unitConfig;
    com.anythink.basead.e.f adLoader;
    String placementId;

    /**
     * Repeats the setup steps of loadCustomNetworkAd without starting a load; the placement id
     * falls back to AdApiBridge.networkName() when the map has no value under the decoded key.
     */
    private void initAd(final Context context, Map<String, Object> map) {
        String str = CodeHelper.decode(encodedTable(), 0, 7, 2986);
        // The char comparison is only a null test, since 'c' is produced exactly when the map
        // holds a value.
        if ((AdxSdkBridge.get(map, str) != null ? 'c' : '4') == 'c') {
            this.placementId = AdApiBridge.normalizePlacementId(AdxSdkBridge.get(map, str));
        } else {
            this.placementId = AdApiBridge.networkName();
        }
        this.unitConfig = (j) AdxSdkBridge.get(map,
                AdxSdkBridge.decode(encodedTable(), 7, 13, 1835));
        this.adLoader = new f(context, sourceType(), unitConfigOf(this));
    }

    /**
     * Returns the instance's placementId when DirectlyContextProvider.contextFlag() is zero or
     * above, else null; the argument must be an OnlineApiATAdapter or the cast throws.
     */
    public static String placementIdOf(Object adapter) {
        if (DirectlyContextProvider.contextFlag() >= 0) {
            return ((OnlineApiATAdapter) adapter).placementId;
        }
        return null;
    }

    /** The placement id in the host's server map, read by every engine-driven adapter (adx, directly, onlineapi). */
    public static String readPlacementId(Map<String, Object> map) {
        String str = CodeHelper.decode(encodedTable(), 20, 7, 346);
        if ((AdxSdkBridge.get(map, str) != null ? 'R' : 'O') == 'R') {
            return AdApiBridge.normalizePlacementId(AdxSdkBridge.get(map, str));
        } else {
            return AdApiBridge.networkName();
        }
    }

    /**
     * Calls a on the f with the d callback only when AdapterHelper.helperFlag() is non-negative;
     * otherwise nothing is loaded and no callback fires.
     */
    public static void loadAd(Object obj, Object obj2) {
        if (AdapterHelper.helperFlag() >= 0) {
            ((f) obj).a((d) obj2);
        }
    }

    /**
     * Returns null unless CodeHelper.codeFlag() is strictly positive, so every decode call in this
     * class passes through this flag.
     */
    public static short[] encodedTable() {
        if (CodeHelper.codeFlag() > 0) {
            return ENCODED_TABLE;
        }
        return null;
    }

    public static f adLoaderOf(Object adapter) {
        if (AdapterHelper.helperFlag() > 0) {
            return ((OnlineApiATAdapter) adapter).adLoader;
        }
        return null;
    }

    /**
     * Returns b_2.a.b when the bridge flag is negative and 0 otherwise; the result becomes the
     * second argument of the f constructor.
     */
    public static int sourceType() {
        if (ToutiaoAdBridge.toutiaoFlag() < 0) {
            return b_2.a.b;
        }
        return 0;
    }

    public static j unitConfigOf(Object adapter) {
        if (DirectlyByteUtil.byteFlag() < 0) {
            return ((OnlineApiATAdapter) adapter).unitConfig;
        }
        return null;
    }

    /**
     * mLoadListener is inherited from CustomNativeAdapter and is returned only when byteFlag() is
     * zero or below.
     */
    public static ATCustomLoadListener listenerOf(Object adapter) {
        if (DirectlyByteUtil.byteFlag() <= 0) {
            return ((OnlineApiATAdapter) adapter).mLoadListener;
        }
        return null;
    }

    @Override
    public void destory() {
        // Drops the loader reference only when adLoaderOf reports one; placementId and unitConfig
        // are left as they are.
        if ((adLoaderOf(this) != null ? '&' : '\'') == '&') {
            this.adLoader = null;
        }
    }

    @Override
    public String getNetworkName() {
        return AdApiBridge.networkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return placementIdOf(this);
    }

    @Override
    public String getNetworkSDKVersion() {
        return AdApiBridge.networkName();
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> map, Map<String, Object> map2) {
        // The order matters: unitConfig must be set before the next step, because the f
        // constructor reads it back through unitConfigOf(this).
        this.placementId = readPlacementId(map);
        this.unitConfig = (j) AdxSdkBridge.get(map,
                DirectlyContextProvider.decode(encodedTable(), 27, 13, 1784));
        this.adLoader = new f(context, sourceType(), unitConfigOf(this));
        // Resolved once and captured by the callback, so every wrapped ad receives the same
        // context.
        final Context appContext = DirectlyByteUtil.resolveContext(context);
        loadAd(adLoaderOf(this), new d() {
            @Override
            public final void onNativeAdLoaded(i... iVarArr) {
                // Builds one wrapper per loaded item, so three i items give a three-element array;
                // zero items give an empty array that is still forwarded.
                OnlineApiATNativeAd[] adxATNativeAdArr = new OnlineApiATNativeAd[iVarArr.length];
                int index = 0;
                while (index < iVarArr.length) {
                    adxATNativeAdArr[index] = new OnlineApiATNativeAd(contextOf(this), iVarArr[index]);
                    index++;
                }
                // When no listener is set, the wrapped ads are built but never delivered.
                ATCustomLoadListener listener = listenerForNullCheck(adapterOf(this));
                if ((listener != null ? '`' : ' ') == '`') {
                    notifyCacheLoaded(listenerForLoaded(adapterOf(this)), adxATNativeAdArr);
                }
            }

            @Override
            public final void onNativeAdLoadError(e eVar) {
                // A failure is forwarded as the a() and b() strings of the e, passed in that order
                // as the two arguments of onAdLoadError.
                OnlineApiATAdapter adapterOf = adapterOf(this);
                if ((listenerForCheck(adapterOf) != null ? ',' : 'E') == ',') {
                    notifyLoadError(listenerForError(adapterOf(this)), codeOf(eVar), messageOf(eVar));
                }
            }

            // Each helper below ignores its Object argument for lookup and returns or uses
            // captured state only when its own flag passes.
            public OnlineApiATAdapter adapterOf(Object obj) {
                if (CodeHelper.codeFlag() >= 0) {
                    return OnlineApiATAdapter.this;
                }
                return null;
            }

            public ATCustomLoadListener listenerForNullCheck(Object obj) {
                if (AdapterHelper.helperFlag() >= 0) {
                    return OnlineApiATAdapter.listenerOf(obj);
                }
                return null;
            }

            public ATCustomLoadListener listenerForLoaded(Object obj) {
                if (ToutiaoAdBridge.toutiaoFlag() < 0) {
                    return OnlineApiATAdapter.listenerOf(obj);
                }
                return null;
            }

            public ATCustomLoadListener listenerForCheck(Object obj) {
                if (AdApiBridge.apiFlag() >= 0) {
                    return OnlineApiATAdapter.listenerOf(obj);
                }
                return null;
            }

            public ATCustomLoadListener listenerForError(Object obj) {
                if (AdapterHelper.helperFlag() >= 0) {
                    return OnlineApiATAdapter.listenerOf(obj);
                }
                return null;
            }

            public String codeOf(Object obj) {
                if (DirectlyContextProvider.contextFlag() > 0) {
                    return ((e) obj).a();
                }
                return null;
            }

            public String messageOf(Object obj) {
                if (DirectlyContextProvider.contextFlag() >= 0) {
                    return ((e) obj).b();
                }
                return null;
            }

            public Context contextOf(Object obj) {
                if (CodeHelper.codeFlag() >= 0) {
                    return appContext;
                }
                return null;
            }

            // The listener call happens only when adxFlag() is strictly positive; otherwise the
            // loaded ads are not reported.
            public void notifyCacheLoaded(Object obj, Object obj2) {
                if (AdxSdkBridge.adxFlag() > 0) {
                    ((ATCustomLoadListener) obj).onAdCacheLoaded((BaseAd[]) obj2);
                }
            }

            public void notifyLoadError(Object obj, Object obj2, Object obj3) {
                if (ToutiaoAdBridge.toutiaoFlag() < 0) {
                    ((ATCustomLoadListener) obj).onAdLoadError((String) obj2, (String) obj3);
                }
            }
        });
    }
}
