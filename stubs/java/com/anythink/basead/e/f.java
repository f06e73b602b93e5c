// Stand-in for the host ad engine (not the real SDK): the native loader.
package com.anythink.basead.e;

import android.content.Context;

import com.anythink.core.common.e.j;

public class f extends b_2 {
    public f(Context context, int format, j unit) {
        super(context, format, unit);
    }

    /** Load: one native ad built from the unit config, or the error (synchronously). */
    public void a(com.anythink.basead.f.d callback) {
        com.anythink.basead.c.e error = error();
        if (error != null) {
            callback.onNativeAdLoadError(error);
        } else {
            callback.onNativeAdLoaded(new i(context, getAdInfo(), deeplink()));
        }
    }
}
