/*
 * Groups properties under a name and links them to a parent message flow and, through
 * propertiesParent, to an execution group; getProperties returns the MBProperty array it holds.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="name" 1="name,propertiesParent"
 */
public interface MBPropertyEntity extends ManagedSystemElement {

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  MBMessageFlow getParent() throws AttributeNotSetException;
  void setParent(MBMessageFlow parent);
  boolean hasParent();

  /**
   * MBProperty can point back to an entity through its own propertyEntity attribute, which belongs
   * to that type's first key set.
   */
  MBProperty[] getProperties() throws AttributeNotSetException;
  void setProperties(MBProperty[] properties);
  boolean hasProperties();

  MBExecutionGroup getPropertiesParent() throws AttributeNotSetException;
  void setPropertiesParent(MBExecutionGroup propertiesParent);
  boolean hasPropertiesParent();
}
