package com.anythink.network.directly;

import com.anythink.network.adx.AdxSdkBridge;
import java.util.Iterator;

/** Gate (positive lets the call run) and list iteration. */
public class IterableCalls {

    public static int getState() {
        return AdxSdkBridge.flagValue();
    }

    public static Iterator iterate(Object list) {
        return AdapterHelper.iterator(list);
    }

    public static Object next(Object iterator) {
        return AdapterHelper.next(iterator);
    }
}
