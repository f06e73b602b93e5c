// Stand-in for the ad SDK com.bytedance.sdk.openadsdk (not the real SDK): the loader and the ad objects it serves.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.IntFunction;

/** Answers every load on the main looper from the slot: its ad count (one where it names none), code id and sizes. */
final class StandInAdNative implements TTAdNative {
    /** Error code of a load whose slot has no code id. */
    static final int NO_CODE_ID = 4001;
    static final int INTERACTION_BROWSER = 3;
    static final int INTERACTION_DOWNLOAD = 4;
    static final int IMAGE_MODE_LARGE = 3;
    static final int IMAGE_MODE_VIDEO = 5;
    static final double VIDEO_SECONDS = 15;
    static final long PROGRESS_STEP_MS = 5000;
    static final long APP_BYTES = 3 << 20;
    static final int ICON_SIZE = 100;
    static final int APP_SCORE = 5;
    static final int REWARD_AMOUNT = 1;

    private final Context context;

    StandInAdNative(Context context) {
        this.context = context;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Unlike the real SDK, no server is asked: the only load error is a missing or empty code id,
     * checked on the main looper when the answer runs.
     */
    private static void answer(final AdSlot slot, final LoadErrorListener listener, final Runnable load) {
        post(() -> {
            if (slot.codeId == null || slot.codeId.isEmpty()) listener.onError(NO_CODE_ID, "code id is empty");
            else load.run();
        });
    }

    private static <T> List<T> ads(AdSlot slot, IntFunction<T> make) {
        List<T> ads = new ArrayList<>();
        // The count is always max(adCount, 1), so an adCount of 0 gives one ad and 3 gives three;
        // the real SDK's fill depends on its servers.
        for (int i = 0; i < Math.max(slot.adCount, 1); i++) ads.add(make.apply(i));
        return ads;
    }

    private void express(AdSlot slot, NativeExpressAdListener listener, boolean video) {
        answer(slot, listener, () -> listener.onNativeExpressAdLoad(ads(slot, i -> new Express(context, slot, i, video))));
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        answer(slot, listener, () -> listener.onFeedAdLoad(ads(slot, i -> new Feed(context, slot, i, false))));
    }

    public void loadStream(AdSlot slot, FeedAdListener listener) {
        loadFeedAd(slot, listener);
    }

    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
        answer(slot, listener, () -> listener.onDrawFeedAdLoad(ads(slot, i -> new DrawFeed(context, slot, i))));
    }

