// Stand-in for the host mediation SDK (not the real SDK): download-confirm info passed with a confirm event.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
