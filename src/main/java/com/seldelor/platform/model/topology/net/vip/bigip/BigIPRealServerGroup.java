/*
 * A RealServerGroup subtype that declares no members of its own.
 */
package com.seldelor.platform.model.topology.net.vip.bigip;

import com.seldelor.platform.model.topology.net.vip.RealServerGroup;

public interface BigIPRealServerGroup extends RealServerGroup {
}
