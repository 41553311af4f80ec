/*
 * Read-only mapping record holding a type string, a model class string and an array of
 * VeritasClusterAttrMapping entries, each read through its has-check.
 */
package com.seldelor.platform.model.discovery.agent;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface VeritasClusterMapping extends ModelObject {

  VeritasClusterAttrMapping[] getAttrMappings() throws AttributeNotSetException;
  boolean hasAttrMappings();

  String getModelClass() throws AttributeNotSetException;
  boolean hasModelClass();

  String getVeritasType() throws AttributeNotSetException;
  boolean hasVeritasType();
}
