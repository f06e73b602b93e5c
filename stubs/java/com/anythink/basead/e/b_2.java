// Stand-in for the host ad engine (not the real SDK): base of the engine's loaders.
package com.anythink.basead.e;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.anythink.core.common.e.j;

import java.util.Map;

/** Loads answer synchronously, on the calling thread: the ad is built from the unit config handed in. */
public class b_2 implements View.OnClickListener {
    public static class a {
        /** Format the adapters hand to the loaders. */
        public static int b = 1;
    }

    protected final Context context;
    protected final int format;
    protected final j unit;
    protected com.anythink.basead.f.a listener;
    protected View view;
    private c_2 config;
    private boolean ready;

    public b_2(Context context, int format, j unit) {
        this.context = context;
        this.format = format;
        this.unit = unit;
    }

    public void a(c_2 config) {
        this.config = config;
    }

    public c_2 getConfig() {
        return config;
    }

    public void a(com.anythink.basead.f.a listener) {
        this.listener = listener;
    }

    /** Load: data loaded then cache loaded, or the error when the unit config lacks an id. */
    public void a(com.anythink.basead.f.c callback) {
        com.anythink.basead.c.e error = error();
        if (error != null) {
            callback.onAdLoadFailed(error);
            return;
        }
        ready = true;
        callback.onAdDataLoaded();
        callback.onAdCacheLoaded();
    }

    /** Show: shown, (video start, rewarded, video end for a video listener,) then closed. */
    public void a(Map<String, Object> params) {
        com.anythink.basead.f.a l = listener;
        if (l == null) return;
        l.onAdShow();
        if (l instanceof com.anythink.basead.f.e) {
            com.anythink.basead.f.e video = (com.anythink.basead.f.e) l;
            video.onVideoAdPlayStart();
            video.onRewarded();
            video.onVideoAdPlayEnd();
        }
        l.onAdClosed();
    }

    public void b() {
        ready = false;
        listener = null;
    }

    public boolean c() {
        return ready;
    }

    /** Offer info of the ad this loader makes from its unit config. */
    public com.anythink.core.common.e.i getAdInfo() {
        return new com.anythink.core.common.e.i(unit.getPlacementId(), unit.getOfferId(), format);
    }

    protected com.anythink.basead.c.e error() {
        if (unit == null) return new com.anythink.basead.c.e("-1", "no unit config");
        if (TextUtils.isEmpty(unit.getPlacementId()) || TextUtils.isEmpty(unit.getOfferId())) {
            return new com.anythink.basead.c.e("-2", "unit config lacks its placement id or offer id");
        }
        return null;
    }

    /** The ad's view; a click on it is an ad click. */
    protected View view() {
        if (view == null) {
            view = new View(context);
            view.setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) listener.onAdClick();
    }
}
