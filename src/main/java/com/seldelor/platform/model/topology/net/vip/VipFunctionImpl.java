package com.seldelor.platform.model.topology.net.vip;

/**
 * Base of the classes that implement VipFunction with fields of their own rather than through a
 * ModelFactory proxy.
 */
public abstract class VipFunctionImpl implements VipFunction {
}
