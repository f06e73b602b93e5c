/*
 * Bridges download-progress callbacks from the ad SDK's TTAppDownloadListener to the download
 * listener held by a TTATRewardedVideoAdapter. Each forwarding callback reads that listener from
 * the adapter at call time and passes the event on only when it is a
 * CustomAdapterDownloadListener; otherwise the event is dropped. The adapter also holds a started
 * flag that this class reads and sets, so the first active-progress event becomes a start and
 * later ones become updates.
 */
package com.anythink.network.toutiao;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

final class DownloadListenerAdapter implements TTAppDownloadListener {
    /**
     * The adapter whose download listener and started flag the callbacks read; the flag persists
     * across events, so it is shared by everything reported through this adapter.
     */
    final TTATRewardedVideoAdapter adapter;

    DownloadListenerAdapter(TTATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // The first progress event is reported as a start, every later one as an update.
        if (!TTATRewardedVideoAdapter.isDownloadStarted(adapter)) {
            // Setting the flag before notifying means the next progress event takes the update
            // branch even when no listener is set now, so a listener attached later receives
            // updates but never this start.
            TTATRewardedVideoAdapter.markDownloadStarted(adapter);
            ATEventInterface listener = TTATRewardedVideoAdapter.getDownloadListener(adapter);
            // A null listener, or one that is not a CustomAdapterDownloadListener, drops the event
            // with no fallback.
            if (listener != null) {
                if (TTATRewardedVideoAdapter.getDownloadListener(adapter) instanceof CustomAdapterDownloadListener) {
                    ((CustomAdapterDownloadListener) TTATRewardedVideoAdapter.getDownloadListener(adapter))
                            .onDownloadStart(totalBytes, currBytes, fileName, appName);
                }
            }
        } else {
            ATEventInterface listener = TTATRewardedVideoAdapter.getDownloadListener(adapter);
            if (listener != null) {
                if (TTATRewardedVideoAdapter.getDownloadListener(adapter) instanceof CustomAdapterDownloadListener) {
                    ((CustomAdapterDownloadListener) TTATRewardedVideoAdapter.getDownloadListener(adapter))
                            .onDownloadUpdate(totalBytes, currBytes, fileName, appName);
                }
            }
        }
    }

    /**
     * Forwards a failed download with the byte counts reached at failure; the started flag is left
     * set, so progress after a retry is reported as updates rather than a new start.
     */
    @Override
    public final void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        ATEventInterface listener = TTATRewardedVideoAdapter.getDownloadListener(adapter);
        if (listener != null) {
            if (TTATRewardedVideoAdapter.getDownloadListener(adapter) instanceof CustomAdapterDownloadListener) {
                ((CustomAdapterDownloadListener) TTATRewardedVideoAdapter.getDownloadListener(adapter))
                        .onDownloadFail(totalBytes, currBytes, fileName, appName);
            }
        }
    }

    /**
     * The finish event carries only the total size because the SDK callback supplies no
     * current-byte count; the started flag is not reset here either.
     */
    @Override
    public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
        ATEventInterface listener = TTATRewardedVideoAdapter.getDownloadListener(adapter);
        if (listener != null) {
            if (TTATRewardedVideoAdapter.getDownloadListener(adapter) instanceof CustomAdapterDownloadListener) {
                ((CustomAdapterDownloadListener) TTATRewardedVideoAdapter.getDownloadListener(adapter))
                        .onDownloadFinish(totalBytes, fileName, appName);
            }
        }
    }

    /**
     * Pause is forwarded with the bytes so far; since the flag stays set, resumed progress arrives
     * as updates.
     */
    @Override
    public final void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        ATEventInterface listener = TTATRewardedVideoAdapter.getDownloadListener(adapter);
        if (listener != null) {
            if (TTATRewardedVideoAdapter.getDownloadListener(adapter) instanceof CustomAdapterDownloadListener) {
                ((CustomAdapterDownloadListener) TTATRewardedVideoAdapter.getDownloadListener(adapter))
                        .onDownloadPause(totalBytes, currBytes, fileName, appName);
            }
        }
    }

    /**
     * Idle events are not forwarded to the listener.
     */
    @Override
    public final void onIdle() {}

    /**
     * Installation is forwarded with only the file and app names, without byte counts.
     */
    @Override
    public final void onInstalled(String fileName, String appName) {
        ATEventInterface listener = TTATRewardedVideoAdapter.getDownloadListener(adapter);
        if (listener != null) {
            if (TTATRewardedVideoAdapter.getDownloadListener(adapter) instanceof CustomAdapterDownloadListener) {
                ((CustomAdapterDownloadListener) TTATRewardedVideoAdapter.getDownloadListener(adapter))
                        .onInstalled(fileName, appName);
            }
        }
    }
}
