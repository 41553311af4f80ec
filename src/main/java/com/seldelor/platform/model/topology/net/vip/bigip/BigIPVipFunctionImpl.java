package com.seldelor.platform.model.topology.net.vip.bigip;

import com.seldelor.platform.model.topology.net.vip.VipFunctionImpl;

/**
 * Base of the classes that implement BigIPVipFunction with fields of their own rather than
 * through a ModelFactory proxy.
 */
public abstract class BigIPVipFunctionImpl extends VipFunctionImpl implements BigIPVipFunction {
}
