/*
 * Persisted application server built on SSoftwareServer. It holds identity and version data and
 * the host ComputerSystem and OperatingSystem it runs on. It also holds arrays of the descriptors,
 * configs, containers, JVMs, modules, process pools, resources and ZReportFile entries attached to
 * it, plus single MsCluster and MsClusterResource links. Each attribute is a getter declaring
 * AttributeNotSetException, a setter and a has-method.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResource;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SSoftwareServer
 * @collation.key 0="primarySAP,keyName" 1="managedSystemName"
 */
public interface AppServer extends SSoftwareServer {

  /**
   * AppDescriptor.getServer points back to an AppServer, so this array and those server links
   * describe the same relation from both ends.
   */
  AppDescriptor[] getAppDescriptors() throws AttributeNotSetException;
  void setAppDescriptors(AppDescriptor[] appDescriptors);
  boolean hasAppDescriptors();

  String getAssetID() throws AttributeNotSetException;
  void setAssetID(String assetID);
  boolean hasAssetID();

  String getAssetTag() throws AttributeNotSetException;
  void setAssetTag(String assetTag);
  boolean hasAssetTag();

  String getBuildLevel() throws AttributeNotSetException;
  void setBuildLevel(String buildLevel);
  boolean hasBuildLevel();

  String getCICategory() throws AttributeNotSetException;
  void setCICategory(String ciCategory);
  boolean hasCICategory();

  /**
   * ciRole is an int while generalCIRole and ciCategory are Strings, the same pattern as in
   * SiteInfo.
   */
  int getCIRole() throws AttributeNotSetException;
  void setCIRole(int ciRole);
  boolean hasCIRole();

  /**
   * configContents holds AppConfig objects whose getParent returns an AppServer. configFile below
   * is a separate single ConfigFile attribute.
   */
  AppConfig[] getConfigContents() throws AttributeNotSetException;
  void setConfigContents(AppConfig[] configContents);
  boolean hasConfigContents();

  ConfigFile getConfigFile() throws AttributeNotSetException;
  void setConfigFile(ConfigFile configFile);
  boolean hasConfigFile();

  String getConfigLastUpdate() throws AttributeNotSetException;
  void setConfigLastUpdate(String configLastUpdate);
  boolean hasConfigLastUpdate();

  SoftwareContainer[] getContainers() throws AttributeNotSetException;
  void setContainers(SoftwareContainer[] containers);
  boolean hasContainers();

  String getExecutableName() throws AttributeNotSetException;
  void setExecutableName(String executableName);
  boolean hasExecutableName();

  String getGeneralCIRole() throws AttributeNotSetException;
  void setGeneralCIRole(String generalCIRole);
  boolean hasGeneralCIRole();

  /**
   * host is a ComputerSystem, while operatingSystem below is a separate OperatingSystem reference.
   */
  ComputerSystem getHost() throws AttributeNotSetException;
  void setHost(ComputerSystem host);
  boolean hasHost();

  JVM[] getJvms() throws AttributeNotSetException;
  void setJvms(JVM[] jvms);
  boolean hasJvms();

  /**
   * keyName is the second half of key 0 in the class comment, after primarySAP, so changing either
   * changes that key.
   */
  String getKeyName() throws AttributeNotSetException;
  void setKeyName(String keyName);
  boolean hasKeyName();

  /**
   * lastAuditTime and lastLifecycleStateTime are longs, whereas configLastUpdate above is a
   * String, matching SiteInfo.
   */
  int getLastAuditState() throws AttributeNotSetException;
  void setLastAuditState(int lastAuditState);
  boolean hasLastAuditState();

  long getLastAuditTime() throws AttributeNotSetException;
  void setLastAuditTime(long lastAuditTime);
  boolean hasLastAuditTime();

  long getLastLifecycleStateTime() throws AttributeNotSetException;
  void setLastLifecycleStateTime(long lastLifecycleStateTime);
  boolean hasLastLifecycleStateTime();

  /**
   * level, majorVersion, modifier and release are int attributes, while versionString,
   * productVersion, servicePack and buildLevel are Strings. This interface declares each of them
   * as an independent attribute with its own setter.
   */
  int getLevel() throws AttributeNotSetException;
  void setLevel(int level);
  boolean hasLevel();

  int getLifecycleState() throws AttributeNotSetException;
  void setLifecycleState(int lifecycleState);
  boolean hasLifecycleState();

  int getMajorVersion() throws AttributeNotSetException;
  void setMajorVersion(int majorVersion);
  boolean hasMajorVersion();

  int getModifier() throws AttributeNotSetException;
  void setModifier(int modifier);
  boolean hasModifier();

  SoftwareModule[] getModules() throws AttributeNotSetException;
  void setModules(SoftwareModule[] modules);
  boolean hasModules();

  /**
   * MsCluster and MsClusterResource are nested types of MsFailoverCluster, each held as a single
   * reference rather than an array.
   */
  MsCluster getMsCluster() throws AttributeNotSetException;
  void setMsCluster(MsCluster msCluster);
  boolean hasMsCluster();

  MsClusterResource getMsClusterResource() throws AttributeNotSetException;
  void setMsClusterResource(MsClusterResource msClusterResource);
  boolean hasMsClusterResource();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  OperatingSystem getOperatingSystem() throws AttributeNotSetException;
  void setOperatingSystem(OperatingSystem operatingSystem);
  boolean hasOperatingSystem();

  OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
  void setPrimaryOwner(OrganizationalEntity primaryOwner);
  boolean hasPrimaryOwner();

  /**
   * primarySAP is a BindAddress and leads key 0, so the server's key depends on it together with
   * keyName.
   */
  BindAddress getPrimarySAP() throws AttributeNotSetException;
  void setPrimarySAP(BindAddress primarySAP);
  boolean hasPrimarySAP();

  ProcessPool[] getProcessPools() throws AttributeNotSetException;
  void setProcessPools(ProcessPool[] processPools);
  boolean hasProcessPools();

  String getProductName() throws AttributeNotSetException;
  void setProductName(String productName);
  boolean hasProductName();

  String getProductVersion() throws AttributeNotSetException;
  void setProductVersion(String productVersion);
  boolean hasProductVersion();

  int getRelease() throws AttributeNotSetException;
  void setRelease(int release);
  boolean hasRelease();

  SoftwareResource[] getResources() throws AttributeNotSetException;
  void setResources(SoftwareResource[] resources);
  boolean hasResources();

  String getServicePack() throws AttributeNotSetException;
  void setServicePack(String servicePack);
  boolean hasServicePack();

  /**
   * status is a primitive int here, like the status codes on ApplicationDeploymentPlan and
   * Deployment.
   */
  int getStatus() throws AttributeNotSetException;
  void setStatus(int status);
  boolean hasStatus();

  String getVendorName() throws AttributeNotSetException;
  void setVendorName(String vendorName);
  boolean hasVendorName();

  String getVersionString() throws AttributeNotSetException;
  void setVersionString(String versionString);
  boolean hasVersionString();

  /**
   * ZReportFile comes from the zOS system package, unlike the other array types here, which come
   * from this app package.
   */
  ZReportFile[] getZReportFiles() throws AttributeNotSetException;
  void setZReportFiles(ZReportFile[] zReportFiles);
  boolean hasZReportFiles();
}
