package com.seldelor.platform.model.topology.sys.zOS;

/**
 * Member-less ZCP subtype; only its type sets it apart from other ZCP kinds.
 */
public interface IFL extends ZCP {
}
