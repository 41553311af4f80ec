/*
 * Adds a read-write LPAR ID to ZSeriesComputerSystem, with a getter, a setter and a has check.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem
 */
public interface LPAR extends ZSeriesComputerSystem {

  String getLPARID() throws AttributeNotSetException;
  void setLPARID(String lparid);
  boolean hasLPARID();
}
