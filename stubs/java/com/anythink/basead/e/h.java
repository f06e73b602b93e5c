// Stand-in for the host ad engine (not the real SDK): the splash loader.
package com.anythink.basead.e;

import android.content.Context;
import android.view.ViewGroup;

import com.anythink.basead.error.AdLoadError;
import com.anythink.basead.listener.AdLoadListener;
import com.anythink.core.common.e.j;

public class h extends b_2 {
    public h(Context context, int format, j unit) {
        super(context, format, unit);
    }

    /** Load with the readable-named callback. */
    public void a(final AdLoadListener callback) {
        a(new com.anythink.basead.f.c() {
            @Override
            public void onAdDataLoaded() {
                callback.onAdDataLoaded();
            }

            @Override
            public void onAdCacheLoaded() {
                callback.onAdCacheLoaded();
            }

            @Override
            public void onAdLoadFailed(com.anythink.basead.c.e error) {
                callback.onAdLoadFailed(new AdLoadError(error.a(), error.b()));
            }
        });
    }

    /** Show into the container: adds the ad's view and reports it shown; the user's skip (its close control) closes it. */
    public void a(ViewGroup container) {
        if (!c()) return;
        container.addView(view());
        if (listener != null) listener.onAdShow();
    }
}
