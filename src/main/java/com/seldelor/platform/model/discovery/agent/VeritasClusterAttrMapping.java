/*
 * Read-only mapping from a source value to a target string.
 */
package com.seldelor.platform.model.discovery.agent;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface VeritasClusterAttrMapping extends ModelObject {

  /**
   * source is a boxed Integer; when it is read through ModelObjectUtils.getModelObjectAttribute, a
   * null value becomes the caller's nullValue.
   */
  Integer getSource() throws AttributeNotSetException;
  boolean hasSource();

  String getTarget() throws AttributeNotSetException;
  boolean hasTarget();
}
