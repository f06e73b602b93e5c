package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.network.adx.AdxHelper;
import com.anythink.network.directly.DirectlyBridge;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.directly.DirectlyProxy;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.myoffer.MyOfferBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.Map;

/**
 * Runnable that builds the rewarded-video ad slot from the adapter and maps, then starts the load
 * with the adapter's listener.
 */
final class TTATRewardedVideoAdapter$3 implements Runnable {
   // encoded string table, read by offset, length and key
   private static final short[] encodedTable = {3321, 3308, 3323, 3322, 3302, 3303, 3304, 3301, 3296, 3315, 3308, 3309, 3286,
         3325, 3308, 3300, 3321, 3301, 3304, 3325, 3308, 1304, 1929, 1932, 1975, 1921, 1947, 1975, 1947, 1949, 1944,
         1944, 1927, 1946, 1948, 1975, 1932, 1933, 1933, 1944, 1975, 1924, 1921, 1926, 1923, 2514, 2519, 2540, 2524,
         2497, 2522, 2518, 2525, 2503, 2514, 2503, 2522, 2524, 2525, 968, 989, 982, 967, 964, 988, 961, 984, 1004,
         963, 991, 978, 976, 982, 990, 982, 989, 967, 1004, 986, 983, 974};

   final Context context;

   final Map extraMap;

   final Map paramMap;

   final TTATRewardedVideoAdapter adapter;

   TTATRewardedVideoAdapter$3(TTATRewardedVideoAdapter adapter, Context context, Map paramMap, Map extraMap) {
      this.adapter = adapter;
      this.context = context;
      this.paramMap = paramMap;
      this.extraMap = extraMap;
   }

   // The accessors below return their value only when the helper's check passes, else null (or 0).

   public static String getPlacementId(Object adapter) {
      if (MyOfferHelper.getSeed() >= 0) {
         return ((TTATRewardedVideoAdapter) adapter).placementId;
      }
      return null;
   }

   public static String getUserId(Object adapter) {
      if (MyOfferBridge.getSeed() >= 0) {
         return TTATRewardedVideoAdapter.getUserId((TTATRewardedVideoAdapter) adapter);
      }
      return null;
   }

   public static String getUnitId(Object adapter) {
      if (MyOfferHelper.getSeed() > 0) {
         return TTATRewardedVideoAdapter.getPlacementId((TTATRewardedVideoAdapter) adapter);
      }
      return null;
   }

   public static String getUnitIdAlt(Object adapter) {
      if (DirectlyHelper.getSeed() <= 0) {
         return TTATRewardedVideoAdapter.getPlacementId((TTATRewardedVideoAdapter) adapter);
      }
      return null;
   }

   public static String getUserIdAlt(Object adapter) {
      if (DirectlyHelper.getSeed() <= 0) {
         return TTATRewardedVideoAdapter.getUserId((TTATRewardedVideoAdapter) adapter);
      }
      return null;
   }

   public static String getUserIdAlt2(Object adapter) {
      if (DirectlyProxy.getSeed() >= 0) {
         return TTATRewardedVideoAdapter.getUserId((TTATRewardedVideoAdapter) adapter);
      }
      return null;
   }

   public static String getUserIdAlt3(Object adapter) {
      if (MyOfferHelper.getSeed() >= 0) {
         return TTATRewardedVideoAdapter.getUserId((TTATRewardedVideoAdapter) adapter);
      }
      return null;
   }

   public static Map getParamMap(Object task) {
      if (MyOfferHelper.getSeed() >= 0) {
         return ((TTATRewardedVideoAdapter$3) task).paramMap;
      }
      return null;
   }

   public static int dipToPx(Object context, float value) {
      if (MyOfferHelper.getSeed() > 0) {
         return TTATRewardedVideoAdapter.dipToPx((Context) context, value);
      }
      return 0;
   }

   public static TTATRewardedVideoAdapter getAdapter(Object task) {
      if (DirectlyHelper.getSeed() <= 0) {
         return ((TTATRewardedVideoAdapter$3) task).adapter;
      }
      return null;
   }

   public static String setUserData(Object adapter, Object userData) {
      if (DirectlyBridge.getSeed() >= 0) {
         return TTATRewardedVideoAdapter.setUserData((TTATRewardedVideoAdapter) adapter, (String) userData);
      }
      return null;
   }

   /**
    * Unlike most accessors here, this passes only on a strictly negative seed; otherwise every
    * decode below gets null.
    */
   public static short[] getEncodedTable() {
      if (DirectlyHelper.getSeed() < 0) {
         return encodedTable;
      }
      return null;
   }

