/*
 * Models a page space belonging to an operating system. Each attribute comes as a getter that
 * declares the checked AttributeNotSetException, a setter and a boolean has check. The
 * collation.key tag lists name and operatingSystem together as entry 0.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="name,operatingSystem"
 */
public interface PageSpace extends ManagedSystemElement {

  boolean getIsActive() throws AttributeNotSetException;
  void setIsActive(boolean isActive);
  boolean hasIsActive();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  OperatingSystem getOperatingSystem() throws AttributeNotSetException;
  void setOperatingSystem(OperatingSystem operatingSystem);
  boolean hasOperatingSystem();

  /**
   * Priority, size and type are primitives, so an unset value can never come back as null. Absence
   * can only show up through the exception or the has check.
   */
  int getPageSpacePriority() throws AttributeNotSetException;
  void setPageSpacePriority(int pageSpacePriority);
  boolean hasPageSpacePriority();

  long getSize() throws AttributeNotSetException;
  void setSize(long size);
  boolean hasSize();

  int getType() throws AttributeNotSetException;
  void setType(int type);
  boolean hasType();
}
