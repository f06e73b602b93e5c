package com.anythink.network.gdt;

import com.anythink.network.myoffer.AdApiBridge;

/**
 * The app facts of a native ad that downloads an app.
 */
public class GDTATDownloadAppInfo {
    public String appName;
    public long appSize;

    GDTATDownloadAppInfo(Object appMiitInfo) {
        appName = com.anythink.network.gdt.AdApiBridge.getMiitAppName(appMiitInfo);
        appSize = AdApiBridge.getPackageSizeBytes(appMiitInfo);
    }
}
