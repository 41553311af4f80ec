/*
 * Persisted model type pairing an int id with a string privateName, each with a getter, a setter
 * and a has-check.
 */
package com.seldelor.platform.model.attributeprio;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * @collation.persist true
 * @collation.key 0="privateName"
 */
public interface AttributePrioDataSourceIds extends ModelObject {

  int getId() throws AttributeNotSetException;
  void setId(int id);
  boolean hasId();

  /**
   * privateName is the attribute that the key tag above lists as key 0.
   */
  String getPrivateName() throws AttributeNotSetException;
  void setPrivateName(String privateName);
  boolean hasPrivateName();
}
