// Stand-in for the ad SDK com.qq.e (not the real SDK): native ad events whose click names the clicked view.
package com.qq.e.ads.nativ;

import android.view.View;

public abstract class NativeADEventListenerWithClickInfo implements NativeADEventListener {
    public abstract void onADClicked(View view);
}
