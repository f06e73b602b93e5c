/*
 * Adapts the unified native SDK callbacks into the ad framework's load listener. When ads arrive,
 * each item is wrapped as a patch ad or a regular native ad depending on the adapter's native
 * type. Each wrapper takes the adapter's autoplay, video duration and download-confirm settings,
 * and the whole batch is delivered at once. When no ad arrives, or the list is null or empty, an
 * error is reported instead. The adapter's listener is read on every callback and may be null, in
 * which case the result is dropped.
 */
package com.anythink.network.gdt;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.DirectlyContextProvider;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the adapter whose settings and listener are read at callback time, plus the context given
 * to every wrapped ad.
 */
final class GDTATNativeListener implements NativeADUnifiedListener {
   final GDTATAdapter adapter;
   final Context context;


   GDTATNativeListener(GDTATAdapter adapter, Context context) {
      this.adapter = adapter;
      this.context = context;
   }

   @Override
   public final void onNoAD(AdError adError) {
      ATCustomLoadListener listener = GDTATAdapter.getLoadListener(this.adapter);
      if (listener != null) {
         ATCustomLoadListener loadListener = GDTATAdapter.getLoadListener(this.adapter);
         StringBuilder builder = new StringBuilder();
         // The SDK's numeric error code is turned into the text code that onAdLoadError expects,
         // paired with the SDK's message.
         ToutiaoAdBridge.append(builder, AdApiBridge.errorCode(adError));
         loadListener.onAdLoadError(ToutiaoAdBridge.stringOf(builder), ToutiaoAdBridge.errorMessage(adError));
      }
   }

   @Override
   public final void onADLoaded(List<NativeUnifiedADData> list) {
      ArrayList<CustomNativeAd> ads = new ArrayList<>();
      // A null list and an empty list both fall through to the error path below, so an empty
      // success is never reported.
      if (list != null && DirectlyContextProvider.listSize(list) > 0) {
         Iterator<?> iterator = AdapterHelper.listIterator(list);
         while (DirectlyByteUtil.hasNext(iterator)) {
            NativeUnifiedADData data = (NativeUnifiedADData) AdapterHelper.nextItem(iterator);
            // native type 4 is served as a patch ad
            if (this.adapter.nativeType == 4) {
               DirectlyContextProvider.listAdd(ads, new GDTATNativePatchAd(this.context, data, this.adapter.autoPlayPolicy, this.adapter.maxVideoDuration, this.adapter.downloadConfirm));
            } else {
               DirectlyContextProvider.listAdd(ads, new GDTATNativeAd(this.context, data, this.adapter.autoPlayPolicy, this.adapter.maxVideoDuration, this.adapter.downloadConfirm));
            }
         }

         // The array is sized to the wrapped count, which matches the SDK list one to one; for
         // example, three SDK items give three entries.
         CustomNativeAd[] adArray = (CustomNativeAd[]) AdApiBridge.toArray(ads, new CustomNativeAd[DirectlyContextProvider.listSize(ads)]);
         ATCustomLoadListener listener = GDTATAdapter.getLoadListener(this.adapter);
         if (listener != null) {
            GDTATAdapter.getLoadListener(this.adapter).onAdCacheLoaded(adArray);
         }
         // Returning here stops the error report below from also firing after a successful load.
         return;
      }

      ATCustomLoadListener listener = GDTATAdapter.getLoadListener(this.adapter);
      if (listener != null) {
         GDTATAdapter.getLoadListener(this.adapter).onAdLoadError(AdApiBridge.keyName(), AdxSdkBridge.decodeChars(new short[]{2313, 2348, 2408, 2340, 2337, 2363, 2364, 2408, 2337, 2363, 2408, 2349, 2341, 2360, 2364, 2353}, 0, 16, 2376));
      }
   }
}
