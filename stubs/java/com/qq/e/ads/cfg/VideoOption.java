// Stand-in for the ad SDK com.qq.e (not the real SDK): video play options.
package com.qq.e.ads.cfg;

public class VideoOption {
    private VideoOption() {}

    public static class Builder {
        /** The stand-in plays every video through, whatever the policy. */
        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public VideoOption build() { return new VideoOption(); }
    }
}
