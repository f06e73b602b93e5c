// Stand-in for the host ad engine (not the real SDK): an engine native ad; its texts are built from its offer info.
package com.anythink.basead.e;

import android.content.Context;
import android.view.View;

import com.anythink.basead.ui.MediaAdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class i implements View.OnClickListener {
    private final Context context;
    private final com.anythink.core.common.e.i info;
    private final String deeplink;
    private final List<View> views = new ArrayList<View>();
    private final boolean[] recorded = new boolean[4];
    private com.anythink.basead.f.a listener;
    private boolean shown;

    public i(Context context, com.anythink.core.common.e.i info, String deeplink) {
        this.context = context;
        this.info = info;
        this.deeplink = deeplink;
    }

    public com.anythink.core.common.e.i a() {
        return info;
    }

    public void a(com.anythink.basead.f.a listener) {
        this.listener = listener;
    }

    public void a(View view) {
        a(view, Collections.singletonList(view));
    }

    /** Registers the click views; the first registration is the impression. */
    public void a(View view, List<View> clickViews) {
        for (View v : clickViews) {
            v.setOnClickListener(this);
            views.add(v);
        }
        if (!shown) {
            shown = true;
            if (listener != null) listener.onAdShow();
        }
    }

    @Override
    public void onClick(View v) {
        b_2.click(context, listener, deeplink);
    }

    /** Whether this (counter, show-or-click) pair is recorded for the first time. */
    public boolean a(boolean primary, boolean show) {
        int k = (primary ? 2 : 0) + (show ? 1 : 0);
        boolean first = !recorded[k];
        recorded[k] = true;
        return first;
    }

    /** The media view; its close control goes to the close listener, or, without one, closes the ad. */
    public View a(Context context, boolean express, boolean autoPlay, final MediaAdView.a closeListener) {
        MediaAdView media = new MediaAdView(context);
        media.addView(b_2.closeControl(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeListener != null) {
                    closeListener.onClickCloseView();
                } else if (listener != null) {
                    listener.onAdClosed();
                }
            }
        }));
        return media;
    }

    private String text(String kind) {
        return kind + "/" + info.getPlacementId() + "/" + info.j();
    }

    public String b() {
        return text("title");
    }

    public String c() {
        return text("description");
    }

    public String d() {
        return text("action");
    }

    public String e() {
        return text("icon");
    }

    public String f() {
        return text("image");
    }

    public String g() {
        return text("adchoice");
    }

    /** Not a template (express) ad. */
    public boolean h() {
        return false;
    }

    /** Clear: unregisters the click views. */
    public void i() {
        for (View v : views) {
            v.setOnClickListener(null);
        }
        views.clear();
    }

    /** Destroy. */
    public void j() {
        i();
        listener = null;
    }

    public void k() {
    }

    public void l() {
    }
}
