/*
 * Router subtype for IPv4 that declares no extra members.
 */
package com.seldelor.platform.model.topology.net;

public interface IpV4Router extends Router {
}
