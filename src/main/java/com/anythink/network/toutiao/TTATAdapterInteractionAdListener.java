/*
 * Receives native-ad load results from the Toutiao SDK and passes them to the load listener of the
 * adapter behind one load task. A failed load converts the SDK error code and reports it through
 * onAdLoadError. A successful load wraps each TTNativeAd in a TTATNativeAd and delivers the array
 * through onAdCacheLoaded. Every field read goes through a static accessor that first checks a
 * state value and returns null, false or 0 when that check fails.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxState;
import com.anythink.network.directly.IterableCalls;
import com.anythink.network.directly.IteratorCalls;
import com.anythink.network.directly.ListCalls;
import com.anythink.network.gdt.ErrorCodes;
import com.anythink.network.myoffer.CollectionCalls;
import com.anythink.network.myoffer.MyOfferState;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class TTATAdapterInteractionAdListener implements TTAdNative.NativeAdListener {
   /**
    * Load task this listener serves; its adapter and context are read while reporting results.
    */
   final TTATAdapterLoadTask owner;

   /**
    * Flag, bitmap and index are passed unchanged into every TTATNativeAd built in onNativeAdLoad.
    */
   final boolean flag;

   final Bitmap bitmap;

   final int index;

   TTATAdapterInteractionAdListener(TTATAdapterLoadTask owner, boolean flag, Bitmap bitmap, int index) {
      this.owner = owner;
      this.flag = flag;
      this.bitmap = bitmap;
      this.index = index;
   }

   // The static accessors below only act when their state check passes; otherwise they return the default value.
   public static ATCustomLoadListener getListener(Object adapter) {
      // Each accessor consults its own state source and comparison: getListener needs a positive
      // MyOfferState value, while getListener2 also accepts zero from AdxState.
      int state = MyOfferState.getState();
      if (state > 0) {
         return TTATAdapter.getLoadListener((TTATAdapter) adapter);
      }
      return null;
   }

   public static TTATAdapterLoadTask getOwner(Object listener) {
      int state = IterableCalls.getState();
      if (state > 0) {
         return ((TTATAdapterInteractionAdListener) listener).owner;
      }
      return null;
   }

   /**
    * Casts both arguments to String before calling onAdLoadError, and does nothing when the state
    * check fails.
    */
   public static void notifyLoadError(Object listener, Object code, Object message) {
      int state = MyOfferState.getState();
      if (state > 0) {
         ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
      }
   }

   public static ATCustomLoadListener getListener2(Object adapter) {
      int state = AdxState.getState();
      if (state >= 0) {
         return TTATAdapter.getLoadListener((TTATAdapter) adapter);
      }
      return null;
   }

   /**
    * When the check fails, callers get 0 instead of the stored index, so wrapped ads would carry
    * index 0.
    */
   public static int getIndex(Object listener) {
      int state = IteratorCalls.getState();
      if (state < 0) {
         return ((TTATAdapterInteractionAdListener) listener).index;
      }
      return 0;
   }

   public static TTATAdapter getAdapter(Object owner) {
      int state = CollectionCalls.getState();
      if (state > 0) {
         return ((TTATAdapterLoadTask) owner).adapter;
      }
      return null;
   }

   public static boolean getFlag(Object listener) {
      int state = ListCalls.getState();
      if (state >= 0) {
         return ((TTATAdapterInteractionAdListener) listener).flag;
      }
      return false;
   }

   public static ATCustomLoadListener getListener3(Object adapter) {
      int state = ToutiaoState.getState();
      if (state < 0) {
         return TTATAdapter.getLoadListener((TTATAdapter) adapter);
      }
      return null;
   }

   public static Bitmap getBitmap(Object listener) {
      int state = CollectionCalls.getState();
      if (state >= 0) {
         return ((TTATAdapterInteractionAdListener) listener).bitmap;
      }
      return null;
   }

   public static void notifyAdCacheLoaded(Object listener, Object ads) {
      int state = IterableCalls.getState();
      if (state >= 0) {
         ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
      }
   }

   /**
    * Context of the owning task, used as the first argument of each TTATNativeAd.
    */
   public static Context getContext(Object owner) {
      int state = IteratorCalls.getState();
      if (state < 0) {
         return ((TTATAdapterLoadTask) owner).context;
      }
      return null;
   }

   public static ATCustomLoadListener getListener4(Object adapter) {
      int state = ListCalls.getState();
      if (state >= 0) {
         return TTATAdapter.getLoadListener((TTATAdapter) adapter);
      }
      return null;
   }

   public static String getPlacementId(Object adapter) {
      int state = ToutiaoState.getState();
      if (state < 0) {
         return ((TTATAdapter) adapter).placementId;
      }
      return null;
   }

   @Override
   public final void onError(int code, String message) {
      // An error is reported only when a load listener is found, so a missing listener drops it
      // silently; ErrorCodes.toErrorCode turns the SDK's int code into the code argument.
      ATCustomLoadListener listener = getListener3(getAdapter(getOwner(this)));
      if (listener != null) {
         notifyLoadError(getListener(getAdapter(getOwner(this))), ErrorCodes.toErrorCode(code), message);
      }
   }

   @Override
   public final void onNativeAdLoad(List<TTNativeAd> ads) {
      // Collects the wrapped ads in the order the SDK iterator yields them; an empty SDK list
      // still produces an empty array to report.
      ArrayList nativeAds = new ArrayList();
      Iterator iterator = IterableCalls.iterate(ads);

      while (IteratorCalls.hasNext(iterator)) {
         TTNativeAd ad = (TTNativeAd) IterableCalls.next(iterator);
         // Every ad in one callback shares the same context, placement id, flag, bitmap and index;
         // only the TTNativeAd differs.
         ListCalls.add(nativeAds, new TTATNativeAd(getContext(getOwner(this)), getPlacementId(getAdapter(getOwner(this))), ad, getFlag(this), getBitmap(this), getIndex(this)));
      }

      ATCustomLoadListener listener = getListener4(getAdapter(getOwner(this)));
      if (listener != null) {
         // Array length equals the list size, so three SDK ads give a three-element CustomNativeAd
         // array with no null slots.
         CustomNativeAd[] result = (CustomNativeAd[]) CollectionCalls.toArray(nativeAds, new CustomNativeAd[ListCalls.size(nativeAds)]);
         notifyAdCacheLoaded(getListener2(getAdapter(getOwner(this))), result);
      }
   }
}
