// Stand-in for the host ad engine (not the real SDK): the interstitial loader (load, show and ready as in b_2).
package com.anythink.basead.e;

import android.content.Context;

import com.anythink.core.common.e.j;

public class e extends b_2 {
    public e(Context context, int format, j unit) {
        super(context, format, unit);
    }
}
