// Stand-in for the ad SDK com.qq.e (not the real SDK): an express native ad view.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.pi.AdData;

public class NativeExpressADView extends FrameLayout {
    private AdData boundData;
    private DownloadConfirmListener confirmListener;

    public NativeExpressADView(Context context, AdData boundData) {
        super(context);
        this.boundData = boundData;
    }

    public AdData getBoundData() { return boundData; }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) { confirmListener = listener; }

    public void destroy() {
        boundData = null;
        confirmListener = null;
    }
}
