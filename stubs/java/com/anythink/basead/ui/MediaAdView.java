// Stand-in for the host ad engine (not the real SDK): the media view of an engine native ad.
package com.anythink.basead.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaAdView extends FrameLayout {
    public interface a {
        void onClickCloseView();
    }

    public MediaAdView(Context context) {
        super(context);
    }
}
