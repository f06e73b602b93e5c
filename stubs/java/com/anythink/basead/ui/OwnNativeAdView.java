// Stand-in for the host ad engine (not the real SDK): the container of an engine native ad.
package com.anythink.basead.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class OwnNativeAdView extends FrameLayout {
    public OwnNativeAdView(Context context) {
        super(context);
    }
}
