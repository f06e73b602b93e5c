/*
 * Holds the app name and package size read from an app's compliance info at construction; the
 * getters pass this object to bridge helpers.
 */
package com.anythink.network.gdt;

import com.anythink.core.api.ATAdAppInfo;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.toutiao.ToutiaoAdBridge;

/**
 * The app facts of a native ad that downloads an app.
 */
public class GDTATDownloadAppInfo extends ATAdAppInfo {
    public String appName;
    public long appSize;

    /**
     * Package-private, so only code in this package can build one.
     */
    GDTATDownloadAppInfo(Object appMiitInfo) {
        appName = com.anythink.network.gdt.AdApiBridge.getMiitAppName(appMiitInfo);
        appSize = AdApiBridge.getPackageSizeBytes(appMiitInfo);
    }

    @Override
    public String getAppName() {
        return com.anythink.network.gdt.AdApiBridge.getAppName(this);
    }

    @Override
    public long getAppSize() {
        return ToutiaoAdBridge.getAppSize(this);
    }
}
