/*
 * Builds and launches a rewarded video ad request from a background task. The constructor captures
 * the adapter, a context and two option maps, and `run` reads them back through static accessors.
 * Each accessor returns its value only when a helper seed check passes, and null or 0 otherwise.
 * `run` creates the ad native object and a slot builder, then applies optional size, a boolean
 * flag, ad count, media extra and user id. It fixes the orientation, builds the slot and loads the
 * ad, so results reach the adapter's listener.
 */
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

final class TTATRewardedVideoRequestTask implements Runnable {
   // encoded string table, read by offset, length and key
   private static final short[] encodedTable = {3321, 3308, 3323, 3322, 3302, 3303, 3304, 3301, 3296, 3315, 3308, 3309, 3286,
         3325, 3308, 3300, 3321, 3301, 3304, 3325, 3308, 1304, 1929, 1932, 1975, 1921, 1947, 1975, 1947, 1949, 1944,
         1944, 1927, 1946, 1948, 1975, 1932, 1933, 1933, 1944, 1975, 1924, 1921, 1926, 1923, 2514, 2519, 2540, 2524,
         2497, 2522, 2518, 2525, 2503, 2514, 2503, 2522, 2524, 2525, 968, 989, 982, 967, 964, 988, 961, 984, 1004,
         963, 991, 978, 976, 982, 990, 982, 989, 967, 1004, 986, 983, 974};

   /**
    * All four fields are final and set only by the constructor, so `run` always sees the values
    * the task was created with.
    */
   final Context context;

   final Map serverMap;

   final Map localMap;

   final TTATRewardedVideoAdapter adapter;

   /**
    * Nothing is checked here, so a null context, map or adapter only shows up later when `run`
    * uses it.
    */
   TTATRewardedVideoRequestTask(TTATRewardedVideoAdapter adapter, Context context, Map localMap, Map serverMap) {
      this.adapter = adapter;
      this.context = context;
      this.localMap = localMap;
      this.serverMap = serverMap;
   }

   // The accessors below return their value only when the helper's check passes, else null (or 0).

   public static String getPlacementId(Object adapter) {
      if (MyOfferHelper.getSeed() >= 0) {
         return ((TTATRewardedVideoAdapter) adapter).placementId;
      }
      return null;
   }

   public static String getUserIdToMatch(Object adapter) {
      if (MyOfferBridge.getSeed() >= 0) {
         return TTATRewardedVideoAdapter.getUserId((TTATRewardedVideoAdapter) adapter);
      }
      return null;
   }

   public static String getMediaExtraToCheck(Object adapter) {
      if (MyOfferHelper.getSeed() > 0) {
         return TTATRewardedVideoAdapter.getPlacementId((TTATRewardedVideoAdapter) adapter);
      }
      return null;
   }

   public static String getMediaExtra(Object adapter) {
      if (DirectlyHelper.getSeed() <= 0) {
         return TTATRewardedVideoAdapter.getPlacementId((TTATRewardedVideoAdapter) adapter);
      }
      return null;
   }

   public static String getUserIdForOption(Object adapter) {
      if (DirectlyHelper.getSeed() <= 0) {
         return TTATRewardedVideoAdapter.getUserId((TTATRewardedVideoAdapter) adapter);
      }
      return null;
   }

   public static String getUserIdToCheck(Object adapter) {
      if (DirectlyProxy.getSeed() >= 0) {
         return TTATRewardedVideoAdapter.getUserId((TTATRewardedVideoAdapter) adapter);
      }
      return null;
   }

   public static String getUserIdToBuild(Object adapter) {
      if (MyOfferHelper.getSeed() >= 0) {
         return TTATRewardedVideoAdapter.getUserId((TTATRewardedVideoAdapter) adapter);
      }
      return null;
   }

   public static Map getLocalMap(Object task) {
      if (MyOfferHelper.getSeed() >= 0) {
         return ((TTATRewardedVideoRequestTask) task).localMap;
      }
      return null;
   }

   /**
    * Returns 0 unless the seed is strictly positive, which is a narrower gate than the `>= 0`
    * checks used by most accessors above.
    */
   public static int pixelToDip(Object context, float value) {
      if (MyOfferHelper.getSeed() > 0) {
         return TTATRewardedVideoAdapter.pixelToDip((Context) context, value);
      }
      return 0;
   }

