// Stand-in for the ad SDK com.qq.e (not the real SDK): SDK-wide privacy settings.
package com.qq.e.comm.managers.setting;

public final class GlobalSetting {
    private static Integer personalizedState;

    private GlobalSetting() {}

    public static void setPersonalizedState(int state) { personalizedState = state; }

    /** null until set. */
    public static Integer getPersonalizedState() { return personalizedState; }

    /** The stand-in collects no data, so the answer changes nothing. */
    public static void setAgreePrivacyStrategy(boolean agree) {
    }
}
