package com.anythink.network.gdt;

import android.content.Context;

import com.anythink.core.api.MediationInitCallback;

/**
 * Init callback of a rewarded video load: goes on with the load, or reports the init failure.
 */
final class GDTATRewardedVideoInitCallback implements MediationInitCallback {
    final GDTATRewardedVideoAdapter adapter;
    final Context context;

    GDTATRewardedVideoInitCallback(GDTATRewardedVideoAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public final void onSuccess() {
        adapter.startLoad(context);
    }

    @Override
    public final void onFail(String message) {
        GDTATRewardedVideoAdapter.getLoadListener(adapter).onAdLoadError("", message);
    }
}
