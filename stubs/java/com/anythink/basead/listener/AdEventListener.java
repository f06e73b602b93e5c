// Stand-in for the host ad engine (not the real SDK): the readable-named event listener (same events as f.a).
package com.anythink.basead.listener;

public interface AdEventListener extends com.anythink.basead.f.a {
}
