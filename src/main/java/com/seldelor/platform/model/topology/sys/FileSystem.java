/*
 * Models a persisted file system on a computer system: its space and inode counts, block sizes,
 * version fields and the file systems it mounts or inherits from. Each attribute is a get, set and
 * has trio whose getter declares the checked AttributeNotSetException. The doc tags key it on
 * mountPoint with managedSystemName, and getParent ties it to one ComputerSystem.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SDeployableComponent
 * @collation.key 0="mountPoint" 1="managedSystemName"
 */
public interface FileSystem extends SDeployableComponent {

  /**
   * Inode counts are int and stop at 2,147,483,647, while the space and capacity attributes below
   * are long, which goes up to 9,223,372,036,854,775,807.
   */
  int getAvailableInodes() throws AttributeNotSetException;
  void setAvailableInodes(int availableInodes);
  boolean hasAvailableInodes();

  long getAvailableSpace() throws AttributeNotSetException;
  void setAvailableSpace(long availableSpace);
  boolean hasAvailableSpace();

  String getBuildLevel() throws AttributeNotSetException;
  void setBuildLevel(String buildLevel);
  boolean hasBuildLevel();

  long getCapacity() throws AttributeNotSetException;
  void setCapacity(long capacity);
  boolean hasCapacity();

  int getFileSystemBlockSize() throws AttributeNotSetException;
  void setFileSystemBlockSize(int fileSystemBlockSize);
  boolean hasFileSystemBlockSize();

  /**
   * Both inheritedFileSystem and mountedFileSystem point to another FileSystem, so file systems
   * can form chains. Nothing in this interface stops a value from pointing back to the same
   * object.
   */
  FileSystem getInheritedFileSystem() throws AttributeNotSetException;
  void setInheritedFileSystem(FileSystem inheritedFileSystem);
  boolean hasInheritedFileSystem();

  int getLevel() throws AttributeNotSetException;
  void setLevel(int level);
  boolean hasLevel();

  int getMajorVersion() throws AttributeNotSetException;
  void setMajorVersion(int majorVersion);
  boolean hasMajorVersion();

  int getMaxBlocks() throws AttributeNotSetException;
  void setMaxBlocks(int maxBlocks);
  boolean hasMaxBlocks();

  int getMaxFileSize() throws AttributeNotSetException;
  void setMaxFileSize(int maxFileSize);
  boolean hasMaxFileSize();

  int getModifier() throws AttributeNotSetException;
  void setModifier(int modifier);
  boolean hasModifier();

  FileSystem getMountedFileSystem() throws AttributeNotSetException;
  void setMountedFileSystem(FileSystem mountedFileSystem);
  boolean hasMountedFileSystem();

  /**
   * mountPoint is the first part of key 0, so renaming these accessors leaves the doc tag text
   * stale unless it is edited too.
   */
  String getMountPoint() throws AttributeNotSetException;
  void setMountPoint(String mountPoint);
  boolean hasMountPoint();

  ComputerSystem getParent() throws AttributeNotSetException;
  void setParent(ComputerSystem parent);
  boolean hasParent();

  int getRelease() throws AttributeNotSetException;
  void setRelease(int release);
  boolean hasRelease();

  String getServicePack() throws AttributeNotSetException;
  void setServicePack(String servicePack);
  boolean hasServicePack();

  int getTotalInodes() throws AttributeNotSetException;
  void setTotalInodes(int totalInodes);
  boolean hasTotalInodes();

  String getType() throws AttributeNotSetException;
  void setType(String type);
  boolean hasType();

  String getVersionString() throws AttributeNotSetException;
  void setVersionString(String versionString);
  boolean hasVersionString();
}
