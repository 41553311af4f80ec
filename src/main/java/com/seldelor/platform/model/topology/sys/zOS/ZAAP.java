package com.seldelor.platform.model.topology.sys.zOS;

/**
 * Declares no members; instances are told apart from other ZCP kinds by type alone.
 */
public interface ZAAP extends ZCP {
}
