// Stand-in for the host mediation SDK (not the real SDK): base of the native adapters.
package com.anythink.nativead.unitgroup.api;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomNativeAdapter extends ATBaseAdAdapter {
    protected int mRequestNum = 1;
}
