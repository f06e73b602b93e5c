package com.anythink.network.directly;

import com.anythink.network.adx.AdxSdkBridge;

/** Gate (positive lets the call run) and the video duration log. */
public class DurationLogger {

    public static int getGuard() {
        return AdxSdkBridge.flagValue();
    }

    /**
     * Logging is off: the value is not recorded.
     */
    public static void logDuration(double value) {
    }
}
