package com.anythink.network.gdt;

/** Map helper; hands on to AdApiBridge.putAll. */
public class MapHelper {

    public static void putAll(Object map, Object values) {
        AdApiBridge.putAll(map, values);
    }
}
