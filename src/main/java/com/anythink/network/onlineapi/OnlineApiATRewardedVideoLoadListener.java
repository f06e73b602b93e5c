/*
 * Forwards load callbacks from an ad loader, through interface c, to the owning adapter's
 * ATCustomLoadListener. Each callback finds the adapter through adapterOf, fetches its load
 * listener, and passes on the cache-loaded, data-loaded or failed event only when a listener is
 * present. Every static helper first reads a gate value and works only when that value is in its
 * range, otherwise returning null or doing nothing. On cache load the adapter's d field is filled
 * from the loader's info map before the listener is told.
 */
package com.anythink.network.onlineapi;

import com.anythink.basead.c.e;
import com.anythink.basead.e.b_2;
import com.anythink.basead.e.g;
import com.anythink.basead.f.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.directly.DirectlyNegativeGate;
import com.anythink.network.directly.DirectlyPositiveGate;
import com.anythink.network.directly.DirectlyCallGate;
import com.anythink.network.myoffer.MyOfferGate;
import com.anythink.network.myoffer.MyOfferFlowGate;
import com.anythink.network.toutiao.ToutiaoNegativeGate;

import java.util.Map;

final class OnlineApiATRewardedVideoLoadListener implements c {
   /**
    * The adapter whose listener receives forwarded events and whose d field is set on cache load;
    * read through adapterOf.
    */
   final OnlineApiATRewardedVideoAdapter adapter;

   OnlineApiATRewardedVideoLoadListener(OnlineApiATRewardedVideoAdapter outer) {
      this.adapter = outer;
   }

   // Each accessor below does its work only when its guard value is in range;
   // otherwise it yields null or does nothing.

   public static ATCustomLoadListener listenerForCacheCheck(Object owner) {
      int guard = MyOfferGate.gateValue();
      // Zero or any positive value passes: a value of 0 returns the adapter's listener, while -1
      // returns null.
      if (guard >= 0) {
         return OnlineApiATRewardedVideoAdapter.getLoadListener((OnlineApiATRewardedVideoAdapter) owner);
      }
      return null;
   }

   public static ATCustomLoadListener listenerForFailCheck(Object owner) {
      int guard = MyOfferFlowGate.gateValue();
      // Unlike listenerForCacheCheck, zero fails here; only positive values return the listener.
      if (guard > 0) {
         return OnlineApiATRewardedVideoAdapter.getLoadListener((OnlineApiATRewardedVideoAdapter) owner);
      }
      return null;
   }

   public static ATCustomLoadListener listenerForCacheCall(Object owner) {
      int guard = MyOfferGate.gateValue();
      if (guard >= 0) {
         return OnlineApiATRewardedVideoAdapter.getLoadListener((OnlineApiATRewardedVideoAdapter) owner);
      }
      return null;
   }

   public static void notifyCacheLoaded(Object listener, Object ads) {
      int guard = DirectlyCallGate.gateValue();
      if (guard >= 0) {
         ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
      }
   }

   public static void notifyLoadError(Object listener, Object errorCode, Object errorMessage) {
      int guard = MyOfferFlowGate.gateValue();
      if (guard >= 0) {
         ((ATCustomLoadListener) listener).onAdLoadError((String) errorCode, (String) errorMessage);
      }
   }

   public static ATCustomLoadListener listenerForDataCall(Object owner) {
      int guard = ToutiaoNegativeGate.gateValue();
      // Zero and negative values pass, whereas listenerForDataCheck excludes zero, so a value of 0
      // passes here but not there.
      if (guard <= 0) {
         return OnlineApiATRewardedVideoAdapter.getLoadListener((OnlineApiATRewardedVideoAdapter) owner);
      }
      return null;
   }

   public static String errorMessageOf(Object error) {
      int guard = MyOfferFlowGate.gateValue();
      if (guard > 0) {
         // Reads b() of the error, which onAdLoadFailed sends as the message argument.
         return ((e) error).b();
      }
      return null;
   }

   public static Map infoMapOf(Object loader) {
      int guard = DirectlyCallGate.gateValue();
      if (guard > 0) {
         // Reads a map from the loader; onAdCacheLoaded stores the result in the adapter's d
         // field.
         return com.anythink.basead.b_2.a((b_2) loader);
      }
      return null;
   }

   public static void notifyDataLoaded(Object listener) {
      int guard = DirectlyCallGate.gateValue();
      if (guard >= 0) {
         ((ATCustomLoadListener) listener).onAdDataLoaded();
      }
   }

   public static OnlineApiATRewardedVideoAdapter adapterOf(Object callback) {
      int guard = DirectlyNegativeGate.gateValue();
      if (guard <= 0) {
         // The callback must be an OnlineApiATRewardedVideoLoadListener, or the cast throws
         // ClassCastException.
         return ((OnlineApiATRewardedVideoLoadListener) callback).adapter;
      }
      return null;
   }

   public static ATCustomLoadListener listenerForFailCall(Object owner) {
      int guard = DirectlyNegativeGate.gateValue();
      if (guard < 0) {
         return OnlineApiATRewardedVideoAdapter.getLoadListener((OnlineApiATRewardedVideoAdapter) owner);
      }
      return null;
   }

   public static ATCustomLoadListener listenerForDataCheck(Object owner) {
      int guard = ToutiaoNegativeGate.gateValue();
      if (guard < 0) {
         return OnlineApiATRewardedVideoAdapter.getLoadListener((OnlineApiATRewardedVideoAdapter) owner);
      }
      return null;
   }

   public static g loaderOf(Object owner) {
      int guard = DirectlyNegativeGate.gateValue();
      if (guard <= 0) {
         // Returns the adapter's b field, which onAdCacheLoaded hands to infoMapOf.
         return ((OnlineApiATRewardedVideoAdapter) owner).b;
      }
      return null;
   }

   public static String errorCodeOf(Object error) {
      int guard = DirectlyPositiveGate.gateValue();
      if (guard >= 0) {
         // Reads a() of the error, sent by onAdLoadFailed as the error code argument.
         return ((e) error).a();
      }
      return null;
   }

   @Override
   public final void onAdCacheLoaded() {
      OnlineApiATRewardedVideoAdapter owner = adapterOf(this);
      // The map is stored before the listener is told, so the adapter already holds d when
      // notified; if infoMapOf's gate fails, d becomes null.
      owner.d = infoMapOf(loaderOf(owner));
      // The listener is fetched once through a check accessor to test for null, then again through
      // a separate call accessor that has its own gate.
      ATCustomLoadListener listener = listenerForCacheCheck(adapterOf(this));
      if (listener != null) {
         // An empty BaseAd array goes with the event, so no ad objects are passed along.
         notifyCacheLoaded(listenerForCacheCall(adapterOf(this)), new BaseAd[0]);
      }
   }

   @Override
   public final void onAdDataLoaded() {
      ATCustomLoadListener listener = listenerForDataCheck(adapterOf(this));
      if (listener != null) {
         notifyDataLoaded(listenerForDataCall(adapterOf(this)));
      }
   }

   @Override
   public final void onAdLoadFailed(e error) {
      // Nothing is reported when the adapter has no listener.
      ATCustomLoadListener listener = listenerForFailCheck(adapterOf(this));
      if (listener != null) {
         // The error code comes from a() and the message from b() of the same error object.
         notifyLoadError(listenerForFailCall(adapterOf(this)), errorCodeOf(error), errorMessageOf(error));
      }
   }
}
