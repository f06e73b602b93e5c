/*
 * The adapter owns the shared downloadStarted flag, and only onDownloadActive changes it. Each
 * callback looks up the host listener through the adapter at the moment it fires, so a listener
 * attached after this object is built is still reached. Events with no matching listener are
 * dropped.
 */
package com.anythink.network.toutiao;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * Hands the splash's app-download events to the host's download listener, when it is a
 * CustomAdapterDownloadListener: the first progress is the start, later ones are updates.
 */
final class TTATSplashDownloadListener implements TTAppDownloadListener {
    final TTATSplashAdapter adapter;

    TTATSplashDownloadListener(TTATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Returns null when the host's listener is missing or is another kind of ATEventInterface.
     * Each caller then skips its event.
     */
    private CustomAdapterDownloadListener listener() {
        ATEventInterface listener = TTATSplashAdapter.getDownloadListener(adapter);
        return listener instanceof CustomAdapterDownloadListener ? (CustomAdapterDownloadListener) listener : null;
    }

    /**
     * The idle state is not forwarded.
     */
    @Override
    public final void onIdle() {
    }

    @Override
    public final void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // The flag is read before it is set, so only the first active event counts as the start.
        // For example, the first call sees false and sends onDownloadStart, and the second sees
        // true and sends onDownloadUpdate. The flag is set even when no listener is present, so a
        // listener added later gets only updates.
        boolean started = adapter.downloadStarted;
        adapter.downloadStarted = true;
        CustomAdapterDownloadListener listener = listener();
        if (listener == null) return;
        if (started) listener.onDownloadUpdate(totalBytes, currBytes, fileName, appName);
        else listener.onDownloadStart(totalBytes, currBytes, fileName, appName);
    }

    @Override
    public final void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        CustomAdapterDownloadListener listener = listener();
        if (listener != null) listener.onDownloadPause(totalBytes, currBytes, fileName, appName);
    }

    @Override
    public final void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        CustomAdapterDownloadListener listener = listener();
        if (listener != null) listener.onDownloadFail(totalBytes, currBytes, fileName, appName);
    }

    @Override
    public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
        CustomAdapterDownloadListener listener = listener();
        if (listener != null) listener.onDownloadFinish(totalBytes, fileName, appName);
    }

    @Override
    public final void onInstalled(String fileName, String appName) {
        CustomAdapterDownloadListener listener = listener();
        if (listener != null) listener.onInstalled(fileName, appName);
    }
}
