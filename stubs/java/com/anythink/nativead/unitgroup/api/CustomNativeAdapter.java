// Stand-in for the host mediation SDK (not the real SDK): base of the native adapters.
package com.anythink.nativead.unitgroup.api;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATCustomLoadListener;

import java.util.Map;

public abstract class CustomNativeAdapter extends ATBaseAdAdapter {
    protected int mRequestNum = 1;

    /** Host hook: sets how many ads the host asks for, then loads. */
    public void internalLoad(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras,
                             ATCustomLoadListener listener, int requestNum) {
        mRequestNum = requestNum;
        internalLoad(context, serverExtras, localExtras, listener);
    }
}
