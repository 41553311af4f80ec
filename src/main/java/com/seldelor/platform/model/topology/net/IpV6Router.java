/*
 * Router subtype for IPv6 that declares no further members.
 */
package com.seldelor.platform.model.topology.net;

public interface IpV6Router extends Router {
}
