/*
 * Relays the rewarded-video callbacks of a base-ad e to the owning AdxATRewardedVideoAdapter's
 * CustomRewardedVideoEventListener. Each forwarding event method resolves the adapter through
 * getAdapter, looks up the listener once to decide whether to go on, looks it up again as the
 * target, and hands that target to a notify helper. Each of those steps reads its own state source
 * and comparison, so one event can be dropped at any of the four gates. Every method shares one
 * dispatcher: a step value starting at 1616 is XORed with 0x661 at the top of a loop and switched
 * on, and only 1709 and 1678 are assigned to it afterwards. The helpers finish through a second
 * small loop keyed by 0x6dd.
 */
package com.anythink.network.adx;

import com.anythink.basead.f.e;
import com.anythink.network.directly.AdapterHelper;
import com.anythink.network.directly.DirectlyByteUtil;
import com.anythink.network.directly.DirectlyContextProvider;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.CodeHelper;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

// Forwards video ad events to the adapter's rewarded video listener.
final class AdxATRewardedVideoEventListener implements e {
   /**
    * Owning adapter. Event methods read it only through getAdapter, which returns null instead
    * whenever its AdapterHelper state check fails.
    */
   final AdxATRewardedVideoAdapter adapter;

   /**
    * AdxATRewardedVideoAdapter.show builds a new instance just before each show call and registers
    * it on the loader, so this field is fixed for that show.
    */
   AdxATRewardedVideoEventListener(AdxATRewardedVideoAdapter adapter) {
      this.adapter = adapter;
   }

   /**
    * Delivery needs AdapterHelper state at 0 or below for getAdapter, the target lookup and
    * notifyPlayFailed, plus DirectlyByteUtil state above 0 for the first lookup. For example, with
    * AdapterHelper 0 and DirectlyByteUtil 1 the dispatcher goes from 49 to 204 and notifies with
    * the code from a() and a null message, then falls into 239 and returns.
    */
   @Override
   public final void onVideoShowFailed(com.anythink.basead.c.e error) {
      // Null unless DirectlyByteUtil state is above 0, and only if getAdapter also succeeded. A
      // null listener skips the callback entirely.
      CustomRewardedVideoEventListener listener = getVideoShowFailedListener(getAdapter(this));
      // Every dispatcher here starts at 1616, and 1616 ^ 0x661 is 49, so the first pass always
      // lands on the listener check in case 49.
      int step = 1616;

      while(true) {
         // The XOR runs at the top of every pass, so each value stored into step is the pre-image
         // of the next case. For example, 1709 ^ 0x661 is 204 and 1678 ^ 0x661 is 239.
         step ^= 0x661;
         // Only three cases are ever selected here. The order is 49, 204, 239 when the listener is
         // present, or 49 then 239 when it is null.
         switch(step) {
         case 14:
            break;
         case 49:
            if (listener != null) {
               // 1709 becomes 204 on the next pass, which selects the notify case.
               step = 1709;
               continue;
            }
            break;
         case 204:
            // This case has no break, so it falls through into 239 and returns. The listener is
            // notified exactly once per call.
            notifyPlayFailed(getShowFailedTarget(getAdapter(this)), getErrorCode(error), getErrorMessage(error));
         case 239:
            return;
         // A step value that matches no label is XORed back to its previous value on the next
         // pass. The loop would then alternate between two numbers forever, so any new assignment
         // must land on a label.
         default:
            continue;
         }
         // Reached only when the listener is null. 1678 ^ 0x661 is 239, so the method returns
         // without notifying.
         step = 1678;
      }
   }

   /**
    * Delivery needs AdapterHelper below 0, because getAdapter accepts 0 but notifyPlayStart does
    * not. It also needs ToutiaoAdBridge below 0 for the first lookup and CodeHelper at 0 or more
    * for the target. With AdapterHelper 0, both lookups can succeed and the event is still not
    * reported.
    */
   @Override
   public final void onVideoAdPlayStart() {
      // getPlayStartListener yields non-null only when ToutiaoAdBridge state is below 0.
      CustomRewardedVideoEventListener listener = getPlayStartListener(getAdapter(this));
      int step = 1616;

      while(true) {
         step ^= 0x661;
         switch(step) {
         case 14:
            break;
         case 49:
            if (listener != null) {
               step = 1709;
               continue;
            }
            break;
         case 204:
            // The target comes from a second lookup, gated on CodeHelper state >= 0. The null
            // check above does not cover it.
            notifyPlayStart(getPlayStartTarget(getAdapter(this)));
         case 239:
            return;
         default:
            continue;
         }
         step = 1678;
      }
   }

