/*
 * Hands out the toutiao init manager by passing the call to DirectlyByteUtil.
 */
package com.anythink.network.directly;

import com.anythink.network.toutiao.TTATInitManager;

/** The toutiao init manager. */
public class InitManagerProvider {

    public static TTATInitManager getInitManager() {
        return DirectlyByteUtil.getInitManager();
    }
}
