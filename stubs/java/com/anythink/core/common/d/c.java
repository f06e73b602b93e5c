// Stand-in for the host mediation SDK (not the real SDK): one of the two offer counters.
package com.anythink.core.common.d;

import android.content.Context;

public class c {
    private static final a COUNTER = new a();

    public static a a(Context context) {
        return COUNTER;
    }
}
