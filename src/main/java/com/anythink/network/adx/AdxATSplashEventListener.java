/*
 * Relays splash ad events from this listener to the adapter's CustomSplashEventListener. Each
 * override (show, close, click, deeplink) follows the same path. It gets the outer adapter with
 * getAdapter, checks through one guarded getter that the adapter has a splash listener, then
 * fetches that listener again through a second guarded getter. It hands the listener to a static
 * notify method, which casts it and fires the matching callback. The only state shared is the
 * final adapter reference, and every method runs the same loop, where each static guard value
 * decides whether the step acts or returns.
 */
package com.anythink.network.adx;

import com.anythink.basead.f.a;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

final class AdxATSplashEventListener implements a {
	/**
	 * Set once in the constructor and read by getAdapter through a cast of the listener object, so
	 * this field is the only link from an event to the splash listener.
	 */
	final AdxATSplashAdapter adapter;
	
	AdxATSplashEventListener(final AdxATSplashAdapter adapter) {
		super();
		this.adapter = adapter;
	}
	
	/**
	 * The show callback is attempted only when getShowListener finds a non-null listener. The
	 * listener actually notified is fetched again by getShowListenerChecked, whose guard is
	 * AdxSdkBridge.code() >= 0 rather than > 0.
	 */
	@Override
    public final void onAdShow()
    {
        // Trace: 1616 ^ 0x661 = 49, so the first pass lands in the guard case, which sets 1709 or
        // 1678. The next pass gives 1709 ^ 0x661 = 204 (act) or 1678 ^ 0x661 = 239 (return).
        int state = 1616;
        while(true) {
	        state ^= 0x661;
	        switch(state) {
		        case 14:{
			        return;
		        }
		        case 49:{
		            if(getShowListener(getAdapter(this)) != null) {
		                state = 1709;
		                continue;
		            }
		            state = 1678;
		            continue;
		        }
		        case 204:{
		            // Case 204 has no break, so it falls into case 239 and returns. That
		            // fall-through is what ends the loop after the callback.
		            notifySplashAdShow(getShowListenerChecked(getAdapter(this)));
		        }
		        case 239:{
		            return;
		        }
		        default:{
		            continue;
		        }
	        }
        }
    }
	
	// Returns the outer adapter when the guard value allows it, otherwise null.
	public static AdxATSplashAdapter getAdapter(final Object listener) {
		// Uses the guard AdxSdkBridge.code() > 0; when the value is zero or negative this returns
		// null, and the event methods pass that null on to the listener getters.
		int state = 1616;
		AdxATSplashAdapter adxATSplashAdapter = null;
		while(true) {
			state ^= 0x661;
			switch(state) {
				case 204:{
					// The argument must be an AdxATSplashEventListener; any other object throws
					// ClassCastException here.
					adxATSplashAdapter = ((AdxATSplashEventListener)listener).adapter;
				}
				case 239:{
					return adxATSplashAdapter;
				}
				default:{
					continue;
				}
				case 49:{
					if(AdxSdkBridge.code() > 0) {
						state = 1709;
						continue;
					}
					state = 1678;
					continue;
				}
			}
		}
	}
	
	/**
	 * Fires onSplashAdShow only when AdApiBridge.state() > 0; otherwise it returns without calling
	 * anything, so the show event is dropped.
	 */
	public static void notifySplashAdShow(final Object o) {
		int state = 1616;
		while(true) {
			state ^= 0x661;
			switch(state) {
				case 239:{
					return;
				}
				default:{
					continue;
				}
				case 49:{
					if(AdApiBridge.state() > 0) {
						state = 1709;
						continue;
					}
					state = 1678;
					continue;
				}
				case 204:{
					((CustomSplashEventListener) o).onSplashAdShow();
					return;
				}
			}
		}
	}
	
	/**
	 * Passes the flag b through unchanged. The guard AdxSdkBridge.code() >= 0 lets a value of 0
	 * through, whereas getAdapter needs a value above 0.
	 */
	public static void notifyDeeplinkCallback(final Object listener, boolean b) {
		int state = 1616;
		while(true) {
			state ^= 0x661;
			switch(state) {
				case 239:{
					return;
				}
				default:{
					continue;
				}
				case 49:{
					if(AdxSdkBridge.code() >= 0) {
						state = 1709;
						continue;
					}
					state = 1678;
					continue;
				}
				case 204:{
					((CustomSplashEventListener) listener).onDeeplinkCallback(b);
					return;
				}
			}
		}
	}
	
