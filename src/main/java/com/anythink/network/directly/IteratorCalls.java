package com.anythink.network.directly;

import com.anythink.network.toutiao.ToutiaoAdBridge;

/** Gate (negative lets the call run) and Iterator.hasNext. */
public class IteratorCalls {

    public static int getState() {
        return ToutiaoAdBridge.getGuardValue();
    }

    public static boolean hasNext(Object iterator) {
        return DirectlyByteUtil.hasNext(iterator);
    }
}
