// Stand-in for the host mediation SDK (not the real SDK): base of the native ads adapters hand back; keeps the assets and forwards notify* to the host's listener.
package com.anythink.nativead.unitgroup.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdAppInfo;
import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.BaseAd;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public abstract class CustomNativeAd extends BaseAd {
    protected ATEventInterface mDownloadListener;
    private final String showId = UUID.randomUUID().toString();
    private CustomNativeEventListener eventListener;
    private String title, descriptionText, callToActionText;
    private double videoDuration;

    /** Host hook: the listener that receives this ad's events. */
    public void setNativeEventListener(CustomNativeEventListener listener) {
        eventListener = listener;
    }

    /** Host hook: the listener that receives this ad's download events. */
    public void setDownloadListener(ATEventInterface listener) {
        mDownloadListener = listener;
    }

    public String getShowId() {
        return showId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public void setCallToActionText(String callToActionText) {
        this.callToActionText = callToActionText;
    }

    public String getCallToActionText() {
        return callToActionText;
    }

    /** The host reads this asset; the stand-in shows none. */
    public void setIconImageUrl(String iconImageUrl) {
    }

    /** The host reads this asset; the stand-in shows none. */
    public void setMainImageUrl(String mainImageUrl) {
    }

    /** The host reads this asset; the stand-in shows none. */
    public void setAdChoiceIconUrl(String adChoiceIconUrl) {
    }

    /** The host reads this asset; the stand-in shows none. */
    public void setNetworkInfoMap(Map<String, Object> networkInfoMap) {
    }

    public void setVideoDuration(double videoDuration) {
        this.videoDuration = videoDuration;
    }

    public double getVideoDuration() {
        return videoDuration;
    }

    /** The app that the ad downloads, or null when it downloads none. */
    public ATAdAppInfo getAppInfo() {
        return null;
    }

    public void notifyAdImpression() {
        if (eventListener != null) eventListener.onAdImpressed();
    }

    public void notifyAdClicked() {
        if (eventListener != null) eventListener.onAdClicked();
    }

    public void notifyAdVideoStart() {
        if (eventListener != null) eventListener.onAdVideoStart();
    }

    public void notifyAdVideoEnd() {
        if (eventListener != null) eventListener.onAdVideoEnd();
    }

    public void notifyAdVideoPlayProgress(int progress) {
        if (eventListener != null) eventListener.onAdVideoProgress(progress);
    }

    public void notifyAdDislikeClick() {
        if (eventListener != null) eventListener.onAdDislikeButtonClick();
    }

    public void notifyDeeplinkCallback(boolean success) {
        if (eventListener != null) eventListener.onDeeplinkCallback(success);
    }

    public void notifyDownloadConfirm(Context context, View view, ATNetworkConfirmInfo info) {
        if (eventListener != null) eventListener.onDownloadConfirm(context, view, info);
    }

    public void prepare(View view, FrameLayout.LayoutParams layoutParams) {
    }

    public void prepare(View view, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
    }

    public void clear(View view) {
    }

    public void destroy() {
    }

    public View getAdMediaView(Object... args) {
        return null;
    }

    public ViewGroup getCustomAdContainer() {
        return null;
    }
}
