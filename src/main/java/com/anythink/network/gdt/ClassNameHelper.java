package com.anythink.network.gdt;

/** Class-name helper; hands on to AdApiBridge.getName. */
public class ClassNameHelper {

    public static String getClassName(Object cls) {
        return AdApiBridge.getName(cls);
    }
}
