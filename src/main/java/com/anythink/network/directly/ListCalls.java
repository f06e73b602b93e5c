package com.anythink.network.directly;

import com.anythink.network.adx.AdxSdkBridge;

/** Gate (positive lets the call run) and list calls. */
public class ListCalls {

    public static int getState() {
        return AdxSdkBridge.flagValue();
    }

    public static void add(Object list, Object element) {
        DirectlyContextProvider.add(list, element);
    }

    public static int size(Object list) {
        return DirectlyContextProvider.size(list);
    }
}
