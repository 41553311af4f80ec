/*
 * Accessor contract for a persisted agent keyed by managed system name, linking the file system,
 * the operating system and the management software system it belongs to; ManagementSoftwareSystem
 * lists agents from the other direction.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;

/**
 * @collation.persist true
 * @collation.key 0="managedSystemName"
 */
public interface Agent extends ManagedSystemElement {

  FileSystem getFilesystem() throws AttributeNotSetException;
  void setFilesystem(FileSystem filesystem);
  boolean hasFilesystem();

  ManagementSoftwareSystem getMSS() throws AttributeNotSetException;
  void setMSS(ManagementSoftwareSystem mss);
  boolean hasMSS();

  OperatingSystem getOperatingsystem() throws AttributeNotSetException;
  void setOperatingsystem(OperatingSystem operatingsystem);
  boolean hasOperatingsystem();
}
