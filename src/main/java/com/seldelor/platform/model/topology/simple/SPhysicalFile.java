/*
 * Describes a file as a ManagedSystemElement with a path, a checksum, permissions and a size. Its
 * doc comment names two keys, and each pairs scopedId with one of the two owner references
 * declared here.
 */
package com.seldelor.platform.model.topology.simple;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.table CONTENT
 * @collation.key 0="scopedId,configuredComputerSystem" 1="configuredSoftwareServer,scopedId"
 */
public interface SPhysicalFile extends ManagedSystemElement {

  String getAbsolutePath() throws AttributeNotSetException;
  void setAbsolutePath(String absolutePath);
  boolean hasAbsolutePath();

  String getChecksum() throws AttributeNotSetException;
  void setChecksum(String checksum);
  boolean hasChecksum();

  /**
   * The two owner references are separate attributes; SComputerSystem.getPhysicalFiles and
   * SSoftwareServer.getPhysicalFiles hold the reverse direction.
   */
  SComputerSystem getConfiguredComputerSystem() throws AttributeNotSetException;
  void setConfiguredComputerSystem(SComputerSystem configuredComputerSystem);
  boolean hasConfiguredComputerSystem();

  SSoftwareServer getConfiguredSoftwareServer() throws AttributeNotSetException;
  void setConfiguredSoftwareServer(SSoftwareServer configuredSoftwareServer);
  boolean hasConfiguredSoftwareServer();

  ModelObject getContextObject() throws AttributeNotSetException;
  void setContextObject(ModelObject contextObject);
  boolean hasContextObject();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  String getPermissions() throws AttributeNotSetException;
  void setPermissions(String permissions);
  boolean hasPermissions();

  String getScopedId() throws AttributeNotSetException;
  void setScopedId(String scopedId);
  boolean hasScopedId();

  /**
   * size is a long, so it holds values above the int limit of 2147483647; an unset size is told
   * apart from 0 only through hasSize.
   */
  long getSize() throws AttributeNotSetException;
  void setSize(long size);
  boolean hasSize();
}
