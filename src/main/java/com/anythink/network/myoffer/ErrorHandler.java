/*
 * Both methods make the identical call, passing the throwable to AdApiBridge.printStackTrace and
 * returning nothing.
 */
package com.anythink.network.myoffer;

/** Logs a caught throwable. */
public class ErrorHandler {

    public static void handle(Object t) {
        AdApiBridge.printStackTrace(t);
    }

    public static void handleError(Object t) {
        AdApiBridge.printStackTrace(t);
    }
}
