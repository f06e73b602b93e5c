package com.anythink.network.gdt;

import android.content.Context;

import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * A native ad served as a patch: the same ad, with the patch's own video listener.
 */
public class GDTATNativePatchAd extends GDTATNativeAd {

    GDTATNativePatchAd(Context context, NativeUnifiedADData adData, int autoPlayPolicy, int maxVideoDuration, boolean downloadConfirm) {
        super(context, adData, autoPlayPolicy, maxVideoDuration, downloadConfirm);
    }

    @Override
    NativeADMediaListener mediaListener() {
        return new GDTATNativeAdPatchMediaListener(this);
    }
}
