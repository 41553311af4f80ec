/*
 * Collection that records its member type as a settable String; nothing in this contract checks
 * members against it.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.Collection;

public interface HomogeneousCollection extends Collection {

  String getMemberType() throws AttributeNotSetException;
  void setMemberType(String memberType);
  boolean hasMemberType();
}
