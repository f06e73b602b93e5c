// Stand-in for the ad SDK com.qq.e (not the real SDK): an express native ad view (no express ad is loaded here).
package com.qq.e.ads.nativ;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.pi.AdData;

public abstract class NativeExpressADView {
    public abstract AdData getBoundData();

    public abstract void setDownloadConfirmListener(DownloadConfirmListener listener);

    public abstract void destroy();
}