   public static Map getExtraMap(Object task) {
      if (DirectlyBridge.getSeed() > 0) {
         return ((TTATRewardedVideoAdapter$3) task).extraMap;
      }
      return null;
   }

   public static Context getContext(Object task) {
      if (DirectlyBridge.getSeed() > 0) {
         return ((TTATRewardedVideoAdapter$3) task).context;
      }
      return null;
   }

   public static TTAdNative.RewardVideoAdListener getRewardVideoAdListener(Object adapter) {
      if (ToutiaoHelper.getSeed() <= 0) {
         return ((TTATRewardedVideoAdapter) adapter).rewardVideoAdListener;
      }
      return null;
   }

   @Override
   public final void run() {
		// Width and height come from the same context metrics, taken separately for each
		// dimension.
		TTAdNative adNative = ToutiaoHelper.createAdNative(GdtHelper.getAdManager(), getContext(this));
		TTATCustomAdSlotBuilder builder = new TTATCustomAdSlotBuilder(getPlacementId(getAdapter(this)), getParamMap(this));

		int width = ToutiaoHelper.getWidth(MyOfferBridge.toAdSize(
				ToutiaoHelper.getMetrics(getContext(this))));
		int height = GdtHelper.getHeight(MyOfferBridge.toAdSize(
				ToutiaoHelper.getMetrics(getContext(this))));

		// Any Throwable while reading the extra value is logged and the slot keeps its default
		// size.
		try {
			String extraValue = MyOfferBridge.decryptString(AdxHelper.getMapValue(
					getExtraMap(this),
					DirectlyHelper.decodeChars(getEncodedTable(), 0, 21, 3209)));
			// Size is set only when the value is non-empty and matches the one-entry slice.
			if (!DirectlyHelper.isEmpty(extraValue) && DirectlyBridge.isEqual(
					MyOfferBridge.decodeString(getEncodedTable(), 21, 1, 1321), extraValue)) {
				// Both dimensions go through dipToPx, which yields 0 when its seed check fails.
				DirectlyBridge.setSize(builder, dipToPx(getContext(this), (float) width),
						dipToPx(getContext(this), (float) height));
			}
		} catch (Throwable e) {
			MyOfferBridge.logError(e);
		}

		// With a null param map, both the boolean option and the ad count stay unset.
		Map map = getParamMap(this);
		if (map != null) {
			try {
				// A value that is not a Boolean throws on the cast, is caught, and leaves the
				// option unset.
				AdxHelper.setBooleanOption(builder, AdxHelper.toBoolean(
						(Boolean) AdxHelper.getMapValue(map,
								MyOfferBridge.decodeString(getEncodedTable(), 22, 23, 2024))));
			} catch (Exception e) {
				// ignored, the option is left unset
			}

			try {
				int code = DirectlyHelper.parseCode(MyOfferBridge.decryptString(AdxHelper
						.getMapValue(getParamMap(this), GdtHelper.decodeString(
								getEncodedTable(), 45, 14, 2483))));
				// Code 1 sets a count of 1 and code 2 a count of 2; any other code or parse
				// failure leaves the count unset.
				if (code != 1) {
					if (code == 2) {
						MyOfferBridge.setAdCount(builder, 2);
					}
				} else {
					MyOfferBridge.setAdCount(builder, 1);
				}
			} catch (Exception e) {
				// ignored, the option is left unset
			}
		}

		// The check and the value passed use separately gated accessors, so their seed conditions
		// can differ.
		if (!DirectlyHelper.isEmpty(getUnitId(getAdapter(this)))) {
			AdxHelper.setUnitId(builder, getUnitIdAlt(getAdapter(this)));
		}
		if (!DirectlyHelper.isEmpty(getUserIdAlt2(getAdapter(this)))) {
			String userId = getUserId(getAdapter(this));
			String marker = DirectlyProxy.decodeString(getEncodedTable(), 59, 22, 947);
			// On a match the stored user data becomes the built id from user id, marker and
			// placement id.
			if (DirectlyHelper.stringEquals(userId, marker)) {
				TTATRewardedVideoAdapter adapter = getAdapter(this);
				setUserData(adapter, ToutiaoHelper.replaceText(getUserIdAlt3(adapter),
						marker, getPlacementId(getAdapter(this))));
			}
			// The user id option is set whether or not the marker matched.
			GdtHelper.setUserIdOption(builder, getUserIdAlt(getAdapter(this)));
		}

		GdtHelper.setImageCount(builder, 1);
		// The slot is built only after every option above has been applied.
		DirectlyBridge.loadAd(adNative, DirectlyBridge.buildSlot(builder),
				getRewardVideoAdListener(getAdapter(this)));
   }
}
