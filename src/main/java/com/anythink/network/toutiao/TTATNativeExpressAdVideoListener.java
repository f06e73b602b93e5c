/*
 * Relays the ad SDK's video playback events for one TTATNativeExpressAd into that ad's own
 * notifications. Progress callbacks convert milliseconds to seconds. They record the total length
 * once as the ad's duration, store the current position in the ad's videoProgress field and report
 * that position as whole seconds. Start and completion events map to the start and end
 * notifications, and an error builds a formatted message from its two codes. Retry clicks, pause,
 * resume and load events are ignored.
 */
package com.anythink.network.toutiao;

import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.gdt.AdApiBridge;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

final class TTATNativeExpressAdVideoListener implements TTNativeExpressAd.ExpressVideoAdListener {
    // Encoded string data, decoded at runtime
    private static final short[] encodedData = {1394, 1395, 1355, 1396, 1401, 1400, 1394, 1368, 1391, 1391, 1394, 1391, 1329, 1341, 1400, 1391, 1391, 1394, 1391, 1374, 1394, 1401, 1400, 1319, 1341, 1336, 1401, 1329, 1341, 1400, 1391, 1391, 1394, 1391, 1360, 1390, 1402, 1319, 1341, 1336, 1390 };
    final TTATNativeExpressAd ad;

    TTATNativeExpressAdVideoListener(TTATNativeExpressAd ad) {
        super();
        this.ad = ad;
    }

    public static void notifyVideoStart(Object expressAd) {
        ((TTATNativeExpressAd)expressAd).notifyAdVideoStart();
    }

    public static void notifyVideoProgress(Object expressAd, int progress) {
        ((TTATNativeExpressAd)expressAd).notifyAdVideoPlayProgress(progress);
    }

    public static double getVideoDuration(Object expressAd) {
        return ((TTATNativeExpressAd)expressAd).getVideoDuration();
    }

    @Override
    public final void onClickRetry() {
    }

    @Override
    public final void onProgressUpdate(long current, long total) {
        // The duration is set only while it is still zero, so the first progress event fixes it; a
        // total of 15000 ms gives 15.0 seconds.
        if(TTATNativeExpressAdVideoListener.getVideoDuration(TTATNativeExpressAdVideoListener.getAd(this)) == 0) {
            TTATNativeExpressAdVideoListener.setVideoDuration(TTATNativeExpressAdVideoListener.getAd(this), (((double)total)) / 1000);
        }

        TTATNativeExpressAdVideoListener.getAd(this).videoProgress = (((double)current)) / 1000;
        // The stored position in seconds is cast to int before it is reported, so a current of
        // 2500 ms is stored as 2.5 and reported as 2.
        TTATNativeExpressAdVideoListener.notifyVideoProgress(TTATNativeExpressAdVideoListener.getAd(this), (int) TTATNativeExpressAdVideoListener.getAdProgress(TTATNativeExpressAdVideoListener.getAd(this)));
    }

    @Override
    public final void onVideoAdComplete() {
        TTATNativeExpressAdVideoListener.notifyVideoEnd(TTATNativeExpressAdVideoListener.getAd(this));
    }

    @Override
    public final void onVideoAdContinuePlay() {
    }

    @Override
    public final void onVideoAdPaused() {
    }

    @Override
    public final void onVideoAdStartPlay() {
        TTATNativeExpressAdVideoListener.notifyVideoStart(TTATNativeExpressAdVideoListener.getAd(this));
    }

    @Override
    public final void onVideoError(int errorCode, int extraCode) {
        TTATNativeExpressAdVideoListener.fetchAdTag();
        // The format arguments are the error code boxed as an Integer and the extra code turned
        // into a string by AdApiBridge.
        Object[] args = new Object[2];
        args[0] = Integer.valueOf(errorCode);
        args[1] = AdApiBridge.intToString(extraCode);
        String format = AdapterHelper.decodeChars(TTATNativeExpressAdVideoListener.getEncodedData(), 0, 41, 1309);
        AdApiBridge.formatString(format, args);
    }

    @Override
    public final void onVideoLoad() {
    }

    public static TTATNativeExpressAd getAd(Object listener) {
        return ((TTATNativeExpressAdVideoListener)listener).ad;
    }

    public static double getAdProgress(Object expressAd) {
        return ((TTATNativeExpressAd)expressAd).videoProgress;
    }

    public static void setVideoDuration(Object expressAd, double duration) {
        ((TTATNativeExpressAd)expressAd).setVideoDuration(duration);
    }

    public static String fetchAdTag() {
        return TTATNativeExpressAd.getAdTag();
    }

    public static short[] getEncodedData() {
        return TTATNativeExpressAdVideoListener.encodedData;
    }

    public static void notifyVideoEnd(Object expressAd) {
        ((TTATNativeExpressAd)expressAd).notifyAdVideoEnd();
    }
}