   public static TTATRewardedVideoAdapter getAdapter(Object task) {
      if (DirectlyHelper.getSeed() <= 0) {
         return ((TTATRewardedVideoRequestTask) task).adapter;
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
    * Every lookup key in `run` is decoded from this table, so when the seed check fails the
    * decoders receive null instead of the table.
    */
   public static short[] getEncodedTable() {
      if (DirectlyHelper.getSeed() < 0) {
         return encodedTable;
      }
      return null;
   }

   public static Map getServerMap(Object task) {
      if (DirectlyBridge.getSeed() > 0) {
         return ((TTATRewardedVideoRequestTask) task).serverMap;
      }
      return null;
   }

   public static Context getContext(Object task) {
      if (DirectlyBridge.getSeed() > 0) {
         return ((TTATRewardedVideoRequestTask) task).context;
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
		// The ad native object comes from the helper's ad manager together with the task's
		// context, which is read through a seed-gated accessor.
		TTAdNative adNative = ToutiaoHelper.createAdNative(GdtHelper.getAdManager(), getContext(this));
		TTATCustomAdSlotBuilder builder = new TTATCustomAdSlotBuilder(getPlacementId(getAdapter(this)), getLocalMap(this));

		// Width and height are both derived from the same context display metrics, converted
		// through `toLayoutParams`, and are used only if the size option below matches.
		int width = ToutiaoHelper.getWidth(MyOfferBridge.toLayoutParams(
				ToutiaoHelper.getMetrics(getContext(this))));
		int height = GdtHelper.getHeight(MyOfferBridge.toLayoutParams(
				ToutiaoHelper.getMetrics(getContext(this))));

		// Any Throwable while reading the size option is logged and the slot keeps its default
		// size.
		try {
			// The size option is the server map entry under the key at offsets 0–21 of the table,
			// turned into a string. The size is applied only when that string is non-empty and
			// equals the one-character value at offset 21.
			String sizeOption = MyOfferBridge.stringValueOf(AdxHelper.getMapValue(
					getServerMap(this),
					DirectlyHelper.decodeChars(getEncodedTable(), 0, 21, 3209)));
			if (!DirectlyHelper.isEmpty(sizeOption) && DirectlyBridge.isEqual(
					MyOfferBridge.decodeString(getEncodedTable(), 21, 1, 1321), sizeOption)) {
				// Both dimensions go through pixelToDip, which yields 0 when its seed check fails.
				DirectlyBridge.setSize(builder, pixelToDip(getContext(this), (float) width),
						pixelToDip(getContext(this), (float) height));
			}
		} catch (Throwable e) {
			MyOfferBridge.logError(e);
		}

		// With a null local map, both the boolean option and the ad count stay unset.
		Map map = getLocalMap(this);
		if (map != null) {
			try {
				// A map value that is not a Boolean fails the cast, and the catch below then
				// leaves the flag unset.
				AdxHelper.setSupportDeepLink(builder, AdxHelper.toBoolean(
						(Boolean) AdxHelper.getMapValue(map,
								MyOfferBridge.decodeString(getEncodedTable(), 22, 23, 2024))));
			} catch (Exception e) {
				// ignored, the option is left unset
			}

			try {
				// The local map is read again through `getLocalMap` rather than through `map`, so
				// this read depends on the same seed check a second time.
				int adCount = DirectlyHelper.parseInt(MyOfferBridge.stringValueOf(AdxHelper
						.getMapValue(getLocalMap(this), GdtHelper.decodeString(
								getEncodedTable(), 45, 14, 2483))));
				// A value of 1 sets a count of 1 and 2 a count of 2; any other value or parse
				// failure leaves the count unset.
				if (adCount != 1) {
					if (adCount == 2) {
						MyOfferBridge.setAdCount(builder, 2);
					}
				} else {
					MyOfferBridge.setAdCount(builder, 1);
				}
			} catch (Exception e) {
				// ignored, the option is left unset
			}
		}

		// The emptiness test and the value passed to `setMediaExtra` come from two accessors with
		// different seed conditions.
		if (!DirectlyHelper.isEmpty(getMediaExtraToCheck(getAdapter(this)))) {
			AdxHelper.setMediaExtra(builder, getMediaExtra(getAdapter(this)));
		}
		if (!DirectlyHelper.isEmpty(getUserIdToCheck(getAdapter(this)))) {
			String userId = getUserIdToMatch(getAdapter(this));
			// The marker is the table entry at offset 59 with length 22, decoded with its own key.
			String marker = DirectlyProxy.decodeString(getEncodedTable(), 59, 22, 947);
			// On a match the stored user data becomes the user id with the marker replaced by the
			// placement id.
			if (DirectlyHelper.stringEquals(userId, marker)) {
				TTATRewardedVideoAdapter adapter = getAdapter(this);
				// The replacement text is the placement id read directly from the adapter field.
				setUserData(adapter, ToutiaoHelper.replaceText(getUserIdToBuild(adapter),
						marker, getPlacementId(getAdapter(this))));
			}
			// The user id option is set whenever the check above passed, whether or not the marker
			// matched. It is read after any `setUserData` call.
			GdtHelper.setUserIdOption(builder, getUserIdForOption(getAdapter(this)));
		}

		// The orientation is fixed at 1 for every request.
		GdtHelper.setOrientation(builder, 1);
		// The slot is built only after all optional settings have been applied, and the adapter's
		// listener receives the load result.
		DirectlyBridge.loadAd(adNative, DirectlyBridge.buildSlot(builder),
				getRewardVideoAdListener(getAdapter(this)));
   }
}
