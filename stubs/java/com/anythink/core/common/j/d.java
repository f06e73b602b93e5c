// Stand-in for the host mediation SDK (not the real SDK): device helper; g() is the screen orientation of a context.
package com.anythink.core.common.j;

import android.content.Context;

public class d {
    public static int g(Context context) {
        return context.getResources().getConfiguration().orientation;
    }
}
