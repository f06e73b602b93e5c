package com.anythink.network.myoffer;

/** Gate of the offer flow and List.toArray. */
public class CollectionCalls {

    public static int getState() {
        return AdApiBridge.gateValue();
    }

    public static Object[] toArray(Object list, Object array) {
        return AdApiBridge.listToArray(list, array);
    }
}
