/*
 * A VipFunction subtype that declares no members of its own.
 */
package com.seldelor.platform.model.topology.net.vip;

public interface LoadBalancer extends VipFunction {
}