   /**
    * The show callback is swallowed. It reads no state and calls no listener method.
    */
   @Override
   public final void onAdShow() {
   }

   /**
    * Delivery needs AdapterHelper at 0 or below, DirectlyByteUtil above 0 for the first lookup,
    * and DirectlyContextProvider at 0 or more for the target.
    */
   @Override
   public final void onVideoAdPlayEnd() {
      // Non-null only when DirectlyByteUtil state is above 0.
      CustomRewardedVideoEventListener listener = getPlayEndListener(getAdapter(this));
      int step = 1616;

      while(true) {
         step ^= 0x661;
         switch(step) {
         case 14:
            break;
         case 49:
            if (listener != null) {
               step = 1709;
               continue;
            }
            break;
         case 204:
            // The second lookup is gated on DirectlyContextProvider state >= 0, independently of
            // the check above.
            notifyPlayEnd(getPlayEndTarget(getAdapter(this)));
         case 239:
            return;
         default:
            continue;
         }
         step = 1678;
      }
   }

   /**
    * Delivery needs four separate sources to agree: AdapterHelper at 0 or below, AdxSdkBridge
    * above 0, AdApiBridge above 0 for the target, and DirectlyContextProvider at 0 or more for the
    * final call. For example, AdxSdkBridge 1 with AdApiBridge 0 finds a listener at 49 but gets a
    * null target at 204.
    */
   @Override
   public final void onRewarded() {
      // Non-null only when AdxSdkBridge state is above 0.
      CustomRewardedVideoEventListener listener = getRewardListener(getAdapter(this));
      int step = 1616;

      while(true) {
         step ^= 0x661;
         switch(step) {
         case 14:
            break;
         case 49:
            if (listener != null) {
               step = 1709;
               continue;
            }
            break;
         case 204:
            // The target lookup depends on AdApiBridge state > 0, and notifyReward then requires
            // DirectlyContextProvider state >= 0.
            notifyReward(getRewardTarget(getAdapter(this)));
         case 239:
            return;
         default:
            continue;
         }
         step = 1678;
      }
   }

   /**
    * Delivery needs AdapterHelper at 0 or below, DirectlyContextProvider at 0 or more for the
    * first lookup, DirectlyByteUtil above 0 for the target, and AdApiBridge above 0 before the
    * result is passed on.
    */
   @Override
   public final void onDeeplinkCallback(boolean result) {
      // Non-null only when DirectlyContextProvider state is 0 or more.
      CustomRewardedVideoEventListener listener = getDeeplinkListener(getAdapter(this));
      int step = 1616;

      while(true) {
         step ^= 0x661;
         switch(step) {
         case 14:
            break;
         case 49:
            if (listener != null) {
               step = 1709;
               continue;
            }
            break;
         case 204:
            // The result flag is passed through unchanged. The target lookup is gated on
            // DirectlyByteUtil state > 0.
            notifyDeeplink(getDeeplinkTarget(getAdapter(this)), result);
         case 239:
            return;
         default:
            continue;
         }
         step = 1678;
      }
   }

   /**
    * Delivery needs AdapterHelper at 0 or below, AdxSdkBridge at 0 or more, AdApiBridge above 0
    * for the target, and CodeHelper at 0 or more for the callback. With AdxSdkBridge 0 and
    * AdApiBridge 0, the listener check passes but the target is null.
    */
   @Override
   public final void onAdClosed() {
      // Non-null only when AdxSdkBridge state is 0 or more.
      CustomRewardedVideoEventListener listener = getAdClosedListener(getAdapter(this));
      int step = 1616;

      while(true) {
         step ^= 0x661;
         switch(step) {
         case 14:
            break;
         case 49:
            if (listener != null) {
               step = 1709;
               continue;
            }
            break;
         case 204:
            // The target lookup requires AdApiBridge state > 0, and the close callback itself
            // requires CodeHelper state >= 0.
            notifyClosed(getClosedTarget(getAdapter(this)));
         case 239:
            return;
         default:
            continue;
         }
         step = 1678;
      }
   }

   /**
    * Delivery needs AdapterHelper at 0 or below and ToutiaoAdBridge at 0 or below, since
    * getAdClickListener fetches on state <= 0. It also needs AdxSdkBridge at 0 or more for both
    * the target and notifyPlayClicked, so for an unchanged state the target is fetched exactly
    * when the notify step runs.
    */
   @Override
   public final void onAdClick() {
      // Non-null only when ToutiaoAdBridge state is above 0.
      CustomRewardedVideoEventListener listener = getAdClickListener(getAdapter(this));
      int step = 1616;

      while(true) {
         step ^= 0x661;
         switch(step) {
         case 14:
            break;
         case 49:
            if (listener != null) {
               step = 1709;
               continue;
            }
            break;
         case 204:
            // Target and click notification are both gated on AdxSdkBridge state >= 0.
            notifyPlayClicked(getPlayClickTarget(getAdapter(this)));
         case 239:
            return;
         default:
            continue;
         }
         step = 1678;
      }
   }

