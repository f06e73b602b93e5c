/*
 * Relays the ad SDK's app-download callbacks for an interstitial ad to the adapter's download
 * listener, but only when that listener implements CustomAdapterDownloadListener. Each callback
 * reads the adapter held by this instance and makes three separate gated lookups of the same
 * listener: one for a null check, one for the type test, and one for the object it casts. It then
 * passes its arguments to the matching call* helper. Every static helper runs a short XOR state
 * loop that performs its single action only if a seed from a helper class passes a sign test, and
 * otherwise returns null or false. onDownloadActive branches on isDownloadStarted, and its start
 * branch also calls markDownloadStarted.
 */
package com.anythink.network.toutiao;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.network.adx.AdxSdkBridge;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.DirectlyContextProvider;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.network.myoffer.AdApiBridge;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * The static helpers take Object parameters and cast inside, so a wrong argument type fails with
 * ClassCastException at run time, not at compile time.
 */
final class TTATInterstitialDownloadListener implements TTAppDownloadListener {
	/**
	 * This field is final and is assigned only in the constructor. Callbacks reach it only through
	 * getAdapter.
	 */
	final TTATInterstitialAdapter adapter;

	TTATInterstitialDownloadListener(TTATInterstitialAdapter adapter) {
		// A null adapter is stored as is. Every later callback then hands that null to the
		// lookups.
		this.adapter = adapter;
	}

	/**
	 * Returns the adapter's event interface, or null if getDownloadListener yields null. The adapter
	 * argument must be a TTATInterstitialAdapter or the cast throws ClassCastException. Every
	 * static helper below follows this same state walk and differs only in which getSeed it reads,
	 * which comparison it applies, and which call it makes in case 204.
	 */
	public static ATEventInterface getActiveCheckListener(Object adapter) {
		// The sign of this seed alone decides, in case 49, whether the lookup runs. Here zero and
		// positive seeds pass.
		int seed = AdapterHelper.getSeed();
		int state = 1616;

		ATEventInterface result = null;


		while(true) {
			// The state starts at 1616, and 1616 ^ 1633 = 49, so the first pass always lands in
			// case 49. If the test passes, the state becomes 1709, and 1709 ^ 1633 = 204, which is
			// the lookup. If it fails, the state becomes 1678, and 1678 ^ 1633 = 239.
			state ^= 1633;
			switch(state) {
				case 14:
					return result;
				case 49:
					// For example, a seed of 0 or 7 goes on to the lookup. A seed of -1 goes to
					// case 239, and the method returns null without touching the adapter.
					if (seed >= 0) {
						state = 1709;
						continue;
					}

					state = 1678;
					continue;
				case 204:
					// This is the only cast of the argument. A null argument passes the cast and
					// reaches getDownloadListener unchanged.
					result = TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter)adapter);
					break;
				case 239:
					// step goes 1740, then 1740 ^ 1757 = 17, which ends the loop.
					for(int step = 1740; step != 17; step ^= 1757) {
						if (step == 54) {
							break;
						}
					}
					break;
				default:
					continue;
			}

