/*
 * Links the ad SDK's dislike dialog to the banner adapter. When a dislike option is chosen, the
 * callback reads its adapter and asks that adapter for its banner event listener. If a listener
 * comes back, the callback reports the banner as closed through onBannerAdClose. Every static
 * helper runs the same small state machine: it tests an int read from a helper class, does its
 * work only if the test passes, and otherwise returns null or nothing. Any lookup can therefore
 * yield null depending on those reads, so the onSelected methods test for a listener before
 * closing.
 */
package com.anythink.network.toutiao;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.network.adx.AdxCounter;
import com.anythink.network.directly.DirectlyFlags;
import com.anythink.network.directly.DirectlyGuard;
import com.anythink.network.myoffer.MyOfferLevels;
import com.bytedance.sdk.openadsdk.TTAdDislike;

/**
 * Holds only the adapter it was built with. onShow, onCancel and onRefuse do nothing.
 */
final class TTATBannerDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
	TTATBannerDislikeCallback(TTATBannerAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * Returns the stored adapter only when MyOfferLevels.readLevel() is above zero. A level of
	 * zero or below takes the 239 path and returns null rather than throwing.
	 */
	public static TTATBannerAdapter getAdapter(Object instance) {
		int flag = MyOfferLevels.readLevel();
		int opcode = 1616;
		while (true) {
			// On the first pass 1616 ^ 0x661 = 49, which runs the test. A passed test sets 1709,
			// and 1709 ^ 0x661 = 204 does the work. A failed test sets 1678, and 1678 ^ 0x661 =
			// 239 returns null. Cases 14 and default are not reached from these starting values.
			opcode ^= 0x661;
			check: {
				TTATBannerAdapter result;
				switch (opcode) {
				case 14:
					break check;
				case 49:
					if (flag > 0) {
						opcode = 1709;
						continue;
					}
					break check;
				case 204:
					result = ((TTATBannerDislikeCallback) instance).adapter;
					break;
				case 239: {
					result = null;
					int step = 1740;
					while (true) {
						// The inner loop goes 1740 ^ 0x6dd = 17, then 1771 ^ 0x6dd = 54, which
						// returns the null result. It ends the same way on every run.
						step ^= 0x6dd;
						switch (step) {
						case 17:
							step = 1771;
							continue;
						case 54:
							return result;
						default:
							continue;
						}
					}
				}
				default:
					continue;
				}
				return result;
			}
			opcode = 1678;
		}
	}

	/**
	 * Returns the adapter's banner event listener when DirectlyFlags.readFlag() is zero or more,
	 * else null. The two-argument onSelected uses it only as a presence test.
	 */
	public static CustomBannerEventListener listenerForCancel(Object instance) {
		int flag = DirectlyFlags.readFlag();
		int opcode = 1616;
		while (true) {
			opcode ^= 0x661;
			check: {
				CustomBannerEventListener result;
				switch (opcode) {
				case 14:
					break check;
				case 49:
					if (flag >= 0) {
						opcode = 1709;
						continue;
					}
					break check;
				case 204:
					result = TTATBannerAdapter
							.getBannerEventListener((TTATBannerAdapter) instance);
					break;
				case 239: {
					result = null;
					int step = 1740;
					while (true) {
						step ^= 0x6dd;
						switch (step) {
						case 17:
							step = 1771;
							continue;
						case 54:
							return result;
						default:
							continue;
						}
					}
				}
				default:
					continue;
				}
				return result;
			}
			opcode = 1678;
		}
	}

	/**
	 * Same lookup, but gated on DirectlyGuard.readGuard() being zero or less. It supplies the
	 * listener that actually receives the close event in the two-argument onSelected.
	 */
	public static CustomBannerEventListener listenerForSelected(
			Object instance) {
		int flag = DirectlyGuard.readGuard();
		int opcode = 1616;
		while (true) {
			opcode ^= 0x661;
			check: {
				CustomBannerEventListener result;
				switch (opcode) {
				case 14:
					break check;
				case 49:
					if (flag <= 0) {
						opcode = 1709;
						continue;
					}
					break check;
				case 204:
					result = TTATBannerAdapter
							.getBannerEventListener((TTATBannerAdapter) instance);
					break;
				case 239: {
					result = null;
					int step = 1740;
					while (true) {
						step ^= 0x6dd;
						switch (step) {
						case 17:
							step = 1771;
							continue;
						case 54:
							return result;
						default:
							continue;
						}
					}
				}
				default:
					continue;
				}
				return result;
			}
			opcode = 1678;
		}
	}

	/**
	 * Gated on readFlag() being strictly positive, unlike listenerForCancel, which also accepts
	 * zero. The three-argument onSelected uses it as its null test.
	 */
	public static CustomBannerEventListener listenerForSelectedCheck(
			Object instance) {
		int flag = DirectlyFlags.readFlag();
		int opcode = 1616;
		while (true) {
			opcode ^= 0x661;
			check: {
				CustomBannerEventListener result;
				switch (opcode) {
				case 14:
					break check;
				case 49:
					if (flag > 0) {
						opcode = 1709;
						continue;
					}
					break check;
				case 204:
					result = TTATBannerAdapter
							.getBannerEventListener((TTATBannerAdapter) instance);
					break;
				case 239: {
					result = null;
					int step = 1740;
					while (true) {
						step ^= 0x6dd;
						switch (step) {
						case 17:
							step = 1771;
							continue;
						case 54:
							return result;
						default:
							continue;
						}
					}
				}
				default:
					continue;
				}
				return result;
			}
			opcode = 1678;
		}
	}

	public static CustomBannerEventListener listenerForSelectedFlag(
			Object instance) {
		int flag = DirectlyGuard.readGuard();
		int opcode = 1616;
		while (true) {
			opcode ^= 0x661;
			check: {
				CustomBannerEventListener result;
				switch (opcode) {
				case 14:
					break check;
				case 49:
					if (flag <= 0) {
						opcode = 1709;
						continue;
					}
					break check;
				case 204:
					result = TTATBannerAdapter
							.getBannerEventListener((TTATBannerAdapter) instance);
					break;
				case 239: {
					result = null;
					int step = 1740;
					while (true) {
						step ^= 0x6dd;
						switch (step) {
						case 17:
							step = 1771;
							continue;
						case 54:
							return result;
						default:
							continue;
						}
					}
				}
				default:
					continue;
				}
				return result;
			}
			opcode = 1678;
		}
	}

	/**
	 * Calls onBannerAdClose on the given listener only when AdxCounter.readCount() is zero or
	 * more; a negative count skips the call. The argument is cast with no null test, so a null
	 * listener throws NullPointerException when the count passes.
	 */
	public static void closeBanner(Object instance) {
		int flag = AdxCounter.readCount();
		int opcode = 1616;
		while (true) {
			opcode ^= 0x661;
			check: {
				switch (opcode) {
				case 14:
					break check;
				case 49:
					if (flag >= 0) {
						opcode = 1709;
						continue;
					}
					break check;
				case 204:
					((CustomBannerEventListener) instance).onBannerAdClose();
					break;
				case 239: {
					int step = 1740;
					while (true) {
						step ^= 0x6dd;
						switch (step) {
						case 17:
							step = 1771;
							continue;
						case 54:
							return;
						default:
							continue;
						}
					}
				}
				default:
					continue;
				}
				return;
			}
			opcode = 1678;
		}
	}

	@Override
	public final void onShow() {
	}

	@Deprecated
	public final void onSelected(int position, String value) {
		// The presence test and the close use two separate lookups with different gates. A
		// listener passing this test does not mean listenerForSelected will also return one.
		CustomBannerEventListener listener = listenerForCancel(getAdapter(this));
		int opcode = 1616;
		while (true) {
			opcode ^= 0x661;
			switch (opcode) {
			case 14:
				break;
			case 49:
				if (listener != null) {
					opcode = 1709;
					continue;
				}
				break;
			case 204:
				// Reached only in state 204, after the listener test passed. A null listener sends
				// the loop to 239, which returns without closing.
				closeBanner(listenerForSelected(getAdapter(this)));
				// falls through to return
			case 239:
				return;
			default:
				continue;
			}
			opcode = 1678;
		}
	}

	@Override
	public final void onCancel() {
	}

	@Deprecated
	public final void onRefuse() {
	}

	@Override
	public final void onSelected(int position, String value, boolean enforce) {
		// Mirrors the two-argument version with its own pair of lookups. listenerForSelectedCheck
		// supplies the null test and listenerForSelectedFlag supplies the listener that is closed.
		CustomBannerEventListener listener = listenerForSelectedCheck(getAdapter(this));
		int opcode = 1616;
		while (true) {
			opcode ^= 0x661;
			switch (opcode) {
			case 14:
				break;
			case 49:
				if (listener != null) {
					opcode = 1709;
					continue;
				}
				break;
			case 204:
				closeBanner(listenerForSelectedFlag(getAdapter(this)));
				// falls through to return
			case 239:
				return;
			default:
				continue;
			}
			opcode = 1678;
		}
	}

	/**
	 * Set once in the constructor and read only through getAdapter.
	 */
	final TTATBannerAdapter adapter;
}
