/*
 * Relays the ad SDK's download-confirmation request to the interstitial event listener that the
 * adapter holds, reached through this object's ad listener and then that listener's adapter.
 * onDownloadConfirm packs the scene code, the app-info URL and the SDK callback into a
 * GDTDownloadFirmInfo and hands it to that event listener, with the activity as the context. Each
 * static helper does one cast-and-read step of that chain.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

/**
 * Forwards the ad SDK's download confirmation to the outer adapter's impression listener, reached
 * through adListener and its adapter.
 */
final class GDTATInterstitialDownloadConfirmListener implements DownloadConfirmListener {
   /**
    * Link back to the ad listener; on every confirmation its adapter field is where the event
    * listener is looked up.
    */
   final GDTATInterstitialAdListener adListener;

   GDTATInterstitialDownloadConfirmListener(GDTATInterstitialAdListener outer) {
      this.adListener = outer;
   }

   /**
    * Casts its untyped arguments, so anything other than the expected listener, context and info
    * types throws ClassCastException.
    */
   public static void notifyDownloadConfirm(Object listener, Object context, Object info) {
      ((CustomInterstitialEventListener) listener).onDownloadConfirm((Context) context, (ATNetworkConfirmInfo) info);
   }

   public static CustomInterstitialEventListener getImpressListener(Object adapter) {
      return GDTATInterstitialAdapter.getInterstitialEventListener((GDTATInterstitialAdapter) adapter);
   }

   public static GDTATInterstitialAdapter getOuterAdapter(Object outer) {
      return ((GDTATInterstitialAdListener) outer).adapter;
   }

   public static CustomInterstitialEventListener fetchImpressListener(Object adapter) {
      return GDTATInterstitialAdapter.getInterstitialEventListener((GDTATInterstitialAdapter) adapter);
   }

   public static GDTATInterstitialAdListener getOuter(Object self) {
      return ((GDTATInterstitialDownloadConfirmListener) self).adListener;
   }

   @Override
   public final void onDownloadConfirm(Activity activity, int scenes, String appInfoUrl, DownloadConfirmCallBack confirmCallBack) {
      // When the adapter has no event listener this returns without notifying anyone, and the SDK
      // callback is never handed on.
      CustomInterstitialEventListener listener = getImpressListener(getOuterAdapter(getOuter(this)));
      if(listener != null) {
         GDTDownloadFirmInfo info = new GDTDownloadFirmInfo();
         info.appInfoUrl = appInfoUrl;
         info.scenes = scenes;
         info.confirmCallBack = confirmCallBack;
         notifyDownloadConfirm(fetchImpressListener(getOuterAdapter(getOuter(this))), activity, info);
      }

   }
}
