/*
 * Bridges the download callbacks of the Toutiao ad SDK for one native express ad to the ad's event
 * interface, but only when that interface also implements CustomAdapterDownloadListener. Each SDK
 * callback fetches the event interface from the stored ad through static accessor helpers, checks
 * it, and hands it to a matching static notify helper that casts it and forwards the arguments.
 * The ad's downloadStarted flag is the only state touched. It decides whether an active callback
 * counts as the start or as progress.
 */
package com.anythink.network.toutiao;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

final class TTATNativeExpressAdDownloadListener implements TTAppDownloadListener {
    /**
     * The ad whose downloadStarted flag is read and written and whose event interface receives
     * every forwarded event. It is set once by the constructor.
     */
    final TTATNativeExpressAd ad;

    /**
     * Idle state is not forwarded to any listener.
     */
    @Override
    public final void onIdle() {
    }

    // The first active callback reports the download start, every later one reports progress.
    @Override
    public final void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // The flag is set before the listener is called, so later active callbacks on this ad take
        // the update branch even if the start notification throws.
        if (!isDownloadStarted(getAd(this))) {
            getAd(this).downloadStarted = true;
            ATEventInterface eventInterface = startEventForNullCheck(getAd(this));
            // If the event interface is null or is not a CustomAdapterDownloadListener, the event
            // is dropped silently. The interface is fetched separately for the check, the type
            // test and the notify argument, so all three agree only if getEventInterface returns
            // the same object each time.
            if (eventInterface != null && startEventForTypeCheck(getAd(this)) instanceof CustomAdapterDownloadListener) {
                notifyStart((CustomAdapterDownloadListener) startEventForNotify(getAd(this)), totalBytes, currBytes, fileName, appName);
            }
        } else {
            // Example: active callbacks (total 100, current 10) and then (100, 40) produce
            // onDownloadStart(100, 10, ...) followed by onDownloadUpdate(100, 40, ...).
            ATEventInterface eventInterface = updateEventForNullCheck(getAd(this));
            if (eventInterface != null && updateEventForTypeCheck(getAd(this)) instanceof CustomAdapterDownloadListener) {
                notifyUpdate((CustomAdapterDownloadListener) updateEventForNotify(getAd(this)), totalBytes, currBytes, fileName, appName);
            }
        }
    }

    /**
     * A pause is forwarded whether or not a start was reported, and it leaves downloadStarted
     * unchanged.
     */
    @Override
    public final void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        ATEventInterface eventInterface = pauseEventForNullCheck(getAd(this));
        if (eventInterface != null && pauseEventForTypeCheck(getAd(this)) instanceof CustomAdapterDownloadListener) {
            notifyPause((CustomAdapterDownloadListener) pauseEventForNotify(getAd(this)), totalBytes, currBytes, fileName, appName);
        }
    }

    /**
     * Failure does not reset downloadStarted, so an active callback after a failure on the same ad
     * is reported as an update rather than a new start.
     */
    @Override
    public final void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        ATEventInterface eventInterface = failEventForNullCheck(getAd(this));
        if (eventInterface != null && failEventForTypeCheck(getAd(this)) instanceof CustomAdapterDownloadListener) {
            notifyFail((CustomAdapterDownloadListener) failEventForNotify(getAd(this)), totalBytes, currBytes, fileName, appName);
        }
    }

    /**
     * The SDK gives no current byte count on finish, so only the total is forwarded.
     */
    @Override
    public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
        ATEventInterface eventInterface = finishEventForNullCheck(getAd(this));
        if (eventInterface != null && finishEventForTypeCheck(getAd(this)) instanceof CustomAdapterDownloadListener) {
            notifyFinish((CustomAdapterDownloadListener) finishEventForNotify(getAd(this)), totalBytes, fileName, appName);
        }
    }

    /**
     * An install carries only the file and app names, with no byte counts.
     */
    @Override
    public final void onInstalled(String fileName, String appName) {
        ATEventInterface eventInterface = installEventForNullCheck(getAd(this));
        if (eventInterface != null && installEventForTypeCheck(getAd(this)) instanceof CustomAdapterDownloadListener) {
            notifyInstalled((CustomAdapterDownloadListener) installEventForNotify(getAd(this)), fileName, appName);
        }
    }

    /**
     * The notify helpers take Object and cast both the listener and the names. A wrong type throws
     * ClassCastException, which the callers avoid by running the instanceof test before calling.
     */
    public static void notifyFail(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        ((CustomAdapterDownloadListener) listener).onDownloadFail(totalBytes, currBytes, (String) fileName, (String) appName);
    }

    public static void notifyStart(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        ((CustomAdapterDownloadListener) listener).onDownloadStart(totalBytes, currBytes, (String) fileName, (String) appName);
    }

    public static void notifyUpdate(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        ((CustomAdapterDownloadListener) listener).onDownloadUpdate(totalBytes, currBytes, (String) fileName, (String) appName);
    }

    public static void notifyPause(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        ((CustomAdapterDownloadListener) listener).onDownloadPause(totalBytes, currBytes, (String) fileName, (String) appName);
    }

    public static void notifyFinish(Object listener, long totalBytes, Object fileName, Object appName) {
        ((CustomAdapterDownloadListener) listener).onDownloadFinish(totalBytes, (String) fileName, (String) appName);
    }

    public static void notifyInstalled(Object listener, Object fileName, Object appName) {
        ((CustomAdapterDownloadListener) listener).onInstalled((String) fileName, (String) appName);
    }

    /**
     * All eighteen accessor helpers, three per event kind, return
     * TTATNativeExpressAd.getEventInterface for the given ad. Passing anything other than a
     * TTATNativeExpressAd throws ClassCastException.
     */
    public static ATEventInterface startEventForNullCheck(Object ad) {
        return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) ad);
    }

    public static ATEventInterface startEventForTypeCheck(Object ad) {
        return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) ad);
    }

    public static ATEventInterface startEventForNotify(Object ad) {
        return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) ad);
    }

    public static ATEventInterface updateEventForNullCheck(Object ad) {
        return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) ad);
    }

    public static ATEventInterface updateEventForTypeCheck(Object ad) {
        return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) ad);
    }

    public static ATEventInterface updateEventForNotify(Object ad) {
        return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) ad);
    }

    public static ATEventInterface pauseEventForNullCheck(Object ad) {
        return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) ad);
    }

    public static ATEventInterface pauseEventForTypeCheck(Object ad) {
        return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) ad);
    }

    public static ATEventInterface pauseEventForNotify(Object ad) {
        return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) ad);
    }

    public static ATEventInterface failEventForNullCheck(Object ad) {
        return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) ad);
    }

    public static ATEventInterface failEventForTypeCheck(Object ad) {
        return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) ad);
    }

    public static ATEventInterface failEventForNotify(Object ad) {
        return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) ad);
    }

    public static ATEventInterface finishEventForNullCheck(Object ad) {
        return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) ad);
    }

    public static ATEventInterface finishEventForTypeCheck(Object ad) {
        return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) ad);
    }

    public static ATEventInterface finishEventForNotify(Object ad) {
        return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) ad);
    }

    public static ATEventInterface installEventForNullCheck(Object ad) {
        return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) ad);
    }

    public static ATEventInterface installEventForTypeCheck(Object ad) {
        return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) ad);
    }

    public static ATEventInterface installEventForNotify(Object ad) {
        return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) ad);
    }

    /**
     * The constructor has package access, so only code in this package can create the listener and
     * bind it to an ad.
     */
    TTATNativeExpressAdDownloadListener(TTATNativeExpressAd ad) {
        this.ad = ad;
    }

    /**
     * The callbacks pass this listener as Object, and the cast recovers its stored ad.
     */
    public static TTATNativeExpressAd getAd(Object listener) {
        return ((TTATNativeExpressAdDownloadListener) listener).ad;
    }

    /**
     * Reads the flag that onDownloadActive uses to choose between a start notification and an
     * update notification.
     */
    public static boolean isDownloadStarted(Object ad) {
        return ((TTATNativeExpressAd) ad).downloadStarted;
    }
}
