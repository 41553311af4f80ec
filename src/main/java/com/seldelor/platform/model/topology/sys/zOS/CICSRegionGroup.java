/*
 * Defines a CICSPlex subtype that refers to another CICSPlex and carries a region group name, both
 * read-only.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;

public interface CICSRegionGroup extends CICSPlex {

  CICSPlex getCICSPlex() throws AttributeNotSetException;
  boolean hasCICSPlex();

  String getRegionGroupName() throws AttributeNotSetException;
  boolean hasRegionGroupName();
}