	/**
	 * Checks for a listener with getDismissListener (AdapterHelper.value() >= 0) and fetches the
	 * one to notify with getCloseListener (AdxSdkBridge.code() > 0). It reports dismissal with the
	 * fixed code 1.
	 */
	@Override
    public final void onAdClosed()
    {
        int state = 1616;
        while(true) {
        	state ^= 0x661;
        	switch(state) {
    	        case 14:{
    	        	return;
    	        }
    	        case 49:{
                    if(getDismissListener(getAdapter(this)) != null) {
                        state = 1709;
                        continue;
                    }
                    state = 1678;
                    continue;
    	        }
    	        case 204:{
                    notifySplashAdDismiss(getCloseListener(getAdapter(this)), 1);
    	        }
    	        case 239:{
    	        	return;
    	        }
    	        default:{
    	        	continue;
    	        }
        	}
        }
    }
	
	// Each listener getter returns the adapter's splash listener when its guard value allows it, otherwise null.
	public static CustomSplashEventListener getDeeplinkListenerChecked(final Object adapter) {
		// The guard here is DirectlyByteUtil.flag() < 0, while getDeeplinkListener accepts <= 0.
		// With a flag of 0, the check in onDeeplinkCallback passes but this getter returns null.
		int state = 1616;
		CustomSplashEventListener splashListener = null;
		while(true) {
			state ^= 0x661;
			switch(state) {
				case 204:{
					splashListener = AdxATSplashAdapter.getSplashListener((AdxATSplashAdapter) adapter);
				}
				case 239:{
					return splashListener;
				}
				default:{
					continue;
				}
				case 49:{
					if(DirectlyByteUtil.flag() < 0) {
						state = 1709;
						continue;
					}
					state = 1678;
					continue;
				}
			}
		}
	}
	
    /**
     * Checks with getClickListener (AdapterHelper.value() >= 0), then notifies the listener from
     * getListenerFromAdapter (AdxSdkBridge.code() > 0) through notifySplashAdClicked.
     */
    @Override
    public final void onAdClick()
    {
        int state = 1616;
        while(true) {
	        state ^= 0x661;
	        switch(state) {
		        case 14:{
			        return;
		        }
		        case 49:{
		            if(getClickListener(getAdapter(this)) != null) {
		                state = 1709;
		                continue;
		            }
		            state = 1678;
		            continue;
		        }
		        case 204:{
		            notifySplashAdClicked(getListenerFromAdapter(getAdapter(this)));
		        }
		        case 239:{
		            return;
		        }
		        default:{
		            continue;
		        }
	        }
        }
    }
	
	/**
	 * Forwards b to the splash listener. Existence is checked with getDeeplinkListener and
	 * delivery uses getDeeplinkListenerChecked, so the two calls test different conditions on
	 * DirectlyByteUtil.flag().
	 */
	@Override
    public final void onDeeplinkCallback(boolean b)
    {
        int state = 1616;
        while(true) {
	        state ^= 0x661;
	        switch(state) {
	        case 14:{
		        return;
	        }
	        case 49:{
	            if(getDeeplinkListener(getAdapter(this)) != null) {
	                state = 1709;
	                continue;
	            }
	            state = 1678;
	            continue;
	        }
	        case 204:{
	            notifyDeeplinkCallback(getDeeplinkListenerChecked(getAdapter(this)), b);
	        }
	        case 239:{
	            return;
	        }
	        default:{
	            continue;
	        }
	        }
        }
    }
	
	/**
	 * The guard AdxSdkBridge.code() >= 0 still returns the listener when the value is 0, where
	 * getShowListener would return null.
	 */
	public static CustomSplashEventListener getShowListenerChecked(final Object adapter) {
		int state = 1616;
		CustomSplashEventListener splashListener = null;
		while(true) {
			state ^= 0x661;
			switch(state) {
				case 204:{
					splashListener = AdxATSplashAdapter.getSplashListener((AdxATSplashAdapter) adapter);
				}
				case 239:{
					return splashListener;
				}
				default:{
					continue;
				}
				case 49:{
					if(AdxSdkBridge.code() >= 0) {
						state = 1709;
						continue;
					}
					state = 1678;
					continue;
				}
			}
		}
	}
	
	/**
	 * Uses AdapterHelper.value() >= 0, the same guard as getClickListener.
	 */
	public static CustomSplashEventListener getDismissListener(final Object adapter) {
		int state = 1616;
		CustomSplashEventListener splashListener = null;
		while(true) {
			state ^= 0x661;
			switch(state) {
				case 204:{
					splashListener = AdxATSplashAdapter.getSplashListener((AdxATSplashAdapter) adapter);
				}
				case 239:{
					return splashListener;
				}
				default:{
					continue;
				}
				case 49:{
					if(AdapterHelper.value() >= 0) {
						state = 1709;
						continue;
					}
					state = 1678;
					continue;
				}
			}
		}
	}
	
