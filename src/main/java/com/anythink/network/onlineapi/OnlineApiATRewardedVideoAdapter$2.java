package com.anythink.network.onlineapi;

import com.anythink.basead.c.e;
import com.anythink.basead.e.b_2;
import com.anythink.basead.e.g;
import com.anythink.basead.f.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.directly._u6dfu6dfu6e4u6e5u6e6;
import com.anythink.network.directly._u6dfu6e1u6e2u6e5u6e6;
import com.anythink.network.directly._u6dfu6e3u6e1u6e4u6e8;
import com.anythink.network.myoffer._u6dfu6e1u6e2u6e7u6e5;
import com.anythink.network.myoffer._u6e8u6e5u6e8u6df;
import com.anythink.network.toutiao._u6dfu6e1u6e8u6e7u6e5;

import java.util.Map;

/**
 * Load callback bound to one adapter. It forwards cache, data and failure events to that adapter's
 * ATCustomLoadListener.
 */
final class OnlineApiATRewardedVideoAdapter$2 implements c {
   final OnlineApiATRewardedVideoAdapter adapter;

   OnlineApiATRewardedVideoAdapter$2(OnlineApiATRewardedVideoAdapter outer) {
      this.adapter = outer;
   }

   // Each accessor below does its work only when its guard value is in range;
   // otherwise it yields null or does nothing.

   public static ATCustomLoadListener listenerForCacheCheck(Object owner) {
      int guard = _u6dfu6e1u6e2u6e7u6e5.ۦۣ۠ۧ();
      if (guard >= 0) {
         return OnlineApiATRewardedVideoAdapter._ۤۥۦ۟((OnlineApiATRewardedVideoAdapter) owner);
      }
      return null;
   }

   public static ATCustomLoadListener listenerForFailCheck(Object owner) {
      int guard = _u6e8u6e5u6e8u6df._ۣۧۥۦ();
      // This accessor needs a guard strictly above 0, unlike the cache accessors. A guard of 0
      // passes there but yields null here.
      if (guard > 0) {
         return OnlineApiATRewardedVideoAdapter._ۤۥۦ۟((OnlineApiATRewardedVideoAdapter) owner);
      }
      return null;
   }

   public static ATCustomLoadListener listenerForCacheCall(Object owner) {
      int guard = _u6dfu6e1u6e2u6e7u6e5.ۦۣ۠ۧ();
      if (guard >= 0) {
         return OnlineApiATRewardedVideoAdapter._ۤۥۦ۟((OnlineApiATRewardedVideoAdapter) owner);
      }
      return null;
   }

   public static void notifyCacheLoaded(Object listener, Object ads) {
      int guard = _u6dfu6e3u6e1u6e4u6e8._ۣۣ۟ۡ۟();
      if (guard >= 0) {
         ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
      }
   }

   public static void notifyLoadError(Object listener, Object errorCode, Object errorMessage) {
      int guard = _u6e8u6e5u6e8u6df._ۣۧۥۦ();
      if (guard >= 0) {
         ((ATCustomLoadListener) listener).onAdLoadError((String) errorCode, (String) errorMessage);
      }
   }

   public static ATCustomLoadListener listenerForDataCall(Object owner) {
      int guard = _u6dfu6e1u6e8u6e7u6e5._ۤۧۢۢ();
      if (guard <= 0) {
         return OnlineApiATRewardedVideoAdapter._ۤۥۦ۟((OnlineApiATRewardedVideoAdapter) owner);
      }
      return null;
   }

   public static String errorMessageOf(Object error) {
      int guard = _u6e8u6e5u6e8u6df._ۣۧۥۦ();
      if (guard > 0) {
         return ((e) error).b();
      }
      return null;
   }

   public static Map infoMapOf(Object loader) {
      int guard = _u6dfu6e3u6e1u6e4u6e8._ۣۣ۟ۡ۟();
      if (guard > 0) {
         return com.anythink.basead.b_2.a((b_2) loader);
      }
      return null;
   }

   public static void notifyDataLoaded(Object listener) {
      int guard = _u6dfu6e3u6e1u6e4u6e8._ۣۣ۟ۡ۟();
      if (guard >= 0) {
         ((ATCustomLoadListener) listener).onAdDataLoaded();
      }
   }

   public static OnlineApiATRewardedVideoAdapter adapterOf(Object callback) {
      int guard = _u6dfu6dfu6e4u6e5u6e6._ۡۥۦ();
      if (guard <= 0) {
         return ((OnlineApiATRewardedVideoAdapter$2) callback).adapter;
      }
      return null;
   }

   public static ATCustomLoadListener listenerForFailCall(Object owner) {
      int guard = _u6dfu6dfu6e4u6e5u6e6._ۡۥۦ();
      // The test is strict, so a guard of 0 yields null here, while adapterOf and loaderOf accept
      // 0.
      if (guard < 0) {
         return OnlineApiATRewardedVideoAdapter._ۤۥۦ۟((OnlineApiATRewardedVideoAdapter) owner);
      }
      return null;
   }

   public static ATCustomLoadListener listenerForDataCheck(Object owner) {
      int guard = _u6dfu6e1u6e8u6e7u6e5._ۤۧۢۢ();
      if (guard < 0) {
         return OnlineApiATRewardedVideoAdapter._ۤۥۦ۟((OnlineApiATRewardedVideoAdapter) owner);
      }
      return null;
   }

   public static g loaderOf(Object owner) {
      int guard = _u6dfu6dfu6e4u6e5u6e6._ۡۥۦ();
      if (guard <= 0) {
         return ((OnlineApiATRewardedVideoAdapter) owner).b;
      }
      return null;
   }

   public static String errorCodeOf(Object error) {
      int guard = _u6dfu6e1u6e2u6e5u6e6._ۨۦۡۢ();
      if (guard >= 0) {
         return ((e) error).a();
      }
      return null;
   }

   @Override
   public final void onAdCacheLoaded() {
      OnlineApiATRewardedVideoAdapter owner = adapterOf(this);
      // The info map is stored on the adapter before the listener is told of the cache load, even
      // when no listener is present.
      owner.d = infoMapOf(loaderOf(owner));
      ATCustomLoadListener listener = listenerForCacheCheck(adapterOf(this));
      // The check and the call fetch the listener through different accessors, each with its own
      // guard. The call runs only when the check returned non-null.
      if (listener != null) {
         // An empty BaseAd array is passed, so no ad objects travel with this event.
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
      ATCustomLoadListener listener = listenerForFailCheck(adapterOf(this));
      if (listener != null) {
         // Code and message come from two separately guarded accessors, so either may be null when
         // passed on.
         notifyLoadError(listenerForFailCall(adapterOf(this)), errorCodeOf(error), errorMessageOf(error));
      }
   }
}
