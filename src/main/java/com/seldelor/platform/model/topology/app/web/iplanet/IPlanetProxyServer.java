/*
 * Declares no members; it is an IPlanetServer under its own type.
 */
package com.seldelor.platform.model.topology.app.web.iplanet;

public interface IPlanetProxyServer extends IPlanetServer {
}
