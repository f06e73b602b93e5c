// Stand-in for the host ad engine (not the real SDK): the banner loader; its view reports shown when attached.
package com.anythink.basead.e;

import android.content.Context;
import android.view.View;

import com.anythink.core.common.e.j;

public class a_2 extends b_2 implements View.OnAttachStateChangeListener {
    public a_2(Context context, int format, j unit) {
        super(context, format, unit);
    }

    /** The banner view. */
    public View a() {
        if (view == null) {
            view().addOnAttachStateChangeListener(this);
        }
        return view;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        if (listener != null) listener.onAdShow();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
