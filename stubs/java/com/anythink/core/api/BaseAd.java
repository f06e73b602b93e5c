// Stand-in for the host mediation SDK (not the real SDK): base type of the ads an adapter hands back.
package com.anythink.core.api;

public abstract class BaseAd {
}
