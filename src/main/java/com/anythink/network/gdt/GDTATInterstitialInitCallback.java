package com.anythink.network.gdt;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.myoffer.AdApiBridge;

import java.util.Map;

/**
 * Init callback that keeps the context and both maps from the load request, so a successful init
 * resumes that same request.
 */
final class GDTATInterstitialInitCallback implements MediationInitCallback {
   final GDTATInterstitialAdapter this$0;

   final Context val$finalContext;

   final Map val$localMap;

   final Map val$extraMap;

   GDTATInterstitialInitCallback(GDTATInterstitialAdapter adapter, Context context, Map localMap, Map extraMap) {
      this.this$0 = adapter;
      this.val$finalContext = context;
      this.val$localMap = localMap;
      this.val$extraMap = extraMap;
   }

   public static Context getContext(Object callback) {
      return ((GDTATInterstitialInitCallback) callback).val$finalContext;
   }

   public static ATCustomLoadListener getLoadListener(Object adapter) {
      return GDTATInterstitialAdapter.getCustomLoadListener((GDTATInterstitialAdapter) adapter);
   }

   public static GDTATInterstitialAdapter getAdapter(Object callback) {
      return ((GDTATInterstitialInitCallback) callback).this$0;
   }

   public static ATCustomLoadListener fetchLoadListener(Object adapter) {
      return GDTATInterstitialAdapter.getCustomLoadListener((GDTATInterstitialAdapter) adapter);
   }

   public static void notifyLoadError(Object listener, Object errorCode, Object errorMsg) {
      ((ATCustomLoadListener) listener).onAdLoadError((String) errorCode, (String) errorMsg);
   }

   // Starts the actual ad load once the SDK is initialized.
   public static void startLoad(Object adapter, Object context, Object localMap, Object extraMap) {
      GDTATInterstitialAdapter.startLoad((GDTATInterstitialAdapter) adapter, (Context) context, (Map) localMap, (Map) extraMap);
   }

   public static Map getExtraMap(Object callback) {
      return ((GDTATInterstitialInitCallback) callback).val$extraMap;
   }

   public static Map getLocalMap(Object callback) {
      return ((GDTATInterstitialInitCallback) callback).val$localMap;
   }

   @Override
   public final void onFail(String errorMsg) {
      // A failed init is reported only when a load listener is set; otherwise it ends silently.
      ATCustomLoadListener listener = getLoadListener(getAdapter(this));
      if(listener != null) {
         // The code comes from AdApiBridge.getErrorCode() and the message is the init failure
         // text; both are cast to String.
         notifyLoadError(fetchLoadListener(getAdapter(this)), AdApiBridge.getErrorCode(), errorMsg);
      }

   }

   @Override
   public final void onSuccess() {
      GDTATInterstitialAdapter adapter = getAdapter(this);
      Context context = getContext(this);
      Map localMap = getLocalMap(this);
      Map extraMap = getExtraMap(this);
      // Uses the context and maps captured at construction, not fresh ones.
      startLoad(adapter, context, localMap, extraMap);
   }
}
