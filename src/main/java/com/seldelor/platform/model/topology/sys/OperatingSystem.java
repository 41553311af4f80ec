/*
 * Models a persisted operating system running on a ComputerSystem: identity and version fields,
 * kernel and locale data, raw discovery content, timing values, and links to file systems,
 * installed software, DNS resolver entries, page spaces and report files. Every attribute is a
 * get, set and has trio whose getter declares the checked AttributeNotSetException, so callers
 * either test has first or handle the exception. Its doc tags place it in the OPSYS table with
 * keys on OSName and name, and ControlSoftware extends it.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareInstallation;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;

/**
 * @collation.persist true
 * @collation.table OPSYS
 * @collation.key 0="OSName" 1="name"
 */
public interface OperatingSystem extends ManagedSystemElement {

  String getAssetID() throws AttributeNotSetException;
  void setAssetID(String assetID);
  boolean hasAssetID();

  String getAssetTag() throws AttributeNotSetException;
  void setAssetTag(String assetTag);
  boolean hasAssetTag();

  /**
   * The boot file system is a FileSystem reference, separate from the array of page spaces and
   * from FileSystem.getParent, which points at a ComputerSystem rather than back at this object.
   */
  FileSystem getBootFileSystem() throws AttributeNotSetException;
  void setBootFileSystem(FileSystem bootFileSystem);
  boolean hasBootFileSystem();

  /**
   * bootTime is a long while currentTime below is an int, so the two are not interchangeable
   * without a cast; an int holds at most 2,147,483,647.
   */
  long getBootTime() throws AttributeNotSetException;
  void setBootTime(long bootTime);
  boolean hasBootTime();

  String getBuildLevel() throws AttributeNotSetException;
  void setBuildLevel(String buildLevel);
  boolean hasBuildLevel();

  String getCharset() throws AttributeNotSetException;
  void setCharset(String charset);
  boolean hasCharset();

  String getCICategory() throws AttributeNotSetException;
  void setCICategory(String ciCategory);
  boolean hasCICategory();

  int getCIRole() throws AttributeNotSetException;
  void setCIRole(int ciRole);
  boolean hasCIRole();

  /**
   * configContents, kernelModulesRawData, packagesInstalledRawData and patchesInstalledRawData all
   * take LogicalContent, the first as an array and the rest as single objects.
   */
  LogicalContent[] getConfigContents() throws AttributeNotSetException;
  void setConfigContents(LogicalContent[] configContents);
  boolean hasConfigContents();

  String getConfigLastUpdate() throws AttributeNotSetException;
  void setConfigLastUpdate(String configLastUpdate);
  boolean hasConfigLastUpdate();

  int getCurrentTime() throws AttributeNotSetException;
  void setCurrentTime(int currentTime);
  boolean hasCurrentTime();

  /**
   * Each DNSResolveEntry names an OperatingSystem as its parent, and this interface declares no
   * method tying that link to this array.
   */
  DNSResolveEntry[] getDNSResolveEntries() throws AttributeNotSetException;
  void setDNSResolveEntries(DNSResolveEntry[] dnsResolveEntries);
  boolean hasDNSResolveEntries();

  String getFQDN() throws AttributeNotSetException;
  void setFQDN(String fqdn);
  boolean hasFQDN();

  String getGeneralCIRole() throws AttributeNotSetException;
  void setGeneralCIRole(String generalCIRole);
  boolean hasGeneralCIRole();

  SoftwareInstallation[] getInstalledSoftware() throws AttributeNotSetException;
  void setInstalledSoftware(SoftwareInstallation[] installedSoftware);
  boolean hasInstalledSoftware();

  String getKernelArchitecture() throws AttributeNotSetException;
  void setKernelArchitecture(String kernelArchitecture);
  boolean hasKernelArchitecture();

  LogicalContent getKernelModulesRawData() throws AttributeNotSetException;
  void setKernelModulesRawData(LogicalContent kernelModulesRawData);
  boolean hasKernelModulesRawData();

  String getKernelVersion() throws AttributeNotSetException;
  void setKernelVersion(String kernelVersion);
  boolean hasKernelVersion();

  int getLastAuditState() throws AttributeNotSetException;
  void setLastAuditState(int lastAuditState);
  boolean hasLastAuditState();

  long getLastAuditTime() throws AttributeNotSetException;
  void setLastAuditTime(long lastAuditTime);
  boolean hasLastAuditTime();

  long getLastDiscoveredTime() throws AttributeNotSetException;
  void setLastDiscoveredTime(long lastDiscoveredTime);
  boolean hasLastDiscoveredTime();

