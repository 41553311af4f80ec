/*
 * A VipFunction subtype that declares no members of its own.
 */
package com.seldelor.platform.model.topology.net.vip.bigip;

import com.seldelor.platform.model.topology.net.vip.VipFunction;

public interface BigIPVipFunction extends VipFunction {
}
