/*
 * Persisted link record, stored in table MSSOBJLINK_REL, joining any model object to an mss object
 * along with a source token string; the obj and mss pair forms its key.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.ManagedElement;

/**
 * @collation.persist true
 * @collation.table MSSOBJLINK_REL
 * @collation.key 0="obj,mss"
 */
public interface MSSObjectLink extends ManagedElement {

  /**
   * mss is typed ModelObject, so the compiler does not limit it to ManagementSoftwareSystem.
   */
  ModelObject getMss() throws AttributeNotSetException;
  void setMss(ModelObject mss);
  boolean hasMss();

  String getMssSourceToken() throws AttributeNotSetException;
  void setMssSourceToken(String mssSourceToken);
  boolean hasMssSourceToken();

  ModelObject getObj() throws AttributeNotSetException;
  void setObj(ModelObject obj);
  boolean hasObj();
}