			// Both case 204 and case 239 break to this return on the second pass, so the loop body
			// runs exactly twice.
			return result;
		}
	}

	/**
	 * Same walk, with a DirectlyContextProvider seed and a >= 0 test. onDownloadActive uses its
	 * result as the null check on the start branch.
	 */
	public static ATEventInterface getActiveEventInterface(Object adapter) {
		int seed = DirectlyContextProvider.getSeed();
		int state = 1616;
		ATEventInterface result = null;

		while(true) {
			state ^= 1633;
			switch(state) {
				case 14:
					return result;
				case 49:
					if (seed >= 0) {
						state = 1709;
						continue;
					}

					state = 1678;
					continue;
				case 204:
					result = TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter)adapter);
					break;
				case 239:
					for(int step = 1740; step != 17; step ^= 1757) {
						if (step == 54) {
							break;
						}
					}
					break;
				default:
					continue;
			}

			return result;
		}
	}

	/**
	 * Same walk, with a CodeHelper seed and a >= 0 test. It serves as the null check on the update
	 * branch of onDownloadActive.
	 */
	public static ATEventInterface getActiveFallbackInterface(Object adapter) {
		int seed = CodeHelper.getSeed();
		int state = 1616;
		ATEventInterface result = null;

		while(true) {
			state ^= 1633;
			switch(state) {
				case 14:
					return result;
				case 49:
					if (seed >= 0) {
						state = 1709;
						continue;
					}

					state = 1678;
					continue;
				case 204:
					result = TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter)adapter);
					break;
				case 239:
					for(int step = 1740; step != 17; step ^= 1757) {
						if (step == 54) {
							break;
						}
					}
					break;
				default:
					continue;
			}

			return result;
		}
	}

	/**
	 * Same walk, with a CodeHelper seed and a >= 0 test. Its result is the object cast and passed
	 * to callOnDownloadStart.
	 */
	public static ATEventInterface getActiveListener(Object adapter) {
		int seed = CodeHelper.getSeed();
		int state = 1616;
		ATEventInterface result = null;

		while(true) {
			state ^= 1633;
			switch(state) {
				case 14:
					return result;
				case 49:
					if (seed >= 0) {
						state = 1709;
						continue;
					}

					state = 1678;
					continue;
				case 204:
					result = TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter)adapter);
					break;
				case 239:
					for(int step = 1740; step != 17; step ^= 1757) {
						if (step == 54) {
							break;
						}
					}
					break;
				default:
					continue;
			}

			return result;
		}
	}

	/**
	 * This method uses an AdxSdkBridge seed with a strict > 0 test, so a seed of 0 returns null
	 * here but would pass the >= 0 helpers. It is the type test on the update branch.
	 */
	public static ATEventInterface getActiveListenerCheck(Object adapter) {
		int seed = AdxSdkBridge.getSeed();
		int state = 1616;
		ATEventInterface result = null;

		while(true) {
			state ^= 1633;
			switch(state) {
				case 14:
					return result;
				case 49:
					if (seed > 0) {
						state = 1709;
						continue;
					}

					state = 1678;
					continue;
				case 204:
					result = TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter)adapter);
					break;
				case 239:
					for(int step = 1740; step != 17; step ^= 1757) {
						if (step == 54) {
							break;
						}
					}
					break;
				default:
					continue;
			}

			return result;
		}
	}

	/**
	 * Same walk, with an AdxSdkBridge seed and a > 0 test. It is the null check in
	 * onDownloadFailed.
	 */
	public static ATEventInterface getFailedEventInterface(Object adapter) {
		int seed = AdxSdkBridge.getSeed();
		int state = 1616;
		ATEventInterface result = null;

		while(true) {
			state ^= 1633;
			switch(state) {
				case 14:
					return result;
				case 49:
					if (seed > 0) {
						state = 1709;
						continue;
					}

					state = 1678;
					continue;
				case 204:
					result = TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter)adapter);
					break;
				case 239:
					for(int step = 1740; step != 17; step ^= 1757) {
						if (step == 54) {
							break;
						}
					}
					break;
				default:
					continue;
			}

			return result;
		}
	}

	/**
	 * Same walk, with an AdapterHelper seed and a > 0 test. It supplies the listener that
	 * onDownloadFailed casts and passes to callOnDownloadFail.
	 */
	public static ATEventInterface getFailedListener(Object adapter) {
		int seed = AdapterHelper.getSeed();
		int state = 1616;
		ATEventInterface result = null;

		while(true) {
			state ^= 1633;
			switch(state) {
				case 14:
					return result;
				case 49:
					if (seed > 0) {
						state = 1709;
						continue;
					}

					state = 1678;
					continue;
				case 204:
					result = TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter)adapter);
					break;
				case 239:
					for(int step = 1740; step != 17; step ^= 1757) {
						if (step == 54) {
							break;
						}
					}
					break;
				default:
					continue;
			}

			return result;
		}
	}

	/**
	 * Same walk, with an AdapterHelper seed and a > 0 test. It is the instanceof check in
	 * onDownloadFailed.
	 */
	public static ATEventInterface getFailedListenerCheck(Object adapter) {
		int seed = AdapterHelper.getSeed();
		int state = 1616;
		ATEventInterface result = null;

		while(true) {
			state ^= 1633;
			switch(state) {
				case 14:
					return result;
				case 49:
					if (seed > 0) {
						state = 1709;
						continue;
					}

					state = 1678;
					continue;
				case 204:
					result = TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter)adapter);
					break;
				case 239:
					for(int step = 1740; step != 17; step ^= 1757) {
						if (step == 54) {
							break;
						}
					}
					break;
				default:
					continue;
			}

			return result;
		}
	}

	/**
	 * Same walk, with a DirectlyContextProvider seed and a > 0 test. It is the null check in
	 * onDownloadFinished.
	 */
	public static ATEventInterface getFinishEventInterface(Object adapter) {
		int seed = DirectlyContextProvider.getSeed();
		int state = 1616;
		ATEventInterface result = null;

		while(true) {
			state ^= 1633;
			switch(state) {
				case 14:
					return result;
				case 49:
					if (seed > 0) {
						state = 1709;
						continue;
					}

					state = 1678;
					continue;
				case 204:
					result = TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter)adapter);
					break;
				case 239:
					for(int step = 1740; step != 17; step ^= 1757) {
						if (step == 54) {
							break;
						}
					}
					break;
				default:
					continue;
			}

			return result;
		}
	}

	/**
	 * Same walk, with a DirectlyContextProvider seed and a > 0 test. Its result is cast and passed
	 * to callOnDownloadFinish.
	 */
	public static ATEventInterface getFinishListener(Object adapter) {
		int seed = DirectlyContextProvider.getSeed();
		int state = 1616;
		ATEventInterface result = null;

		while(true) {
			state ^= 1633;
			switch(state) {
				case 14:
					return result;
				case 49:
					if (seed > 0) {
						state = 1709;
						continue;
					}

					state = 1678;
					continue;
				case 204:
					result = TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter)adapter);
					break;
				case 239:
					for(int step = 1740; step != 17; step ^= 1757) {
						if (step == 54) {
							break;
						}
					}
					break;
				default:
					continue;
			}

			return result;
		}
	}

	/**
	 * The test here is inverted. A ToutiaoAdBridge seed of 0 or -5 reaches the lookup, while 3
	 * returns null. It is the instanceof check in onDownloadFinished.
	 */
	public static ATEventInterface getFinishListenerCheck(Object adapter) {
		int seed = ToutiaoAdBridge.getSeed();
		int state = 1616;
		ATEventInterface result = null;

		while(true) {
			state ^= 1633;
			switch(state) {
				case 14:
					return result;
				case 49:
					if (seed <= 0) {
						state = 1709;
						continue;
					}

					state = 1678;
					continue;
				case 204:
					result = TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter)adapter);
					break;
				case 239:
					for(int step = 1740; step != 17; step ^= 1757) {
						if (step == 54) {
							break;
						}
					}
					break;
				default:
					continue;
			}

			return result;
		}
	}

	/**
	 * This one uses a ToutiaoAdBridge seed with the same inverted <= 0 test. It is the null check
	 * in onInstalled.
	 */
	public static ATEventInterface getInstalledEventInterface(Object adapter) {
		int seed = ToutiaoAdBridge.getSeed();
		int state = 1616;
		ATEventInterface result = null;

		while(true) {
			state ^= 1633;
			switch(state) {
				case 14:
					return result;
				case 49:
					if (seed <= 0) {
						state = 1709;
						continue;
					}

					state = 1678;
					continue;
				case 204:
					result = TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter)adapter);
					break;
				case 239:
					for(int step = 1740; step != 17; step ^= 1757) {
						if (step == 54) {
							break;
						}
					}
					break;
				default:
					continue;
			}

			return result;
		}
	}

	/**
	 * Same walk, with an AdApiBridge seed and a > 0 test. It supplies the listener that
	 * onInstalled casts and passes to callOnInstalled.
	 */
	public static ATEventInterface getInstalledListener(Object adapter) {
		int seed = AdApiBridge.getSeed();
		int state = 1616;
		ATEventInterface result = null;

		while(true) {
			state ^= 1633;
			switch(state) {
				case 14:
					return result;
				case 49:
					if (seed > 0) {
						state = 1709;
						continue;
					}

					state = 1678;
					continue;
				case 204:
					result = TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter)adapter);
					break;
				case 239:
					for(int step = 1740; step != 17; step ^= 1757) {
						if (step == 54) {
							break;
						}
					}
					break;
				default:
					continue;
			}

			return result;
		}
	}

	/**
	 * Same walk, with an AdapterHelper seed and a >= 0 test. It is the instanceof check in
	 * onInstalled.
	 */
	public static ATEventInterface getInstalledListenerCheck(Object adapter) {
		int seed = AdapterHelper.getSeed();
		int state = 1616;
		ATEventInterface result = null;

		while(true) {
			state ^= 1633;
			switch(state) {
				case 14:
					return result;
				case 49:
					if (seed >= 0) {
						state = 1709;
						continue;
					}

					state = 1678;
					continue;
				case 204:
					result = TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter)adapter);
					break;
				case 239:
					for(int step = 1740; step != 17; step ^= 1757) {
						if (step == 54) {
							break;
						}
					}
					break;
				default:
					continue;
			}

			return result;
		}
	}

	/**
	 * Same walk, with an AdApiBridge seed and a >= 0 test. It is the null check in
	 * onDownloadPaused.
	 */
	public static ATEventInterface getPausedEventInterface(Object adapter) {
		int seed = AdApiBridge.getSeed();
		int state = 1616;
		ATEventInterface result = null;

		while(true) {
			state ^= 1633;
			switch(state) {
				case 14:
					return result;
				case 49:
					if (seed >= 0) {
						state = 1709;
						continue;
					}

					state = 1678;
					continue;
				case 204:
					result = TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter)adapter);
					break;
				case 239:
					for(int step = 1740; step != 17; step ^= 1757) {
						if (step == 54) {
							break;
						}
					}
					break;
				default:
					continue;
			}

			return result;
		}
	}

	/**
	 * Same walk, with a CodeHelper seed and a > 0 test. Its result is cast and passed to
	 * callOnDownloadPause.
	 */
	public static ATEventInterface getPausedListener(Object adapter) {
		int seed = CodeHelper.getSeed();
		int state = 1616;
		ATEventInterface result = null;

		while(true) {
			state ^= 1633;
			switch(state) {
				case 14:
					return result;
				case 49:
					if (seed > 0) {
						state = 1709;
						continue;
					}

					state = 1678;
					continue;
				case 204:
					result = TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter)adapter);
					break;
				case 239:
					for(int step = 1740; step != 17; step ^= 1757) {
						if (step == 54) {
							break;
						}
					}
					break;
				default:
					continue;
			}

			return result;
		}
	}

	/**
	 * This uses a DirectlyByteUtil seed where only negative values pass: -3 reaches the lookup,
	 * while 0 returns null. It is the instanceof check in onDownloadPaused.
	 */
	public static ATEventInterface getPausedListenerCheck(Object adapter) {
		int seed = DirectlyByteUtil.getSeed();
		int state = 1616;
		ATEventInterface result = null;

		while(true) {
			state ^= 1633;
			switch(state) {
				case 14:
					return result;
				case 49:
					if (seed < 0) {
						state = 1709;
						continue;
					}

					state = 1678;
					continue;
				case 204:
					result = TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter)adapter);
					break;
				case 239:
					for(int step = 1740; step != 17; step ^= 1757) {
						if (step == 54) {
							break;
						}
					}
					break;
				default:
					continue;
			}

			return result;
		}
	}

	/**
	 * Same walk, with an AdxSdkBridge seed and a >= 0 test. Its result is cast and passed to
	 * callOnDownloadUpdate.
	 */
	public static ATEventInterface getUpdateListener(Object adapter) {
		int seed = AdxSdkBridge.getSeed();
		int state = 1616;
		ATEventInterface result = null;

		while(true) {
			state ^= 1633;
			switch(state) {
				case 14:
					return result;
				case 49:
					if (seed >= 0) {
						state = 1709;
						continue;
					}

					state = 1678;
					continue;
				case 204:
					result = TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter)adapter);
					break;
				case 239:
					for(int step = 1740; step != 17; step ^= 1757) {
						if (step == 54) {
							break;
						}
					}
					break;
				default:
					continue;
			}

			return result;
		}
	}

	/**
	 * This forwards a failure when the AdapterHelper seed is >= 0. With a negative seed it returns
	 * without calling the listener, so nothing is reported and no error is raised.
	 */
	public static void callOnDownloadFail(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
		int seed = AdapterHelper.getSeed();
		int state = 1616;

		while(true) {
			state ^= 1633;
			switch(state) {
				case 14:
					return;
				case 49:
					if (seed >= 0) {
						state = 1709;
						continue;
					}

					state = 1678;
					continue;
				case 204:
					((CustomAdapterDownloadListener)listener).onDownloadFail(totalBytes, currBytes, (String)fileName, (String)appName);
					break;
				case 239:
					for(int step = 1740; step != 17; step ^= 1757) {
						if (step == 54) {
							break;
						}
					}
					break;
				default:
					continue;
			}

			return;
		}
	}

	/**
	 * This is gated by an AdApiBridge seed >= 0. The finish report carries only totalBytes and the
	 * two names, not a current byte count.
	 */
	public static void callOnDownloadFinish(Object listener, long totalBytes, Object fileName, Object appName) {
		int seed = AdApiBridge.getSeed();
		int state = 1616;

		while(true) {
			state ^= 1633;
			switch(state) {
				case 14:
					return;
				case 49:
					if (seed >= 0) {
						state = 1709;
						continue;
					}

					state = 1678;
					continue;
				case 204:
					((CustomAdapterDownloadListener)listener).onDownloadFinish(totalBytes, (String)fileName, (String)appName);
					break;
				case 239:
					for(int step = 1740; step != 17; step ^= 1757) {
						if (step == 54) {
							break;
						}
					}
					break;
				default:
					continue;
			}

			return;
		}
	}

	/**
	 * This is gated by a CodeHelper seed > 0, so a zero seed silently drops the pause report.
	 */
	public static void callOnDownloadPause(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
		int seed = CodeHelper.getSeed();
		int state = 1616;

		while(true) {
			state ^= 1633;
			switch(state) {
				case 14:
					return;
				case 49:
					if (seed > 0) {
						state = 1709;
						continue;
					}

					state = 1678;
					continue;
				case 204:
					((CustomAdapterDownloadListener)listener).onDownloadPause(totalBytes, currBytes, (String)fileName, (String)appName);
					break;
				case 239:
					for(int step = 1740; step != 17; step ^= 1757) {
						if (step == 54) {
							break;
						}
					}
					break;
				default:
					continue;
			}

			return;
		}
	}

	/**
	 * This is gated by an AdApiBridge seed > 0. The start report carries both byte counts exactly
	 * as the SDK passed them.
	 */
	public static void callOnDownloadStart(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
		int seed = AdApiBridge.getSeed();
		int state = 1616;

		while(true) {
			state ^= 1633;
			switch(state) {
				case 14:
					return;
				case 49:
					if (seed > 0) {
						state = 1709;
						continue;
					}

					state = 1678;
					continue;
				case 204:
					((CustomAdapterDownloadListener)listener).onDownloadStart(totalBytes, currBytes, (String)fileName, (String)appName);
					break;
				case 239:
					for(int step = 1740; step != 17; step ^= 1757) {
						if (step == 54) {
							break;
						}
					}
					break;
				default:
					continue;
			}

			return;
		}
	}

	/**
	 * This is gated by a DirectlyByteUtil seed < 0, the opposite sign rule from the start helper.
	 */
	public static void callOnDownloadUpdate(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
		int seed = DirectlyByteUtil.getSeed();
		int state = 1616;

		while(true) {
			state ^= 1633;
			switch(state) {
				case 14:
					return;
				case 49:
					if (seed < 0) {
						state = 1709;
						continue;
					}

					state = 1678;
					continue;
				case 204:
					((CustomAdapterDownloadListener)listener).onDownloadUpdate(totalBytes, currBytes, (String)fileName, (String)appName);
					break;
				case 239:
					for(int step = 1740; step != 17; step ^= 1757) {
						if (step == 54) {
							break;
						}
					}
					break;
				default:
					continue;
			}

			return;
		}
	}

	/**
	 * This is gated by a CodeHelper seed >= 0. The installed report carries only the two names.
	 */
	public static void callOnInstalled(Object listener, Object fileName, Object appName) {
		int seed = CodeHelper.getSeed();
		int state = 1616;

		while(true) {
			state ^= 1633;
			switch(state) {
				case 14:
					return;
				case 49:
					if (seed >= 0) {
						state = 1709;
						continue;
					}

					state = 1678;
					continue;
				case 204:
					((CustomAdapterDownloadListener)listener).onInstalled((String)fileName, (String)appName);
					break;
				case 239:
					for(int step = 1740; step != 17; step ^= 1757) {
						if (step == 54) {
							break;
						}
					}
					break;
				default:
					continue;
			}

			return;
		}
	}

	/**
	 * Reads the adapter field from a TTATInterstitialDownloadListener holder. Passing any other object
	 * type throws ClassCastException.
	 */
	public static TTATInterstitialAdapter getAdapter(Object holder) {
		// A negative AdapterHelper seed makes this return null instead of the field. Each callback
		// then passes that null to every lookup it makes.
		int seed = AdapterHelper.getSeed();
		int state = 1616;

		TTATInterstitialAdapter result = null;

		while(true) {
			state ^= 1633;
			switch(state) {
				case 14:
					return result;
				case 49:
					if (seed >= 0) {
						state = 1709;
						continue;
					}

					state = 1678;
					continue;
				case 204:
					result = ((TTATInterstitialDownloadListener)holder).adapter;
					break;
				case 239:
					for(int step = 1740; step != 17; step ^= 1757) {
						if (step == 54) {
							break;
						}
					}
					break;
				default:
					continue;
			}

			return result;
		}
	}

	/**
	 * Wraps isDownloadStarted. onDownloadActive uses this flag to pick between reporting a start
	 * and reporting an update.
	 */
	public static boolean isDownloadStarted(Object adapter) {
		// This is gated by an AdApiBridge seed >= 0. With a negative seed it returns false, which
		// onDownloadActive treats as not started, so it takes the start branch.
		int seed = AdApiBridge.getSeed();
		int state = 1616;

		boolean result = false;

		while(true) {
			state ^= 1633;
			switch(state) {
				case 14:
					return result;
				case 49:
					if (seed >= 0) {
						state = 1709;
						continue;
					}

					state = 1678;
					continue;
				case 204:
					result = TTATInterstitialAdapter.isDownloadStarted((TTATInterstitialAdapter)adapter);
					break;
				case 239:
					for(int step = 1740; step != 17; step ^= 1757) {
						if (step == 54) {
							break;
						}
					}
					break;
				default:
					continue;
			}

			return result;
		}
	}

	/**
	 * Wraps markDownloadStarted on the adapter. The seed must be negative for that call to run.
	 */
	public static boolean markDownloadStarted(Object adapter) {
		// The seed comes from DirectlyByteUtil, so this gate and the isDownloadStarted gate read
		// different seed sources.
		int seed = DirectlyByteUtil.getSeed();
		int state = 1616;

		boolean result = false;

		while(true) {
			state ^= 1633;
			switch(state) {
				case 14:
					return result;
				case 49:
					if (seed < 0) {
						state = 1709;
						continue;
					}

					state = 1678;
					continue;
				case 204:
					result = TTATInterstitialAdapter.markDownloadStarted((TTATInterstitialAdapter)adapter);
					break;
				case 239:
					for(int step = 1740; step != 17; step ^= 1757) {
						if (step == 54) {
							break;
						}
					}
					break;
				default:
					continue;
			}

			return result;
		}
	}

	/**
	 * Progress callback from the SDK. Both branches pass totalBytes, currBytes, fileName and
	 * appName through unchanged. For example, 2048 of 4096 bytes reaches either onDownloadStart or
	 * onDownloadUpdate with exactly those numbers.
	 */
	@Override
	public final void onDownloadActive(final long totalBytes, final long currBytes, final String fileName, final String appName) {
		// An unset flag means the start path. markDownloadStarted is called first and its boolean is
		// discarded. Once the flag is set, later progress callbacks take the update branch
		// instead.
		if (!isDownloadStarted(getAdapter(this))) {
			// first progress callback: report the download start
			markDownloadStarted(getAdapter(TTATInterstitialDownloadListener.this));
			// On the start branch the same listener is looked up three times, each behind its own
			// seed gate: this lookup for the null check, getActiveCheckListener for the type test,
			// and getActiveListener for the object actually forwarded.
			final ATEventInterface eventInterface = getActiveEventInterface(getAdapter(TTATInterstitialDownloadListener.this));
			if (eventInterface != null) {
				if ((getActiveCheckListener(getAdapter(TTATInterstitialDownloadListener.this)) instanceof CustomAdapterDownloadListener)) {
					// The cast applies to the result of getActiveListener, not to the value tested
					// by instanceof on the line above.
					callOnDownloadStart((CustomAdapterDownloadListener) getActiveListener(getAdapter(TTATInterstitialDownloadListener.this)), totalBytes, currBytes, fileName, appName);
				}
			}
		} else {
			// The update branch makes the same three-step check through
			// getActiveFallbackInterface, getActiveListenerCheck and getUpdateListener.
			final ATEventInterface eventInterface = getActiveFallbackInterface(getAdapter(TTATInterstitialDownloadListener.this));
			if (eventInterface != null) {
				if ((getActiveListenerCheck(getAdapter(TTATInterstitialDownloadListener.this)) instanceof CustomAdapterDownloadListener)) {
					callOnDownloadUpdate((CustomAdapterDownloadListener) getUpdateListener(getAdapter(TTATInterstitialDownloadListener.this)), totalBytes, currBytes, fileName, appName);
				}
			}
		}
	}

	/**
	 * The idle state is not forwarded, so the listener receives no call for it.
	 */
	@Override
	public final void onIdle() {
	}

	@Override
	public final void onDownloadPaused(final long totalBytes, final long currBytes, final String fileName, final String appName) {
		// The pause report follows the same pattern: a null check, a type test, then a cast of a
		// third lookup's result.
		final ATEventInterface eventInterface = getPausedEventInterface(getAdapter(TTATInterstitialDownloadListener.this));
		if (eventInterface != null) {
			if (getPausedListenerCheck(getAdapter(TTATInterstitialDownloadListener.this)) instanceof CustomAdapterDownloadListener) {
				callOnDownloadPause((CustomAdapterDownloadListener) getPausedListener(getAdapter(TTATInterstitialDownloadListener.this)), totalBytes, currBytes, fileName, appName);
			}
		}
	}

	@Override
	public final void onDownloadFailed(final long totalBytes, final long currBytes, final String fileName, final String appName) {
		// The failure report is forwarded only if this lookup is non-null and the
		// getFailedListenerCheck result is a CustomAdapterDownloadListener.
		final ATEventInterface eventInterface = getFailedEventInterface(getAdapter(TTATInterstitialDownloadListener.this));
		if (eventInterface != null) {
			if (getFailedListenerCheck(getAdapter(TTATInterstitialDownloadListener.this)) instanceof CustomAdapterDownloadListener) {
				// This object comes from getFailedListener, a lookup separate from the instanceof
				// test above.
				final CustomAdapterDownloadListener listener = (CustomAdapterDownloadListener)getFailedListener(getAdapter(TTATInterstitialDownloadListener.this));
				callOnDownloadFail(listener, totalBytes, currBytes, fileName, appName);
			}
		}
	}

	@Override
	public final void onDownloadFinished(final long totalBytes, final String fileName, final String appName) {
		// The finish callback has no current byte count, so only totalBytes and the names are
		// forwarded.
		final ATEventInterface eventInterface = getFinishEventInterface(getAdapter(TTATInterstitialDownloadListener.this));
		if (eventInterface != null) {
			if (getFinishListenerCheck(getAdapter(TTATInterstitialDownloadListener.this)) instanceof CustomAdapterDownloadListener) {
				// This object is fetched by getFinishListener, separately from the
				// getFinishListenerCheck result that was type-tested.
				final CustomAdapterDownloadListener listener = (CustomAdapterDownloadListener)getFinishListener(getAdapter(TTATInterstitialDownloadListener.this));
				callOnDownloadFinish(listener, totalBytes, fileName, appName);
			}
		}
	}

	@Override
	public final void onInstalled(final String fileName, final String appName) {
		// The installed callback carries no byte counts, so only fileName and appName reach the
		// listener.
		final ATEventInterface eventInterface = getInstalledEventInterface(getAdapter(TTATInterstitialDownloadListener.this));
		if (eventInterface != null) {
			if (getInstalledListenerCheck(getAdapter(TTATInterstitialDownloadListener.this)) instanceof CustomAdapterDownloadListener) {
				// This object comes from getInstalledListener, not from the
				// getInstalledListenerCheck result that passed the instanceof test.
				final CustomAdapterDownloadListener listener = (CustomAdapterDownloadListener)getInstalledListener(getAdapter(TTATInterstitialDownloadListener.this));
				callOnInstalled(listener, fileName, appName);
			}
		}
	}
}