    public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
        answer(slot, listener, () -> listener.onNativeAdLoad(ads(slot, i -> new Feed(context, slot, i, false))));
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        express(slot, listener, false);
    }

    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        express(slot, listener, true);
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        express(slot, listener, false);
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        express(slot, listener, false);
    }

    public void loadBannerAd(AdSlot slot, BannerAdListener listener) {
        answer(slot, listener, () -> listener.onBannerAdLoad(new Banner(context, slot)));
    }

    public void loadInteractionAd(AdSlot slot, InteractionAdListener listener) {
        answer(slot, listener, () -> listener.onInteractionAdLoad(new Interaction(context, slot)));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        // The load and both cached callbacks fire in the same task, with no video fetched first as
        // the real SDK does.
        answer(slot, listener, () -> {
            FullScreen ad = new FullScreen(context, slot);
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        answer(slot, listener, () -> {
            Reward ad = new Reward(context, slot);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    /**
     * The timeout is ignored, so no timeout callback ever fires here, where the real SDK gives up
     * after the given milliseconds.
     */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        answer(slot, listener, () -> listener.onSplashAdLoad(new Splash(context, slot)));
    }

    /** The first ad of an answer and every second one after it are download ads, the others open a page. */
    static int interactionType(int index) {
        return index % 2 == 0 ? INTERACTION_DOWNLOAD : INTERACTION_BROWSER;
    }

    /** What every served ad shares: the slot it answers, its place in the answer, a view and a dislike dialog. */
    abstract static class Ad {
        final Context context;
        final AdSlot slot;
        final int index;
        final boolean video;
        final String title;
        final Dislike dislike;
        TTAppDownloadListener downloadListener;
        private View view;

        Ad(Context context, AdSlot slot, int index, boolean video) {
            this.context = context;
            this.slot = slot;
            this.index = index;
            this.video = video;
            title = slot.codeId + " ad " + (index + 1);
            dislike = new Dislike("Not interested in " + title);
        }

        public void setDownloadListener(TTAppDownloadListener listener) {
            downloadListener = listener;
        }

        public Map<String, Object> getMediaExtraInfo() {
            Map<String, Object> info = new HashMap<>();
            info.put("code_id", slot.codeId);
            info.put("media_extra", slot.mediaExtra);
            info.put("user_id", slot.userId);
            return info;
        }

        public int getInteractionType() {
            return interactionType(index);
        }

        /** The click on a download ad (the ad at that place of the answer) downloads and installs its app. */
        void download(int index) {
            final TTAppDownloadListener listener = downloadListener;
            if (interactionType(index) != INTERACTION_DOWNLOAD || listener == null) return;
            final String file = slot.codeId + "-" + (index + 1) + ".apk";
            final String app = slot.codeId + " app " + (index + 1);
            post(() -> {
                // No file is fetched: with APP_BYTES = 3 << 20 = 3145728, progress is reported at
                // 1048576 and 2097152 bytes, then finish and install follow at once.
                for (long bytes = APP_BYTES / 3; bytes < APP_BYTES; bytes += APP_BYTES / 3) {
                    listener.onDownloadActive(APP_BYTES, bytes, file, app);
                }
                listener.onDownloadFinished(APP_BYTES, file, app);
                listener.onInstalled(file, app);
            });
        }

        /** A video from its start to its end in steps: the step's position and the duration, in ms. */
        static void play(BiConsumer<Long, Long> progress) {
            long duration = (long) (VIDEO_SECONDS * 1000);
            // With a 15000 ms duration and 5000 ms steps, progress is reported at 5000 and 10000
            // only; nothing is decoded or played.
            for (long position = PROGRESS_STEP_MS; position < duration; position += PROGRESS_STEP_MS) {
                progress.accept(position, duration);
            }
        }

        public int getImageMode() {
            return video ? IMAGE_MODE_VIDEO : IMAGE_MODE_LARGE;
        }

        /** The asked size: the express size, else the image size. */
        float width() {
            return slot.expressWidth > 0 ? slot.expressWidth : slot.imageWidth;
        }

        float height() {
            return slot.expressHeight > 0 ? slot.expressHeight : slot.imageHeight;
        }

        /** A view of the asked size (wrap content where none); a click calls clicked (then downloads), attaching calls shown. */
        View view() {
            if (view == null) {
                view = new FrameLayout(context);
                view.setLayoutParams(new ViewGroup.LayoutParams(width() > 0 ? (int) width() : ViewGroup.LayoutParams.WRAP_CONTENT,
                        height() > 0 ? (int) height() : ViewGroup.LayoutParams.WRAP_CONTENT));
                view.setOnClickListener(v -> {
                    clicked(v);
                    download(index);
                });
                view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        shown(v);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
            }
            return view;
        }

        void clicked(View v) {
        }

        void shown(View v) {
        }
    }

    static final class Dislike extends TTAdDislike {
        private final String reason;
        private DislikeInteractionCallback callback;
        private boolean showing;

        Dislike(String reason) {
            this.reason = reason;
        }

        @Override
        public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
            this.callback = callback;
        }

        @Override
        public boolean isShow() {
            return showing;
        }

        /** Shows, then picks the first reason on the main looper. */
        @Override
        public void showDislikeDialog() {
            showing = true;
            if (callback != null) callback.onShow();
            post(() -> {
                showing = false;
                if (callback != null) callback.onSelected(0, reason, false);
            });
        }
    }

    /** A native or feed ad. */
    static class Feed extends Ad implements TTFeedAd, TTFeedAd.CustomizeVideo {
        private TTFeedAd.VideoAdListener videoListener;

        Feed(Context context, AdSlot slot, int index, boolean video) {
            super(context, slot, index, video);
        }

        private String url(String name) {
            // Asset images are made-up addresses built from the code id and the one-based index,
            // not creatives served by the SDK.
            return "https://example.com/" + slot.codeId + "/" + name + (index + 1) + ".png";
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return "Ad " + (index + 1) + " for code id " + slot.codeId;
        }

        public String getButtonText() {
            return "Open";
        }

        public TTImage getIcon() {
            return new TTImage(ICON_SIZE, ICON_SIZE, url("icon"));
        }

        public List<TTImage> getImageList() {
            return Collections.singletonList(new TTImage(slot.imageWidth, slot.imageHeight, url("image")));
        }

        public int getAppScore() {
            return APP_SCORE;
        }

        public double getVideoDuration() {
            return video ? VIDEO_SECONDS : 0;
        }

        public TTFeedAd.CustomizeVideo getCustomVideo() {
            return this;
        }

        public void setVideoAdListener(TTFeedAd.VideoAdListener listener) {
            videoListener = listener;
        }

        public TTAdDislike getDislikeDialog(Activity activity) {
            return dislike;
        }

        /**
         * Click views fire onAdClicked, creative views onAdCreativeClick (each then downloads); then it is shown and
         * its video plays.
         */
        public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                AdInteractionListener listener) {
            onClick(clickViews, v -> {
                listener.onAdClicked(v, this);
                download(index);
            });
            onClick(creativeViews, v -> {
                listener.onAdCreativeClick(v, this);
                download(index);
            });
            // Impression and the whole video run in one main-looper task right after registration,
            // not when the view is seen and played as in the real SDK.
            post(() -> {
                listener.onAdShow(this);
                if (video && videoListener != null) {
                    videoListener.onVideoLoad(this);
                    videoListener.onVideoAdStartPlay(this);
                    play(videoListener::onProgressUpdate);
                    videoListener.onVideoAdComplete(this);
                }
            });
        }

        private static void onClick(List<View> views, View.OnClickListener click) {
            if (views != null) for (View v : views) v.setOnClickListener(click);
        }

        public void reportVideoStart() {
        }

        public void reportVideoPause(long position) {
        }

        public void reportVideoError(long totalPlayTime, int errorCode, int extraCode) {
        }

        public void reportVideoStartError(int errorCode, int extraCode) {
        }
    }

    /** A draw-feed ad (a video feed ad), as a draw-feed load makes them. */
    static final class DrawFeed extends Feed implements TTDrawFeedAd {
        DrawFeed(Context context, AdSlot slot, int index) {
            super(context, slot, index, true);
        }

        public void setCanInterruptVideoPlay(boolean canInterrupt) {
        }

        public void setPauseIcon(Bitmap icon, int width) {
        }
    }

    static final class Express extends Ad implements TTNativeExpressAd {
        private ExpressAdInteractionListener listener;
        private ExpressVideoAdListener videoListener;
        private View close;

        Express(Context context, AdSlot slot, int index, boolean video) {
            super(context, slot, index, video);
        }

        public void render() {
            post(() -> {
                if (listener != null) listener.onRenderSuccess(view(), width(), height());
            });
        }

        public View getExpressAdView() {
            return view();
        }

        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            this.listener = listener;
        }

        public void setVideoAdListener(ExpressVideoAdListener listener) {
            videoListener = listener;
        }

        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
            dislike.setDislikeInteractionCallback(callback);
        }

        public void setCanInterruptVideoPlay(boolean canInterrupt) {
        }

        public void setSlideIntervalTime(int intervalTime) {
        }

        /** The SDK's own screen: shown, then the user clicks it and its close control. */
        public void showInteractionExpressAd(Activity activity) {
            // No screen opens; shown(view()) runs first because view() creates the close control,
            // which the third step clicks to show the dislike dialog and dismiss.
            post(() -> {
                shown(view());
                view().performClick();
                close.performClick();
            });
        }

        /** The view carries a close control: it shows the dislike dialog, then dismisses an interaction ad. */
        @Override
        View view() {
            FrameLayout view = (FrameLayout) super.view();
            if (close == null) {
                close = new View(context);
                close.setContentDescription("close");
                close.setOnClickListener(v -> {
                    dislike.showDislikeDialog();
                    if (listener instanceof AdInteractionListener) ((AdInteractionListener) listener).onAdDismiss();
                });
                view.addView(close);
            }
            return view;
        }

        public void destroy() {
            listener = null;
            videoListener = null;
            downloadListener = null;
            dislike.setDislikeInteractionCallback(null);
        }

        @Override
        void clicked(View v) {
            if (listener != null) listener.onAdClicked(v, getInteractionType());
        }

        @Override
        void shown(View v) {
            if (listener != null) listener.onAdShow(v, getInteractionType());
            if (video && videoListener != null) {
                videoListener.onVideoLoad();
                videoListener.onVideoAdStartPlay();
                play(videoListener::onProgressUpdate);
                videoListener.onVideoAdComplete();
            }
        }
    }

    static final class Banner extends Ad implements TTBannerAd {
        private TTBannerAd.AdInteractionListener listener;

        Banner(Context context, AdSlot slot) {
            super(context, slot, 0, false);
        }

        public View getBannerView() {
            return view();
        }

        public void setBannerInteractionListener(TTBannerAd.AdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        void clicked(View v) {
            if (listener != null) listener.onAdClicked(v, getInteractionType());
        }

        @Override
        void shown(View v) {
            if (listener != null) listener.onAdShow(v, getInteractionType());
        }
    }

    static final class Interaction extends Ad implements TTInteractionAd {
        private TTInteractionAd.AdInteractionListener listener;

        Interaction(Context context, AdSlot slot) {
            super(context, slot, 0, false);
        }

        public void setAdInteractionListener(TTInteractionAd.AdInteractionListener listener) {
            this.listener = listener;
        }

        /** The user's session: shown, clicked (a download ad downloads), dismissed. */
        public void showInteractionAd(Activity activity) {
            // The real SDK waits for the user; here show, click, download and dismiss all fire in
            // one posted task, and nothing fires without a listener.
            post(() -> {
                if (listener == null) return;
                listener.onAdShow();
                listener.onAdClicked();
                download(index);
                listener.onAdDismiss();
            });
        }
    }

    static final class FullScreen extends Ad implements TTFullScreenVideoAd {
        private FullScreenVideoAdInteractionListener listener;

        FullScreen(Context context, AdSlot slot) {
            super(context, slot, 0, true);
        }

        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            this.listener = listener;
        }

        /** The user's session: shown, the click on its bar (a download ad downloads), video complete, closed. */
        public void showFullScreenVideoAd(Activity activity) {
            post(() -> {
                if (listener == null) return;
                listener.onAdShow();
                listener.onAdVideoBarClick();
                download(index);
                listener.onVideoComplete();
                listener.onAdClose();
            });
        }
    }

    static final class Reward extends Ad implements TTRewardVideoAd {
        private RewardAdInteractionListener listener;
        private RewardAdInteractionListener playAgainListener;
        private boolean played;

        Reward(Context context, AdSlot slot) {
            super(context, slot, 0, true);
        }

        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
            playAgainListener = listener;
        }

        /**
         * The user's session: the ad's video, then (where the slot asked for a second ad) the second one through the
         * play-again listener, then closed. An ad plays once: a later show is a video error.
         */
        public void showRewardVideoAd(Activity activity) {
            post(() -> {
                if (listener == null) return;
                if (played) {
                    listener.onVideoError();
                    return;
                }
                played = true;
                session(listener, 0);
                // A play-again session happens only when the slot asked for more than one ad and a
                // play-again listener is set; its download(1) is a browser ad, so nothing
                // downloads.
                if (slot.adCount > 1 && playAgainListener != null) session(playAgainListener, 1);
                listener.onAdClose();
            });
        }

        /** Shown, the click on its bar (a download ad downloads), video complete, reward verified (the code id names it). */
        private void session(RewardAdInteractionListener session, int index) {
            session.onAdShow();
            session.onAdVideoBarClick();
            download(index);
            session.onVideoComplete();
            // The reward is always verified, with amount 1 and the code id as its name, rather
            // than checked by the SDK's server.
            session.onRewardVerify(true, REWARD_AMOUNT, slot.codeId, 0, "");
        }
    }

    static final class Splash extends Ad implements TTSplashAd {
        private TTSplashAd.AdInteractionListener listener;
        private ISplashClickEyeListener eyeListener;
        private boolean clickEye;
        private boolean clickEyeStarted;

        Splash(Context context, AdSlot slot) {
            super(context, slot, 0, false);
        }

        public View getSplashView() {
            return view();
        }

        public void setSplashInteractionListener(TTSplashAd.AdInteractionListener listener) {
            this.listener = listener;
        }

        /**
         * Ignored: the splash view here has no countdown to turn off.
         */
        public void setNotAllowSdkCountdown() {
        }

        public void setSplashClickEyeListener(ISplashClickEyeListener listener) {
            eyeListener = listener;
        }

        /** The click-eye's size in dp: a third of the screen's. */
        public int[] getSplashClickEyeSizeToDp() {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // For a 1080 by 2340 px screen at density 3 this gives 1080 / 3 / 3 = 120 and 2340 / 3
            // / 3 = 260 dp.
            return new int[] {(int) (metrics.widthPixels / metrics.density / 3), (int) (metrics.heightPixels / metrics.density / 3)};
        }

        /** Starts the click-eye of a splash that ended into one. */
        public void startClickEye() {
            clickEyeStarted = clickEye;
        }

        /** The media's click-eye animation is over: a started click-eye reports its finish. */
        public void splashClickEyeAnimationFinish() {
            if (!clickEyeStarted) return;
            clickEye = clickEyeStarted = false;
            eyeListener.onSplashClickEyeAnimationFinish();
        }

        /**
         * A click is the ad click, then the skip that ends the splash. Where the click-eye listener says it supports
         * click-eye, the end turns the splash into one: its animation starts before the skip.
         */
        @Override
        void clicked(View v) {
            if (listener == null) return;
            listener.onAdClicked(v, getInteractionType());
            // Click-eye needs a listener that answers true; without one clickEye stays false, so
            // startClickEye and splashClickEyeAnimationFinish do nothing.
            clickEye = eyeListener != null && eyeListener.isSupportSplashClickEye(true);
            if (clickEye) eyeListener.onSplashClickEyeAnimationStart();
            listener.onAdSkip();
        }

        @Override
        void shown(View v) {
            if (listener != null) listener.onAdShow(v, getInteractionType());
        }
    }
}