  long getLastLifecycleStateTime() throws AttributeNotSetException;
  void setLastLifecycleStateTime(long lastLifecycleStateTime);
  boolean hasLastLifecycleStateTime();

  int getLevel() throws AttributeNotSetException;
  void setLevel(int level);
  boolean hasLevel();

  int getLifecycleState() throws AttributeNotSetException;
  void setLifecycleState(int lifecycleState);
  boolean hasLifecycleState();

  String getLocale() throws AttributeNotSetException;
  void setLocale(String locale);
  boolean hasLocale();

  int getMajorVersion() throws AttributeNotSetException;
  void setMajorVersion(int majorVersion);
  boolean hasMajorVersion();

  int getModifier() throws AttributeNotSetException;
  void setModifier(int modifier);
  boolean hasModifier();

  /**
   * name and OSName are distinct attributes and form separate keys in the doc tags, 1 and 0
   * respectively.
   */
  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  int getOSConfidence() throws AttributeNotSetException;
  void setOSConfidence(int osConfidence);
  boolean hasOSConfidence();

  /**
   * osId uses a lower-case stem, unlike the OS-prefixed accessors around it, so its accessor names
   * are getOsId, setOsId and hasOsId.
   */
  int getOsId() throws AttributeNotSetException;
  void setOsId(int osId);
  boolean hasOsId();

  String getOSInfo() throws AttributeNotSetException;
  void setOSInfo(String osInfo);
  boolean hasOSInfo();

  String getOSMode() throws AttributeNotSetException;
  void setOSMode(String osMode);
  boolean hasOSMode();

  String getOSName() throws AttributeNotSetException;
  void setOSName(String osName);
  boolean hasOSName();

  String getOSVersion() throws AttributeNotSetException;
  void setOSVersion(String osVersion);
  boolean hasOSVersion();

  LogicalContent getPackagesInstalledRawData() throws AttributeNotSetException;
  void setPackagesInstalledRawData(LogicalContent packagesInstalledRawData);
  boolean hasPackagesInstalledRawData();

  PageSpace[] getPageSpace() throws AttributeNotSetException;
  void setPageSpace(PageSpace[] pageSpace);
  boolean hasPageSpace();

  /**
   * parent ties this operating system to one ComputerSystem; FileSystem, Memory and Function
   * declare the same ComputerSystem parent attribute.
   */
  ComputerSystem getParent() throws AttributeNotSetException;
  void setParent(ComputerSystem parent);
  boolean hasParent();

  LogicalContent getPatchesInstalledRawData() throws AttributeNotSetException;
  void setPatchesInstalledRawData(LogicalContent patchesInstalledRawData);
  boolean hasPatchesInstalledRawData();

  OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
  void setPrimaryOwner(OrganizationalEntity primaryOwner);
  boolean hasPrimaryOwner();

  int getRelease() throws AttributeNotSetException;
  void setRelease(int release);
  boolean hasRelease();

  String getServicePack() throws AttributeNotSetException;
  void setServicePack(String servicePack);
  boolean hasServicePack();

  SoftwareComponent[] getSoftwareComponents() throws AttributeNotSetException;
  void setSoftwareComponents(SoftwareComponent[] softwareComponents);
  boolean hasSoftwareComponents();

  String getSystemGuid() throws AttributeNotSetException;
  void setSystemGuid(String systemGuid);
  boolean hasSystemGuid();

  /**
   * systemUpTime and systemUpTime1 are two independent long attributes with their own accessors.
   */
  long getSystemUpTime() throws AttributeNotSetException;
  void setSystemUpTime(long systemUpTime);
  boolean hasSystemUpTime();

  long getSystemUpTime1() throws AttributeNotSetException;
  void setSystemUpTime1(long systemUpTime1);
  boolean hasSystemUpTime1();

  String getVersionString() throws AttributeNotSetException;
  void setVersionString(String versionString);
  boolean hasVersionString();

  /**
   * virtualMemorySize is a long, so it can exceed the 2,147,483,647 cap that applies to the int
   * memorySize of Memory.
   */
  long getVirtualMemorySize() throws AttributeNotSetException;
  void setVirtualMemorySize(long virtualMemorySize);
  boolean hasVirtualMemorySize();

  /**
   * wordSize is an int like level, majorVersion and release above, so its absence too is visible
   * only through hasWordSize or the declared exception.
   */
  int getWordSize() throws AttributeNotSetException;
  void setWordSize(int wordSize);
  boolean hasWordSize();

  /**
   * The report files come from the zOS subpackage as ZReportFile objects, stored as an array.
   */
  ZReportFile[] getZReportFiles() throws AttributeNotSetException;
  void setZReportFiles(ZReportFile[] zReportFiles);
  boolean hasZReportFiles();
}
