// Stand-in for the ad SDK com.qq.e (not the real SDK): native ad events.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();

    void onADError(AdError adError);

    void onADStatusChanged();
}
