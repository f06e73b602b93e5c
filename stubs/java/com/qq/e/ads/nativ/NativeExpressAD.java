// Stand-in for the ad SDK com.qq.e (not the real SDK): the express native loader (only its video cap is set).
package com.qq.e.ads.nativ;

public class NativeExpressAD {
    public void setMaxVideoDuration(int duration) {
        // no video is played
    }
}
