// Stand-in for the ad SDK com.qq.e (not the real SDK): the native ad loader.
package com.qq.e.ads.nativ;

import android.content.Context;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.StandIn;
import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;
    private int maxVideoDuration;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /** A positive cap makes the ads loaded after it video ads of that duration. */
    public void setMaxVideoDuration(int duration) { maxVideoDuration = duration; }

    /** Answers onADLoaded with count ads, or onNoAD when the position id is empty. */
    public void loadData(int count) {
        AdError error = StandIn.checkPosId(posId);
        List<NativeUnifiedADData> ads = new ArrayList<>();
        for (int i = 0; error == null && i < count; i++) ads.add(new LoadedADData(posId, i, maxVideoDuration));
        StandIn.post(() -> {
            if (error != null) listener.onNoAD(error);
            else listener.onADLoaded(ads);
        });
    }
}
