// Stand-in for the host mediation SDK (not the real SDK): base of the banner adapters.
package com.anythink.banner.unitgroup.api;

import android.content.Context;
import android.view.View;

import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATCustomLoadListener;

import java.util.Map;

public abstract class CustomBannerAdapter extends ATBaseAdAdapter {
    protected CustomBannerEventListener mImpressionEventListener;
    protected ATBannerView mATBannerView;

    public abstract View getBannerView();

    /** Host hook: keeps the banner view and the event listener, then loads. */
    public void internalLoad(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras,
                             ATCustomLoadListener listener, ATBannerView bannerView, CustomBannerEventListener eventListener) {
        mATBannerView = bannerView;
        mImpressionEventListener = eventListener;
        internalLoad(context, serverExtras, localExtras, listener);
    }
}
