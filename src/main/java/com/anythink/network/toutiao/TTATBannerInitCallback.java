/*
 * Resumes a banner load once mediation initialization reports back. onSuccess hands the stored
 * adapter, context, server map and local map to the adapter's startLoad, and onFail sends an error
 * code and message to the adapter's load listener. Each field is read through a static accessor
 * that returns it only when an int from a helper class passes that accessor's sign test, and null
 * otherwise. Every accessor runs one state machine: 1616 ^ 0x661 = 49 runs the test, a pass gives
 * 1709 ^ 0x661 = 204, which does the work, and a failure gives 1678 ^ 0x661 = 239, which returns
 * null or nothing.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.directly.DirectlyFlags;
import com.anythink.network.directly.DirectlyGuard;
import com.anythink.network.directly.DirectlyOffsets;
import com.anythink.network.myoffer.MyOfferIndexes;
import com.anythink.network.myoffer.MyOfferLevels;

import java.util.Map;

/**
 * Keeps the four constructor arguments in final fields, so a later onSuccess starts the load with
 * exactly the values given at construction.
 */
final class TTATBannerInitCallback implements MediationInitCallback {
	TTATBannerInitCallback(TTATBannerAdapter adapter,
			Context context,
			Map serverMap,
			Map localMap) {
		this.adapter = adapter;
		this.context = context;
		this.serverMap = serverMap;
		this.localMap = localMap;
	}

	/**
	 * Returns the adapter only when DirectlyOffsets.readOffset() is above zero. Otherwise it
	 * returns null, and invokeLoad passes that null on to startLoad as the adapter.
	 */
	public static TTATBannerAdapter getAdapter(Object instance) {
		int flag = DirectlyOffsets.readOffset();
		int opcode = 1616;
		while (true) {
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
					result = ((TTATBannerInitCallback) instance).adapter;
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
	 * Returns the context only when MyOfferIndexes.readIndex() is positive; zero or a negative
	 * index gives null.
	 */
	public static Context getContext(Object instance) {
		int flag = MyOfferIndexes.readIndex();
		int opcode = 1616;
		while (true) {
			opcode ^= 0x661;
			check: {
				Context result;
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
					result = ((TTATBannerInitCallback) instance).context;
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
	 * Returns the local map only when ToutiaoAdBridge.readToken() is negative, the opposite sign
	 * from most gates here. Zero or a positive token gives null.
	 */
	public static Map getLocalMap(Object instance) {
		int flag = ToutiaoAdBridge.readToken();
		int opcode = 1616;
		while (true) {
			opcode ^= 0x661;
			check: {
				Map result;
				switch (opcode) {
				case 14:
					break check;
				case 49:
					if (flag < 0) {
						opcode = 1709;
						continue;
					}
					break check;
				case 204:
					result = ((TTATBannerInitCallback) instance).localMap;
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
	 * Returns the server map when DirectlyGuard.readGuard() is zero or less.
	 */
	public static Map getServerMap(Object instance) {
		int flag = DirectlyGuard.readGuard();
		int opcode = 1616;
		while (true) {
			opcode ^= 0x661;
			check: {
				Map result;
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
					result = ((TTATBannerInitCallback) instance).serverMap;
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
	 * onFail uses this load-listener lookup as its presence test. It passes when
	 * MyOfferLevels.readLevel() is zero or more.
	 */
	public static ATCustomLoadListener failListenerGuard(Object instance) {
		int flag = MyOfferLevels.readLevel();
		int opcode = 1616;
		while (true) {
			opcode ^= 0x661;
			check: {
				ATCustomLoadListener result;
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
							.getLoadListener((TTATBannerAdapter) instance);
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
	 * Presence test for the error path in onSuccess, gated on readIndex() being positive.
	 */
	public static ATCustomLoadListener errorListenerGuard(Object instance) {
		int flag = MyOfferIndexes.readIndex();
		int opcode = 1616;
		while (true) {
			opcode ^= 0x661;
			check: {
				ATCustomLoadListener result;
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
							.getLoadListener((TTATBannerAdapter) instance);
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
	 * Supplies the listener that receives the error from onFail, gated on readFlag() being
	 * positive. It can return null even after failListenerGuard returned a listener.
	 */
	public static ATCustomLoadListener listenerForFail(Object instance) {
		int flag = DirectlyFlags.readFlag();
		int opcode = 1616;
		while (true) {
			opcode ^= 0x661;
			check: {
				ATCustomLoadListener result;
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
							.getLoadListener((TTATBannerAdapter) instance);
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
	 * Supplies the listener for the error report in onSuccess. It passes when readToken() is zero
	 * or less.
	 */
	public static ATCustomLoadListener listenerForError(Object instance) {
		int flag = ToutiaoAdBridge.readToken();
		int opcode = 1616;
		while (true) {
			opcode ^= 0x661;
			check: {
				ATCustomLoadListener result;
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
							.getLoadListener((TTATBannerAdapter) instance);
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
	 * Starts the adapter's load only when readFlag() is zero or more. Otherwise nothing
	 * is loaded and no error is reported. Non-null arguments of the wrong type throw
	 * ClassCastException.
	 */
	public static void invokeLoad(Object instance,
			Object context,
			Object serverMap,
			Object localMap) {
		int flag = DirectlyFlags.readFlag();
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
					TTATBannerAdapter.startLoad(
							(TTATBannerAdapter) instance,
							(Context) context,
							(Map) serverMap,
							(Map) localMap);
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

	/**
	 * Forwards code and message to onAdLoadError only when readIndex() is zero or more; a negative
	 * index drops the error. Both values are cast to String, so a non-String argument throws
	 * ClassCastException.
	 */
	public static void notifyLoadError(Object listener,
			Object code,
			Object message) {
		int flag = MyOfferIndexes.readIndex();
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
					((ATCustomLoadListener) listener).onAdLoadError(
							(String) code,
							(String) message);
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
	public final void onSuccess() {
		try {
			// Each getter runs before invokeLoad, left to right, so a null from any of them is
			// exactly what startLoad receives.
			invokeLoad(
					getAdapter(this),
					getContext(this),
					getServerMap(this),
					getLocalMap(this));
			return;
		} catch (Throwable e) {
			// If errorListenerGuard yields null, the loop reaches 239 and returns, dropping the
			// caught throwable without a report.
			ATCustomLoadListener listener = errorListenerGuard(getAdapter(this));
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
				case 204: {
					ATCustomLoadListener errorListener = listenerForError(getAdapter(this));
					// The message is the throwable's stack trace as text from
					// DirectlyGuard.stackTraceString. The code is whatever
					// MyOfferLevels.errorCode() returns.
					String message = DirectlyGuard.stackTraceString(e);
					notifyLoadError(
							errorListener,
							MyOfferLevels.errorCode(),
							message);
					return;
				}
				case 239:
					return;
				default:
					continue;
				}
				opcode = 1678;
			}
		}
	}

	@Override
	public final void onFail(String msg) {
		// The SDK's failure message passes through unchanged. If failListenerGuard gives null, the
		// loop reaches 239 and the failure is not reported.
		ATCustomLoadListener listener = failListenerGuard(getAdapter(this));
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
				notifyLoadError(
						listenerForFail(getAdapter(this)),
						MyOfferLevels.errorCode(),
						msg);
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
	 * Set only by the constructor and read through the static accessors above.
	 */
	final TTATBannerAdapter adapter;
	final Context context;
	final Map serverMap;
	final Map localMap;
}
