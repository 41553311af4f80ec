/*
 * An LPAR subtype with one optional, read-only link to a ZVM.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;

public interface ZVMGuest extends LPAR {

  ZVM getZvm() throws AttributeNotSetException;
  boolean hasZvm();
}
