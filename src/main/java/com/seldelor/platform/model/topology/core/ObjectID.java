/*
 * A persisted model object keyed only by its int objectId, which has a getter, a setter and a
 * presence test.
 */
package com.seldelor.platform.model.topology.core;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * @collation.persist true
 * @collation.key 0="objectId"
 */
public interface ObjectID extends ModelObject {

  int getObjectId() throws AttributeNotSetException;
  void setObjectId(int objectId);
  boolean hasObjectId();
}
