package com.seldelor.platform.model.topology.sys.zOS;

/**
 * Declares no members, so an ICF differs from other ZCP types only by its type.
 */
public interface ICF extends ZCP {
}
