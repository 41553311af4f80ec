/*
 * Describes a named export of a file system service, keyed on name with managedSystemName. Its
 * parent is a FileSystemService, which declares an array of exports; the two directions are
 * separate attributes here.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="name" 1="managedSystemName"
 */
public interface FileSystemExport extends ManagedSystemElement {

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  FileSystemService getParent() throws AttributeNotSetException;
  void setParent(FileSystemService parent);
  boolean hasParent();
}
