// Stand-in for the host ad engine (not the real SDK): base of the engine's loaders.
package com.anythink.basead.e;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
    protected ViewGroup view;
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

    /**
     * Show of a full-screen ad, the user's session: shown, (video start,) the user's click, (rewarded, video end,)
     * then closed. An ad that isn't ready answers a video listener with the show failure instead.
     */
    public void a(Map<String, Object> params) {
        com.anythink.basead.f.a l = listener;
        if (l == null) return;
        com.anythink.basead.f.e video = l instanceof com.anythink.basead.f.e ? (com.anythink.basead.f.e) l : null;
        if (!ready) {
            com.anythink.basead.c.e error = error();
            if (video != null) video.onVideoShowFailed(error != null ? error : new com.anythink.basead.c.e("-3", "ad not ready"));
            return;
        }
        l.onAdShow();
        if (video != null) video.onVideoAdPlayStart();
        click(context, l, deeplink());
        if (video != null) {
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

    String deeplink() {
        return unit == null ? null : unit.getDeeplink();
    }

    /** The ad's view: a click on it is an ad click; its close control closes the ad. */
    protected View view() {
        if (view == null) {
            view = new FrameLayout(context);
            view.setOnClickListener(this);
            view.addView(closeControl(context, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onAdClosed();
                }
            }));
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        click(context, listener, deeplink());
    }

    /** The close (skip) control of an ad view. */
    static View closeControl(Context context, View.OnClickListener onClose) {
        View close = new View(context);
        close.setContentDescription("close");
        close.setOnClickListener(onClose);
        return close;
    }

    /** A click: reported; an offer with a deeplink then tries to open it and reports whether it opened. */
    static void click(Context context, com.anythink.basead.f.a l, String deeplink) {
        if (l == null) return;
        l.onAdClick();
        if (TextUtils.isEmpty(deeplink)) return;
        boolean opened;
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            opened = true;
        } catch (RuntimeException e) {
            opened = false;
        }
        l.onDeeplinkCallback(opened);
    }
}