   // The helpers below only do their work when their state check passes; getters return null otherwise.
   public static String getErrorCode(Object error) {
      // The code is read only when AdapterHelper state is 0 or below. For any positive state this
      // returns null.
      int state = AdapterHelper.getState();
      int step = 1616;

      while(true) {
         step ^= 0x661;
         // The labelled block lets a failing check in case 49, or case 14, jump past the value
         // return to step = 1678, which selects the fallback case 239 on the next pass.
         flow: {
            String value;
            switch(step) {
            case 14:
               break flow;
            case 49:
               if (state <= 0) {
                  step = 1709;
                  continue;
               }
               break flow;
            case 204:
               // error must be a com.anythink.basead.c.e. Any other type throws
               // ClassCastException, and a null error throws when a() is called.
               value = ((com.anythink.basead.c.e)error).a();
               // This break leaves only the switch, not the flow block, so control reaches the
               // return of the stored value rather than the reassignment of step.
               break;
            case 239:
               {
                  // Fallback result. The inner loop runs 1740 ^ 0x6dd = 17, then 1771 ^ 0x6dd =
                  // 54, which returns this null.
                  value = null;
                  int exitStep = 1740;
                  while(true) {
                     exitStep ^= 0x6dd;
                     switch(exitStep) {
                     case 17:
                        exitStep = 1771;
                        continue;
                     case 54:
                        return value;
                     default:
                        continue;
                     }
                  }
               }
            // Case 239 always returns from inside its exit loop, so control never falls from it
            // into this default.
            default:
               continue;
            }
            // Reached only after case 204 stores the value. The fallback path returns from inside
            // case 239 instead.
            return value;
         }
         step = 1678;
      }
   }

   /**
    * Uses the same dispatcher as getErrorCode but returns b() instead of a(). A failing check
    * returns null without touching error, and a null error throws NullPointerException once the
    * check passes.
    */
   public static String getErrorMessage(Object error) {
      int state = AdapterHelper.getState();
      int step = 1616;

      while(true) {
         step ^= 0x661;
         flow: {
            String value;
            switch(step) {
            case 14:
               break flow;
            case 49:
               // The check is strictly below 0, unlike getErrorCode's <= 0. With state 0, the code
               // is returned but the message is null, so both reach the listener with only one
               // filled in.
               if (state < 0) {
                  step = 1709;
                  continue;
               }
               break flow;
            case 204:
               // Same type requirement on error as getErrorCode.
               value = ((com.anythink.basead.c.e)error).b();
               break;
            case 239:
               {
                  value = null;
                  int exitStep = 1740;
                  while(true) {
                     exitStep ^= 0x6dd;
                     switch(exitStep) {
                     case 17:
                        exitStep = 1771;
                        continue;
                     case 54:
                        return value;
                     default:
                        continue;
                     }
                  }
               }
            default:
               continue;
            }
            return value;
         }
         step = 1678;
      }
   }

   /**
    * Each forwarding event method calls this twice, once for the first lookup and once for the
    * target, and every call reads AdapterHelper state again.
    */
   public static AdxATRewardedVideoAdapter getAdapter(Object callback) {
      int state = AdapterHelper.getState();
      int step = 1616;

      while(true) {
         step ^= 0x661;
         flow: {
            AdxATRewardedVideoAdapter owner;
            switch(step) {
            case 14:
               break flow;
            case 49:
               // With AdapterHelper state above 0 this returns null, and each event method passes
               // that null into its listener getters.
               if (state <= 0) {
                  step = 1709;
                  continue;
               }
               break flow;
            case 204:
               // callback must be an instance of this class. Any other type throws
               // ClassCastException.
               owner = ((AdxATRewardedVideoEventListener)callback).adapter;
               break;
            case 239:
               {
                  owner = null;
                  int exitStep = 1740;
                  while(true) {
                     exitStep ^= 0x6dd;
                     switch(exitStep) {
                     case 17:
                        exitStep = 1771;
                        continue;
                     case 54:
                        return owner;
                     default:
                        continue;
                     }
                  }
               }
            default:
               continue;
            }
            return owner;
         }
         step = 1678;
      }
   }

