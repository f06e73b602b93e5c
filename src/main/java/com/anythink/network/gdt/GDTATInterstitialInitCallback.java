/*
 * Holds the context and both extras maps of an adapter's load request until the SDK's mediation
 * initialization reports back. On success it passes them to the adapter's startLoad, so loading
 * begins only after initialization. On failure it reports a load error through the adapter's
 * custom load listener instead. Each static helper does one cast-and-read of this callback's state
 * or of the adapter's state.
 */
package com.anythink.network.gdt;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.myoffer.AdApiBridge;

import java.util.Map;

final class GDTATInterstitialInitCallback implements MediationInitCallback {
   /**
    * All four fields are set at construction and read back only when onSuccess or onFail runs.
    */
   final GDTATInterstitialAdapter adapter;

   final Context context;

   final Map localExtra;

   final Map serverExtra;

   GDTATInterstitialInitCallback(GDTATInterstitialAdapter adapter, Context context, Map localExtra, Map serverExtra) {
      this.adapter = adapter;
      this.context = context;
      this.localExtra = localExtra;
      this.serverExtra = serverExtra;
   }

   public static Context getContext(Object callback) {
      return ((GDTATInterstitialInitCallback) callback).context;
   }

   public static ATCustomLoadListener getLoadListener(Object adapter) {
      return GDTATInterstitialAdapter.getCustomLoadListener((GDTATInterstitialAdapter) adapter);
   }

   public static GDTATInterstitialAdapter getAdapter(Object callback) {
      return ((GDTATInterstitialInitCallback) callback).adapter;
   }

   public static ATCustomLoadListener fetchLoadListener(Object adapter) {
      return GDTATInterstitialAdapter.getCustomLoadListener((GDTATInterstitialAdapter) adapter);
   }

   /**
    * Both error arguments are cast to String, so a value of any other type throws
    * ClassCastException.
    */
   public static void notifyLoadError(Object listener, Object errorCode, Object errorMsg) {
      ((ATCustomLoadListener) listener).onAdLoadError((String) errorCode, (String) errorMsg);
   }

   // Starts the actual ad load once the SDK is initialized.
   public static void startLoad(Object adapter, Object context, Object localExtra, Object serverExtra) {
      GDTATInterstitialAdapter.startLoad((GDTATInterstitialAdapter) adapter, (Context) context, (Map) localExtra, (Map) serverExtra);
   }

   public static Map getServerExtra(Object callback) {
      return ((GDTATInterstitialInitCallback) callback).serverExtra;
   }

   public static Map getLocalExtra(Object callback) {
      return ((GDTATInterstitialInitCallback) callback).localExtra;
   }

   @Override
   public final void onFail(String errorMsg) {
      // With no load listener registered, the failure is dropped silently and no load is
      // attempted.
      ATCustomLoadListener listener = getLoadListener(getAdapter(this));
      if(listener != null) {
         notifyLoadError(fetchLoadListener(getAdapter(this)), AdApiBridge.getErrorCode(), errorMsg);
      }

   }

   @Override
   public final void onSuccess() {
      // Passes the stored arguments unchanged, so the load runs with the same context and extras
      // this callback was constructed with.
      GDTATInterstitialAdapter adapter = getAdapter(this);
      Context context = getContext(this);
      Map localExtra = getLocalExtra(this);
      Map serverExtra = getServerExtra(this);
      startLoad(adapter, context, localExtra, serverExtra);
   }
}
