package com.anythink.network.myoffer;

/** Logs a caught throwable. */
public class ErrorReporter {

    public static void reportError(Object t) {
        AdApiBridge.printStackTrace(t);
    }
}