   /**
    * Called from onAdClosed with the result of getClosedTarget, which is null when AdApiBridge
    * state is 0 or below. With CodeHelper at 0 or more, that null is cast and called, which throws
    * NullPointerException.
    */
   public static void notifyClosed(Object listener) {
      int state = CodeHelper.getState();
      int step = 1616;

      while(true) {
         step ^= 0x661;
         flow: {
            switch(step) {
            case 14:
               break flow;
            case 49:
               // The callback fires only when CodeHelper state is 0 or more. Otherwise the method
               // returns without touching listener, so a null listener causes no failure on that
               // path.
               if (state >= 0) {
                  step = 1709;
                  continue;
               }
               break flow;
            case 204:
               ((CustomRewardedVideoEventListener)listener).onRewardedVideoAdClosed();
               // After the callback returns, this break leaves the switch and reaches the plain
               // return below, so the 0x6dd exit loop runs only on the skip path.
               break;
            case 239:
               {
                  // No value to return. The inner loop still steps 17, then 54 before leaving.
                  int exitStep = 1740;
                  while(true) {
                     exitStep ^= 0x6dd;
                     switch(exitStep) {
                     case 17:
                        exitStep = 1771;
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
         step = 1678;
      }
   }

   /**
    * Notifies only when AdapterHelper state is 0 or below.
    */
   public static void notifyPlayEnd(Object listener) {
      // Its test is the same as getAdapter's, so once onVideoAdPlayEnd has an adapter this gate
      // also passes for an unchanged state. A negative DirectlyContextProvider then makes
      // getPlayEndTarget return null, and the call here throws NullPointerException.
      int state = AdapterHelper.getState();
      int step = 1616;

      while(true) {
         step ^= 0x661;
         flow: {
            switch(step) {
            case 14:
               break flow;
            case 49:
               if (state <= 0) {
                  step = 1709;
                  continue;
               }
               break flow;
            case 204:
               ((CustomRewardedVideoEventListener)listener).onRewardedVideoAdPlayEnd();
               break;
            case 239:
               {
                  int exitStep = 1740;
                  while(true) {
                     exitStep ^= 0x6dd;
                     switch(exitStep) {
                     case 17:
                        exitStep = 1771;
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
         step = 1678;
      }
   }

   /**
    * Notifies only when DirectlyContextProvider state is 0 or more.
    */
   public static void notifyReward(Object listener) {
      // Called only from case 204 of onRewarded. The check reads DirectlyContextProvider, a source
      // that none of the earlier onRewarded lookups use.
      int state = DirectlyContextProvider.getState();
      int step = 1616;

      while(true) {
         step ^= 0x661;
         flow: {
            switch(step) {
            case 14:
               break flow;
            case 49:
               if (state >= 0) {
                  step = 1709;
                  continue;
               }
               break flow;
            case 204:
               ((CustomRewardedVideoEventListener)listener).onReward();
               break;
            case 239:
               {
                  int exitStep = 1740;
                  while(true) {
                     exitStep ^= 0x6dd;
                     switch(exitStep) {
                     case 17:
                        exitStep = 1771;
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
         step = 1678;
      }
   }

   /**
    * Notifies only when AdApiBridge state is strictly positive. With state 0 the deeplink result
    * is dropped.
    */
   public static void notifyDeeplink(Object listener, boolean result) {
      // The result boolean is read only at case 204. On the skip path it is ignored along with
      // listener, with no callback at all.
      int state = AdApiBridge.getState();
      int step = 1616;

      while(true) {
         step ^= 0x661;
         flow: {
            switch(step) {
            case 14:
               break flow;
            case 49:
               if (state > 0) {
                  step = 1709;
                  continue;
               }
               break flow;
            case 204:
               ((CustomRewardedVideoEventListener)listener).onDeeplinkCallback(result);
               break;
            case 239:
               {
                  int exitStep = 1740;
                  while(true) {
                     exitStep ^= 0x6dd;
                     switch(exitStep) {
                     case 17:
                        exitStep = 1771;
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
         step = 1678;
      }
   }

   /**
    * Notifies only when AdapterHelper state is strictly negative, so state 0 drops the play-start
    * event.
    */
   public static void notifyPlayStart(Object listener) {
      // This is stricter than getAdapter's <= 0 on the same source. With AdapterHelper at exactly
      // 0, onVideoAdPlayStart finds the adapter and may fetch both listeners, yet reports nothing.
      int state = AdapterHelper.getState();
      int step = 1616;

      while(true) {
         step ^= 0x661;
         flow: {
            switch(step) {
            case 14:
               break flow;
            case 49:
               if (state < 0) {
                  step = 1709;
                  continue;
               }
               break flow;
            case 204:
               ((CustomRewardedVideoEventListener)listener).onRewardedVideoAdPlayStart();
               break;
            case 239:
               {
                  int exitStep = 1740;
                  while(true) {
                     exitStep ^= 0x6dd;
                     switch(exitStep) {
                     case 17:
                        exitStep = 1771;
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
         step = 1678;
      }
   }

   /**
    * Notifies only when AdxSdkBridge state is 0 or more.
    */
   public static void notifyPlayClicked(Object listener) {
      // Uses the same AdxSdkBridge source and >= 0 test as getPlayClickTarget. A negative state
      // therefore makes the target null and this call a no-op together, instead of calling on that
      // null.
      int state = AdxSdkBridge.getState();
      int step = 1616;

      while(true) {
         step ^= 0x661;
         flow: {
            switch(step) {
            case 14:
               break flow;
            case 49:
               if (state >= 0) {
                  step = 1709;
                  continue;
               }
               break flow;
            case 204:
               ((CustomRewardedVideoEventListener)listener).onRewardedVideoAdPlayClicked();
               break;
            case 239:
               {
                  int exitStep = 1740;
                  while(true) {
                     exitStep ^= 0x6dd;
                     switch(exitStep) {
                     case 17:
                        exitStep = 1771;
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
         step = 1678;
      }
   }

   /**
    * Notifies only when AdapterHelper state is 0 or below.
    */
   public static void notifyPlayFailed(Object listener, Object code, Object message) {
      // code and message come from getErrorCode and getErrorMessage. Their null results pass
      // through the String casts unchanged, while a non-String value would throw
      // ClassCastException.
      int state = AdapterHelper.getState();
      int step = 1616;

      while(true) {
         step ^= 0x661;
         flow: {
            switch(step) {
            case 14:
               break flow;
            case 49:
               if (state <= 0) {
                  step = 1709;
                  continue;
               }
               break flow;
            case 204:
               ((CustomRewardedVideoEventListener)listener).onRewardedVideoAdPlayFailed((String)code, (String)message);
               break;
            case 239:
               {
                  int exitStep = 1740;
                  while(true) {
                     exitStep ^= 0x6dd;
                     switch(exitStep) {
                     case 17:
                        exitStep = 1771;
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
         step = 1678;
      }
   }

   /**
    * Returns the adapter's listener only when ToutiaoAdBridge state is above 0, otherwise null.
    */
   public static CustomRewardedVideoEventListener getAdClickListener(Object owner) {
      int state = ToutiaoAdBridge.getState();
      int step = 1616;

      while(true) {
         step ^= 0x661;
         flow: {
            CustomRewardedVideoEventListener listener;
            switch(step) {
            case 14:
               break flow;
            case 49:
               // The listener is fetched when ToutiaoAdBridge state is 0 or below, so a positive
               // state goes to the null fallback at 239 and onAdClick stops there.
               if (state <= 0) {
                  step = 1709;
                  continue;
               }
               break flow;
            case 204:
               // owner must be an AdxATRewardedVideoAdapter or null. All the listener getters
               // below share this cast and differ only in which state source and comparison they
               // use.
               listener = AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter)owner);
               break;
            case 239:
               {
                  // Null fallback, which the event methods treat as "no listener". The exit loop
                  // steps 17, then 54.
                  listener = null;
                  int exitStep = 1740;
                  while(true) {
                     exitStep ^= 0x6dd;
                     switch(exitStep) {
                     case 17:
                        exitStep = 1771;
                        continue;
                     case 54:
                        return listener;
                     default:
                        continue;
                     }
                  }
               }
            default:
               continue;
            }
            return listener;
         }
         step = 1678;
      }
   }

   /**
    * Non-null only when AdxSdkBridge state is 0 or more.
    */
   public static CustomRewardedVideoEventListener getAdClosedListener(Object owner) {
      // This is the first lookup of onAdClosed. Its AdxSdkBridge >= 0 test is looser than
      // getRewardListener's > 0 on the same source, so state 0 lets a close pass this gate but
      // blocks a reward.
      int state = AdxSdkBridge.getState();
      int step = 1616;

      while(true) {
         step ^= 0x661;
         flow: {
            CustomRewardedVideoEventListener listener;
            switch(step) {
            case 14:
               break flow;
            case 49:
               if (state >= 0) {
                  step = 1709;
                  continue;
               }
               break flow;
            case 204:
               // getListener reads a field of owner. When this check passes with a null owner,
               // which getAdapter returns whenever AdapterHelper state is above 0, the call throws
               // NullPointerException.
               listener = AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter)owner);
               break;
            case 239:
               {
                  listener = null;
                  int exitStep = 1740;
                  while(true) {
                     exitStep ^= 0x6dd;
                     switch(exitStep) {
                     case 17:
                        exitStep = 1771;
                        continue;
                     case 54:
                        return listener;
                     default:
                        continue;
                     }
                  }
               }
            default:
               continue;
            }
            return listener;
         }
         step = 1678;
      }
   }

   /**
    * Non-null only when DirectlyContextProvider state is 0 or more.
    */
   public static CustomRewardedVideoEventListener getDeeplinkListener(Object owner) {
      // Uses the same DirectlyContextProvider >= 0 test as getPlayEndTarget and notifyReward. Here
      // it decides whether onDeeplinkCallback goes on at all.
      int state = DirectlyContextProvider.getState();
      int step = 1616;

      while(true) {
         step ^= 0x661;
         flow: {
            CustomRewardedVideoEventListener listener;
            switch(step) {
            case 14:
               break flow;
            case 49:
               if (state >= 0) {
                  step = 1709;
                  continue;
               }
               break flow;
            case 204:
               listener = AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter)owner);
               break;
            case 239:
               {
                  listener = null;
                  int exitStep = 1740;
                  while(true) {
                     exitStep ^= 0x6dd;
                     switch(exitStep) {
                     case 17:
                        exitStep = 1771;
                        continue;
                     case 54:
                        return listener;
                     default:
                        continue;
                     }
                  }
               }
            default:
               continue;
            }
            return listener;
         }
         step = 1678;
      }
   }

   /**
    * Non-null only when DirectlyByteUtil state is strictly positive.
    */
   public static CustomRewardedVideoEventListener getDeeplinkTarget(Object owner) {
      // Uses the same DirectlyByteUtil > 0 test as getPlayEndListener and
      // getVideoShowFailedListener. With state 0, onDeeplinkCallback has already passed its first
      // check and gets null here.
      int state = DirectlyByteUtil.getState();
      int step = 1616;

      while(true) {
         step ^= 0x661;
         flow: {
            CustomRewardedVideoEventListener listener;
            switch(step) {
            case 14:
               break flow;
            case 49:
               if (state > 0) {
                  step = 1709;
                  continue;
               }
               break flow;
            case 204:
               listener = AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter)owner);
               break;
            case 239:
               {
                  listener = null;
                  int exitStep = 1740;
                  while(true) {
                     exitStep ^= 0x6dd;
                     switch(exitStep) {
                     case 17:
                        exitStep = 1771;
                        continue;
                     case 54:
                        return listener;
                     default:
                        continue;
                     }
                  }
               }
            default:
               continue;
            }
            return listener;
         }
         step = 1678;
      }
   }

   /**
    * Non-null only when AdxSdkBridge state is 0 or more. This matches getAdClickListener only when
    * that state is positive.
    */
   public static CustomRewardedVideoEventListener getPlayClickTarget(Object owner) {
      // Every getter in this class returns the same adapter field, so a first lookup and its
      // target differ only in whether their gates let that field through.
      int state = AdxSdkBridge.getState();
      int step = 1616;

      while(true) {
         step ^= 0x661;
         flow: {
            CustomRewardedVideoEventListener listener;
            switch(step) {
            case 14:
               break flow;
            case 49:
               if (state >= 0) {
                  step = 1709;
                  continue;
               }
               break flow;
            case 204:
               listener = AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter)owner);
               break;
            case 239:
               {
                  listener = null;
                  int exitStep = 1740;
                  while(true) {
                     exitStep ^= 0x6dd;
                     switch(exitStep) {
                     case 17:
                        exitStep = 1771;
                        continue;
                     case 54:
                        return listener;
                     default:
                        continue;
                     }
                  }
               }
            default:
               continue;
            }
            return listener;
         }
         step = 1678;
      }
   }

   /**
    * Non-null only when DirectlyByteUtil state is strictly positive.
    */
   public static CustomRewardedVideoEventListener getPlayEndListener(Object owner) {
      // This is the first lookup of onVideoAdPlayEnd, with the same gate as
      // getVideoShowFailedListener. A DirectlyByteUtil state of 0 or below ends both events at 239
      // before any notify helper runs.
      int state = DirectlyByteUtil.getState();
      int step = 1616;

      while(true) {
         step ^= 0x661;
         flow: {
            CustomRewardedVideoEventListener listener;
            switch(step) {
            case 14:
               break flow;
            case 49:
               if (state > 0) {
                  step = 1709;
                  continue;
               }
               break flow;
            case 204:
               listener = AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter)owner);
               break;
            case 239:
               {
                  listener = null;
                  int exitStep = 1740;
                  while(true) {
                     exitStep ^= 0x6dd;
                     switch(exitStep) {
                     case 17:
                        exitStep = 1771;
                        continue;
                     case 54:
                        return listener;
                     default:
                        continue;
                     }
                  }
               }
            default:
               continue;
            }
            return listener;
         }
         step = 1678;
      }
   }

   /**
    * Non-null only when DirectlyContextProvider state is 0 or more.
    */
   public static CustomRewardedVideoEventListener getPlayEndTarget(Object owner) {
      // The DirectlyContextProvider source here is separate from the DirectlyByteUtil gate of
      // getPlayEndListener. So in onVideoAdPlayEnd a listener can be found at 49 while this still
      // returns null at 204.
      int state = DirectlyContextProvider.getState();
      int step = 1616;

      while(true) {
         step ^= 0x661;
         flow: {
            CustomRewardedVideoEventListener listener;
            switch(step) {
            case 14:
               break flow;
            case 49:
               if (state >= 0) {
                  step = 1709;
                  continue;
               }
               break flow;
            case 204:
               listener = AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter)owner);
               break;
            case 239:
               {
                  listener = null;
                  int exitStep = 1740;
                  while(true) {
                     exitStep ^= 0x6dd;
                     switch(exitStep) {
                     case 17:
                        exitStep = 1771;
                        continue;
                     case 54:
                        return listener;
                     default:
                        continue;
                     }
                  }
               }
            default:
               continue;
            }
            return listener;
         }
         step = 1678;
      }
   }

   /**
    * Non-null only when ToutiaoAdBridge state is strictly negative.
    */
   public static CustomRewardedVideoEventListener getPlayStartListener(Object owner) {
      // Requires a strictly negative ToutiaoAdBridge state, while getAdClickListener on the same
      // source accepts 0 or below. State 0 therefore lets clicks through but stops play-start
      // events here.
      int state = ToutiaoAdBridge.getState();
      int step = 1616;

      while(true) {
         step ^= 0x661;
         flow: {
            CustomRewardedVideoEventListener listener;
            switch(step) {
            case 14:
               break flow;
            case 49:
               if (state < 0) {
                  step = 1709;
                  continue;
               }
               break flow;
            case 204:
               listener = AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter)owner);
               break;
            case 239:
               {
                  listener = null;
                  int exitStep = 1740;
                  while(true) {
                     exitStep ^= 0x6dd;
                     switch(exitStep) {
                     case 17:
                        exitStep = 1771;
                        continue;
                     case 54:
                        return listener;
                     default:
                        continue;
                     }
                  }
               }
            default:
               continue;
            }
            return listener;
         }
         step = 1678;
      }
   }

   /**
    * Non-null only when CodeHelper state is 0 or more.
    */
   public static CustomRewardedVideoEventListener getPlayStartTarget(Object owner) {
      // Uses the same CodeHelper >= 0 test as notifyClosed. A negative state returns null here,
      // and with AdapterHelper below 0, notifyPlayStart then calls on that null and throws
      // NullPointerException.
      int state = CodeHelper.getState();
      int step = 1616;

      while(true) {
         step ^= 0x661;
         flow: {
            CustomRewardedVideoEventListener listener;
            switch(step) {
            case 14:
               break flow;
            case 49:
               if (state >= 0) {
                  step = 1709;
                  continue;
               }
               break flow;
            case 204:
               listener = AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter)owner);
               break;
            case 239:
               {
                  listener = null;
                  int exitStep = 1740;
                  while(true) {
                     exitStep ^= 0x6dd;
                     switch(exitStep) {
                     case 17:
                        exitStep = 1771;
                        continue;
                     case 54:
                        return listener;
                     default:
                        continue;
                     }
                  }
               }
            default:
               continue;
            }
            return listener;
         }
         step = 1678;
      }
   }

   /**
    * Non-null only when AdApiBridge state is strictly positive.
    */
   public static CustomRewardedVideoEventListener getClosedTarget(Object owner) {
      // Uses the same AdApiBridge > 0 test as getRewardTarget and notifyDeeplink. With that state
      // at 0 or below, close, reward and deeplink events all lose either their target or their
      // final call.
      int state = AdApiBridge.getState();
      int step = 1616;

      while(true) {
         step ^= 0x661;
         flow: {
            CustomRewardedVideoEventListener listener;
            switch(step) {
            case 14:
               break flow;
            case 49:
               if (state > 0) {
                  step = 1709;
                  continue;
               }
               break flow;
            case 204:
               listener = AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter)owner);
               break;
            case 239:
               {
                  listener = null;
                  int exitStep = 1740;
                  while(true) {
                     exitStep ^= 0x6dd;
                     switch(exitStep) {
                     case 17:
                        exitStep = 1771;
                        continue;
                     case 54:
                        return listener;
                     default:
                        continue;
                     }
                  }
               }
            default:
               continue;
            }
            return listener;
         }
         step = 1678;
      }
   }

   /**
    * Non-null only when AdxSdkBridge state is strictly positive. With state 0 the reward event is
    * skipped before any notify step runs.
    */
   public static CustomRewardedVideoEventListener getRewardListener(Object owner) {
      int state = AdxSdkBridge.getState();
      int step = 1616;

      while(true) {
         step ^= 0x661;
         flow: {
            CustomRewardedVideoEventListener listener;
            switch(step) {
            case 14:
               break flow;
            case 49:
               // With state 1 the dispatcher goes 49, 204 and returns the field. With state 0 it
               // goes 49, 239 and returns null from the exit loop.
               if (state > 0) {
                  step = 1709;
                  continue;
               }
               break flow;
            case 204:
               listener = AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter)owner);
               break;
            case 239:
               {
                  listener = null;
                  int exitStep = 1740;
                  while(true) {
                     exitStep ^= 0x6dd;
                     switch(exitStep) {
                     case 17:
                        exitStep = 1771;
                        continue;
                     case 54:
                        return listener;
                     default:
                        continue;
                     }
                  }
               }
            default:
               continue;
            }
            return listener;
         }
         step = 1678;
      }
   }

   /**
    * Non-null only when AdApiBridge state is strictly positive.
    */
   public static CustomRewardedVideoEventListener getRewardTarget(Object owner) {
      // onRewarded calls this only after getRewardListener returned non-null. A null result here
      // still reaches notifyReward, which calls on it when DirectlyContextProvider state is 0 or
      // more.
      int state = AdApiBridge.getState();
      int step = 1616;

      while(true) {
         step ^= 0x661;
         flow: {
            CustomRewardedVideoEventListener listener;
            switch(step) {
            case 14:
               break flow;
            case 49:
               if (state > 0) {
                  step = 1709;
                  continue;
               }
               break flow;
            case 204:
               listener = AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter)owner);
               break;
            case 239:
               {
                  listener = null;
                  int exitStep = 1740;
                  while(true) {
                     exitStep ^= 0x6dd;
                     switch(exitStep) {
                     case 17:
                        exitStep = 1771;
                        continue;
                     case 54:
                        return listener;
                     default:
                        continue;
                     }
                  }
               }
            default:
               continue;
            }
            return listener;
         }
         step = 1678;
      }
   }

   /**
    * Non-null only when AdapterHelper state is 0 or below, the same condition getAdapter uses.
    */
   public static CustomRewardedVideoEventListener getShowFailedTarget(Object owner) {
      // Because the test is shared with getAdapter, a non-null adapter from getAdapter means this
      // check also passes for an unchanged state. onVideoShowFailed's target is then the same
      // field its first lookup read.
      int state = AdapterHelper.getState();
      int step = 1616;

      while(true) {
         step ^= 0x661;
         flow: {
            CustomRewardedVideoEventListener listener;
            switch(step) {
            case 14:
               break flow;
            case 49:
               if (state <= 0) {
                  step = 1709;
                  continue;
               }
               break flow;
            case 204:
               listener = AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter)owner);
               break;
            case 239:
               {
                  listener = null;
                  int exitStep = 1740;
                  while(true) {
                     exitStep ^= 0x6dd;
                     switch(exitStep) {
                     case 17:
                        exitStep = 1771;
                        continue;
                     case 54:
                        return listener;
                     default:
                        continue;
                     }
                  }
               }
            default:
               continue;
            }
            return listener;
         }
         step = 1678;
      }
   }

   /**
    * Non-null only when DirectlyByteUtil state is strictly positive.
    */
   public static CustomRewardedVideoEventListener getVideoShowFailedListener(Object owner) {
      // This is the only gate in onVideoShowFailed that does not read AdapterHelper. With
      // DirectlyByteUtil at 0 or below, the failure goes unreported.
      int state = DirectlyByteUtil.getState();
      int step = 1616;

      while(true) {
         step ^= 0x661;
         flow: {
            CustomRewardedVideoEventListener listener;
            switch(step) {
            case 14:
               break flow;
            case 49:
               if (state > 0) {
                  step = 1709;
                  continue;
               }
               break flow;
            case 204:
               listener = AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter)owner);
               break;
            case 239:
               {
                  listener = null;
                  int exitStep = 1740;
                  while(true) {
                     exitStep ^= 0x6dd;
                     switch(exitStep) {
                     case 17:
                        exitStep = 1771;
                        continue;
                     case 54:
                        return listener;
                     default:
                        continue;
                     }
                  }
               }
            default:
               continue;
            }
            return listener;
         }
         step = 1678;
      }
   }
}
