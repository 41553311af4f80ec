/*
 * Treats a group of fixes as a fix itself, adding a group id, a level and one related fix.
 */
package com.seldelor.platform.model.topology.sys.i5OS;

import com.seldelor.platform.model.AttributeNotSetException;

public interface I5OSPTFGroup extends I5OSPTF {

  String getGroupID() throws AttributeNotSetException;
  boolean hasGroupID();

  int getLevel() throws AttributeNotSetException;
  boolean hasLevel();

  /**
   * Typed as I5OSPTF, so the related entry may itself be a group.
   */
  I5OSPTF getRelated() throws AttributeNotSetException;
  boolean hasRelated();
}
