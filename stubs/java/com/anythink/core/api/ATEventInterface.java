// Stand-in for the host mediation SDK (not the real SDK): marker type of the host's event listeners.
package com.anythink.core.api;

public interface ATEventInterface {
}
