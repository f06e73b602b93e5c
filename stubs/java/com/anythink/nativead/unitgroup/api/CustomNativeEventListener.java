// Stand-in for the host mediation SDK (not the real SDK): the host's listener for native ad events (one method per notify* of CustomNativeAd).
package com.anythink.nativead.unitgroup.api;

import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATNetworkConfirmInfo;

public interface CustomNativeEventListener {
    void onAdImpressed();

    void onAdClicked();

    void onAdVideoStart();

    void onAdVideoEnd();

    void onAdVideoProgress(int progress);

    void onAdDislikeButtonClick();

    void onDeeplinkCallback(boolean success);

    void onDownloadConfirm(Context context, View view, ATNetworkConfirmInfo info);
}
