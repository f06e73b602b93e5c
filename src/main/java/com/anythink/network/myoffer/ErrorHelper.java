package com.anythink.network.myoffer;

/** Splash error code (empty). */
public class ErrorHelper {

    public static String getErrorCode() {
        return AdApiBridge.emptyString();
    }
}
