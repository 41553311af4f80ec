/*
 * Describes a group of nodes as a homogeneous collection, with a content list, a select string, an
 * image link, overrides, an int type and an int validation value.
 */
package com.seldelor.platform.model.topology.sys.hpc.cm;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.HomogeneousCollection;

public interface ConfigurationManagementNodeGroup extends HomogeneousCollection {

  String getContentList() throws AttributeNotSetException;
  boolean hasContentList();

  /**
   * The image is a SysImagerNodeImage, which in turn lists its groups through getNodeGroups.
   */
  SysImagerNodeImage getImage() throws AttributeNotSetException;
  boolean hasImage();

  /**
   * Scoped overrides are plain Strings here, while SysImagerNode declares the same name as
   * SysImagerOverride objects.
   */
  String[] getScopedOverrides() throws AttributeNotSetException;
  boolean hasScopedOverrides();

  String getSelectString() throws AttributeNotSetException;
  boolean hasSelectString();

  int getType() throws AttributeNotSetException;
  boolean hasType();

  int getValidation() throws AttributeNotSetException;
  boolean hasValidation();
}
