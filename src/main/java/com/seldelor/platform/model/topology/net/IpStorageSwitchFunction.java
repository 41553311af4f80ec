/*
 * Marker subtype of Networking that adds no members of its own.
 */
package com.seldelor.platform.model.topology.net;

public interface IpStorageSwitchFunction extends Networking {
}
