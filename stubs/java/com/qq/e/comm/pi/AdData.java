// Stand-in for the ad SDK com.qq.e (not the real SDK): data bound to an express ad view.
package com.qq.e.comm.pi;

public interface AdData {
    int getVideoDuration();
}
