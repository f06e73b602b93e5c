/*
 * Relays the ad SDK's app-download callbacks for a banner ad to the download listener held by a
 * TTATBannerAdapter. Each callback looks that listener up through static getters that all delegate
 * to TTATBannerAdapter.getDownloadListener. It forwards the byte counts and names only when the
 * result is a CustomAdapterDownloadListener, and otherwise drops the event. Progress reports are
 * split by started-state kept on the adapter: the first onDownloadActive marks the adapter and is
 * sent as a start, and later ones take the update path once the adapter reports the download as
 * started.
 */
package com.anythink.network.toutiao;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

final class TTATBannerDownloadListener implements TTAppDownloadListener {
    /**
     * Set once at construction and read back by every callback through getAdapter(this).
     */
    final TTATBannerAdapter adapter;

    TTATBannerDownloadListener(TTATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The idle state is not forwarded; the custom listener receives nothing for it.
     */
    @Override
    public void onIdle() {
    }

    /**
     * Example: progress callbacks at 0, 40 and 100 of 100 bytes give one onDownloadStart(100, 0,
     * ...) and, once the adapter reports started, two onDownloadUpdate calls.
     */
    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        if (!hasDownloadStarted(getAdapter(this))) {
            // First progress callback: report the start instead of an update
            markDownloadStarted(getAdapter(this));
            // The flag is set before the listener is looked up, so a first progress report that
            // finds no custom listener still uses up the start, and no start event is ever
            // delivered for that download.
            ATEventInterface event = getStartEvent(getAdapter(this));
            // instanceof is false for null as well, so a missing listener skips the call at either
            // check.
            if (event != null) {
                // Every getter here returns the same getDownloadListener value, so the null check,
                // the type test and the cast all apply to one object.
                if (getStartCheckListener(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                    notifyDownloadStart((CustomAdapterDownloadListener) getStartListener(getAdapter(this)), totalBytes, currBytes, fileName, appName);
                }
            }
            // Return here so the first progress report is not also delivered as an update.
            return;
        }
        ATEventInterface event = getUpdateEvent(getAdapter(this));
        if (event != null) {
            if (getUpdateCheckListener(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                notifyDownloadUpdate((CustomAdapterDownloadListener) getUpdateListener(getAdapter(this)), totalBytes, currBytes, fileName, appName);
            }
        }
    }

    /**
     * Pause is forwarded with the same byte counts and names the SDK passed, with no change to the
     * started state.
     */
    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        ATEventInterface event = getPauseEvent(getAdapter(this));
        if (event != null) {
            if (getPauseCheckListener(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                notifyDownloadPause((CustomAdapterDownloadListener) getPauseListener(getAdapter(this)), totalBytes, currBytes, fileName, appName);
            }
        }
    }

    /**
     * Failure is forwarded unchanged and does not reset the started flag, so later progress for
     * the same adapter takes the update path.
     */
    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        ATEventInterface event = getFailEvent(getAdapter(this));
        if (event != null) {
            if (getFailCheckListener(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                notifyDownloadFail((CustomAdapterDownloadListener) getFailListener(getAdapter(this)), totalBytes, currBytes, fileName, appName);
            }
        }
    }

    /**
     * The SDK gives no current byte count on finish, so only totalBytes and the names reach the
     * listener.
     */
    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        ATEventInterface event = getFinishEvent(getAdapter(this));
        if (event != null) {
            if (getFinishCheckListener(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                notifyDownloadFinish((CustomAdapterDownloadListener) getFinishListener(getAdapter(this)), totalBytes, fileName, appName);
            }
        }
    }

    /**
     * Installation carries only the file and app names.
     */
    @Override
    public void onInstalled(String fileName, String appName) {
        ATEventInterface event = getInstalledEvent(getAdapter(this));
        if (event != null) {
            if (getInstalledCheckListener(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                notifyInstalled((CustomAdapterDownloadListener) getInstalledListener(getAdapter(this)), fileName, appName);
            }
        }
    }

    /**
     * The cast means only a TTATBannerDownloadListener is accepted: any other type throws
     * ClassCastException, and null throws NullPointerException on the field read.
     */
    public static TTATBannerAdapter getAdapter(Object listener) {
        return ((TTATBannerDownloadListener) listener).adapter;
    }

    /**
     * Returns the adapter's downloadStarted flag. True selects the update path in
     * onDownloadActive.
     */
    public static boolean hasDownloadStarted(Object adapter) {
        return TTATBannerAdapter.hasDownloadStarted((TTATBannerAdapter) adapter);
    }

    /**
     * onDownloadActive ignores the boolean this returns and relies only on the side effect on the
     * adapter.
     */
    public static boolean markDownloadStarted(Object adapter) {
        return TTATBannerAdapter.markDownloadStarted((TTATBannerAdapter) adapter);
    }

    /**
     * This getter and the next two make the same getDownloadListener call on the same adapter, and
     * onDownloadActive calls them in turn, so the lookup runs up to three times for each start.
     */
    public static ATEventInterface getStartEvent(Object adapter) {
        return TTATBannerAdapter.getDownloadListener((TTATBannerAdapter) adapter);
    }

    public static ATEventInterface getStartCheckListener(Object adapter) {
        return TTATBannerAdapter.getDownloadListener((TTATBannerAdapter) adapter);
    }

    public static ATEventInterface getStartListener(Object adapter) {
        return TTATBannerAdapter.getDownloadListener((TTATBannerAdapter) adapter);
    }

    /**
     * The names come in as Object and are cast back to String; calls from this class pass the
     * SDK's Strings, and a null name casts without error.
     */
    public static void notifyDownloadStart(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        ((CustomAdapterDownloadListener) listener).onDownloadStart(totalBytes, currBytes, (String) fileName, (String) appName);
    }

    /**
     * These update getters repeat the start getters' lookup; only the notify method they feed
     * differs.
     */
    public static ATEventInterface getUpdateEvent(Object adapter) {
        return TTATBannerAdapter.getDownloadListener((TTATBannerAdapter) adapter);
    }

    public static ATEventInterface getUpdateCheckListener(Object adapter) {
        return TTATBannerAdapter.getDownloadListener((TTATBannerAdapter) adapter);
    }

    public static ATEventInterface getUpdateListener(Object adapter) {
        return TTATBannerAdapter.getDownloadListener((TTATBannerAdapter) adapter);
    }

    public static void notifyDownloadUpdate(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        ((CustomAdapterDownloadListener) listener).onDownloadUpdate(totalBytes, currBytes, (String) fileName, (String) appName);
    }

    /**
     * Pause, fail, finish and install getters follow the same three-lookup pattern as start and
     * update.
     */
    public static ATEventInterface getPauseEvent(Object adapter) {
        return TTATBannerAdapter.getDownloadListener((TTATBannerAdapter) adapter);
    }

    public static ATEventInterface getPauseCheckListener(Object adapter) {
        return TTATBannerAdapter.getDownloadListener((TTATBannerAdapter) adapter);
    }

    public static ATEventInterface getPauseListener(Object adapter) {
        return TTATBannerAdapter.getDownloadListener((TTATBannerAdapter) adapter);
    }

    public static void notifyDownloadPause(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        ((CustomAdapterDownloadListener) listener).onDownloadPause(totalBytes, currBytes, (String) fileName, (String) appName);
    }

    public static ATEventInterface getFailEvent(Object adapter) {
        return TTATBannerAdapter.getDownloadListener((TTATBannerAdapter) adapter);
    }

    public static ATEventInterface getFailCheckListener(Object adapter) {
        return TTATBannerAdapter.getDownloadListener((TTATBannerAdapter) adapter);
    }

    public static ATEventInterface getFailListener(Object adapter) {
        return TTATBannerAdapter.getDownloadListener((TTATBannerAdapter) adapter);
    }

    public static void notifyDownloadFail(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        ((CustomAdapterDownloadListener) listener).onDownloadFail(totalBytes, currBytes, (String) fileName, (String) appName);
    }

    public static ATEventInterface getFinishEvent(Object adapter) {
        return TTATBannerAdapter.getDownloadListener((TTATBannerAdapter) adapter);
    }

    public static ATEventInterface getFinishCheckListener(Object adapter) {
        return TTATBannerAdapter.getDownloadListener((TTATBannerAdapter) adapter);
    }

    public static ATEventInterface getFinishListener(Object adapter) {
        return TTATBannerAdapter.getDownloadListener((TTATBannerAdapter) adapter);
    }

    /**
     * Unlike the progress notifiers, this one takes no current byte count.
     */
    public static void notifyDownloadFinish(Object listener, long totalBytes, Object fileName, Object appName) {
        ((CustomAdapterDownloadListener) listener).onDownloadFinish(totalBytes, (String) fileName, (String) appName);
    }

    public static ATEventInterface getInstalledEvent(Object adapter) {
        return TTATBannerAdapter.getDownloadListener((TTATBannerAdapter) adapter);
    }

    public static ATEventInterface getInstalledCheckListener(Object adapter) {
        return TTATBannerAdapter.getDownloadListener((TTATBannerAdapter) adapter);
    }

    public static ATEventInterface getInstalledListener(Object adapter) {
        return TTATBannerAdapter.getDownloadListener((TTATBannerAdapter) adapter);
    }

    /**
     * Casts the listener unchecked, so callers must first test it with instanceof, as onInstalled
     * does.
     */
    public static void notifyInstalled(Object listener, Object fileName, Object appName) {
        ((CustomAdapterDownloadListener) listener).onInstalled((String) fileName, (String) appName);
    }
}