	/**
	 * Uses AdxSdkBridge.code() > 0, the same guard as getShowListener and getListenerFromAdapter.
	 */
	public static CustomSplashEventListener getCloseListener(final Object adapter) {
		int state = 1616;
		CustomSplashEventListener splashListener = null;
		while(true) {
			state ^= 0x661;
			switch(state) {
				case 204:{
					splashListener = AdxATSplashAdapter.getSplashListener((AdxATSplashAdapter) adapter);
				}
				case 239:{
					return splashListener;
				}
				default:{
					continue;
				}
				case 49:{
					if(AdxSdkBridge.code() > 0) {
						state = 1709;
						continue;
					}
					state = 1678;
					continue;
				}
			}
		}
	}
	
	/**
	 * Returns null unless AdxSdkBridge.code() > 0, so onAdShow skips the callback when that value
	 * is 0 or below.
	 */
	public static CustomSplashEventListener getShowListener(final Object adapter) {
		int state = 1616;
		CustomSplashEventListener splashListener = null;
		while(true) {
			state ^= 0x661;
			switch(state) {
				case 204:{
					splashListener = AdxATSplashAdapter.getSplashListener((AdxATSplashAdapter) adapter);
				}
				case 239:{
					return splashListener;
				}
				default:{
					continue;
				}
				case 49:{
					if(AdxSdkBridge.code() > 0) {
						state = 1709;
						continue;
					}
					state = 1678;
					continue;
				}
			}
		}
	}
	
	public static CustomSplashEventListener getClickListener(final Object adapter) {
		int state = 1616;
		CustomSplashEventListener splashListener = null;
		while(true) {
			state ^= 0x661;
			switch(state) {
				case 204:{
					splashListener = AdxATSplashAdapter.getSplashListener((AdxATSplashAdapter) adapter);
				}
				case 239:{
					return splashListener;
				}
				default:{
					continue;
				}
				case 49:{
					if(AdapterHelper.value() >= 0) {
						state = 1709;
						continue;
					}
					state = 1678;
					continue;
				}
			}
		}
	}
	
	/**
	 * Accepts DirectlyByteUtil.flag() <= 0, so a flag of 0 counts as allowed here.
	 */
	public static CustomSplashEventListener getDeeplinkListener(final Object adapter) {
		int state = 1616;
		CustomSplashEventListener splashListener = null;
		while(true) {
			state ^= 0x661;
			switch(state) {
				case 204:{
					splashListener = AdxATSplashAdapter.getSplashListener((AdxATSplashAdapter) adapter);
				}
				case 239:{
					return splashListener;
				}
				default:{
					continue;
				}
				case 49:{
					if(DirectlyByteUtil.flag() <= 0) {
						state = 1709;
						continue;
					}
					state = 1678;
					continue;
				}
			}
		}
	}
	
	/**
	 * Passes n as the dismiss argument, and onAdClosed always supplies 1. It fires only when
	 * AdApiBridge.state() > 0. A null listener would throw NullPointerException at the call.
	 */
	public static void notifySplashAdDismiss(final Object listener, int n) {
		int state = 1616;
		while(true) {
			state ^= 0x661;
			switch(state) {
				case 49:{
					if(AdApiBridge.state() > 0) {
						state = 1709;
						continue;
					}
					state = 1678;
					continue;
				}
				case 204:{
					((CustomSplashEventListener) listener).onSplashAdDismiss(n);
				}
				case 239:{
					return;
				}
				default:{
					continue;
				}
			}
		}
	}
	
	/**
	 * Same guard and result as getShowListener and getCloseListener; the adapter argument must be
	 * an AdxATSplashAdapter or null.
	 */
	public static CustomSplashEventListener getListenerFromAdapter(final Object adapter) {
		int state = 1616;
		CustomSplashEventListener splashListener = null;
		while(true) {
			state ^= 0x661;
			switch(state) {
				case 204:{
					splashListener = AdxATSplashAdapter.getSplashListener((AdxATSplashAdapter) adapter);
				}
				case 239:{
					return splashListener;
				}
				default:{
					continue;
				}
				case 49:{
					if(AdxSdkBridge.code() > 0) {
						state = 1709;
						continue;
					}
					state = 1678;
					continue;
				}
			}
		}
	}
	
	/**
	 * The guard AdApiBridge.state() >= 0 means a state of 0 still fires the click, while
	 * notifySplashAdShow and notifySplashAdDismiss skip their callbacks at 0.
	 */
	public static void notifySplashAdClicked(final Object listener) {
		int state = 1616;
		while(true) {
			state ^= 0x661;
			switch(state) {
				case 204:{
					((CustomSplashEventListener) listener).onSplashAdClicked();
				}
				case 239:{
					return;
				}
				default:{
					continue;
				}
				case 49:{
					if(AdApiBridge.state() >= 0) {
						state = 1709;
						continue;
					}
					state = 1678;
					continue;
				}
			}
		}
	}
}
