// Stand-in for the ad SDK com.qq.e (not the real SDK): the app facts shown before a download.
package com.qq.e.ads.nativ;

public class NativeUnifiedADAppMiitInfo {
    private final String appName;
    private final String authorName;
    private final long packageSizeBytes;
    private final String permissionsUrl;
    private final String privacyAgreement;

    public NativeUnifiedADAppMiitInfo(String appName, String authorName, long packageSizeBytes, String permissionsUrl,
            String privacyAgreement) {
        this.appName = appName;
        this.authorName = authorName;
        this.packageSizeBytes = packageSizeBytes;
        this.permissionsUrl = permissionsUrl;
        this.privacyAgreement = privacyAgreement;
    }

    public String getAppName() { return appName; }

    public String getAuthorName() { return authorName; }

    public long getPackageSizeBytes() { return packageSizeBytes; }

    public String getPermissionsUrl() { return permissionsUrl; }

    public String getPrivacyAgreement() { return privacyAgreement; }
}
