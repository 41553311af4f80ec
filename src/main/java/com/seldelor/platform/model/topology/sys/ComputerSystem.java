/*
 * Models a computer system, physical or virtual, as an SComputerSystem with identity, hardware,
 * virtualization, resource-limit, lifecycle and relationship attributes, each offered as a get,
 * set and has trio. Getters declare AttributeNotSetException, and primitive getters cannot return
 * null, so the has method is how a caller tells an unset value from zero or false. Systems form a
 * graph: a system names its host system and child systems, its CPUs, file systems, interfaces,
 * devices and operating systems, and storage and tape types extend it. The collation.key tag lists
 * ten numbered key entries, several built from attributes declared below.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.admin.SiteInfo;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterNode;
import com.seldelor.platform.model.topology.app.hacmp.HACMPNode;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.dev.Controller;
import com.seldelor.platform.model.topology.dev.FCPort;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.dev.ProtocolController;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.NetworkRedundancyConfiguration;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.sys.vmware.DataCenter;
import com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SComputerSystem
 * @collation.key 0="signature" 1="manufacturer,serialNumber,-VMID,model" 2="systemBoardUUID" 3="primaryMACAddress" 4="hostSystem,VMID" 5="managedSystemName" 6="manufacturer,VMID,model,serialNumber" 7="UUID" 8="ZEnterpriseUUID" 9="awsInstanceId"
 */
public interface ComputerSystem extends SComputerSystem {

  /**
   * AssetID and AssetTag are separate String attributes, each with its own has flag.
   */
  String getAssetID() throws AttributeNotSetException;
  void setAssetID(String assetID);
  boolean hasAssetID();

  String getAssetTag() throws AttributeNotSetException;
  void setAssetTag(String assetTag);
  boolean hasAssetTag();

  /**
   * AutoStart is a boolean, so a false from getAutoStart cannot signal absence; hasAutoStart
   * separates a stored false from no value.
   */
  boolean getAutoStart() throws AttributeNotSetException;
  void setAutoStart(boolean autoStart);
  boolean hasAutoStart();

  /**
   * AvailableMemForAllVMs and CurrentMemForAllVMs are independent int attributes; nothing here
   * derives one from the other or from MemorySize.
   */
  int getAvailableMemForAllVMs() throws AttributeNotSetException;
  void setAvailableMemForAllVMs(int availableMemForAllVMs);
  boolean hasAvailableMemForAllVMs();

  /**
   * awsInstanceId is the sole attribute of key entry 9 in the collation.key tag.
   */
  String getAwsInstanceId() throws AttributeNotSetException;
  void setAwsInstanceId(String awsInstanceId);
  boolean hasAwsInstanceId();

  /**
   * BIOSDate is held as a long, not a String, and its unit is not fixed by this interface.
   */
  long getBIOSDate() throws AttributeNotSetException;
  void setBIOSDate(long biosDate);
  boolean hasBIOSDate();

  String getBIOSManufacturer() throws AttributeNotSetException;
  void setBIOSManufacturer(String biosManufacturer);
  boolean hasBIOSManufacturer();

  String getBIOSVersion() throws AttributeNotSetException;
  void setBIOSVersion(String biosVersion);
  boolean hasBIOSVersion();

  /**
   * BootOrder is one String rather than an array of devices, so any list structure inside it is up
   * to callers.
   */
  String getBootOrder() throws AttributeNotSetException;
  void setBootOrder(String bootOrder);
  boolean hasBootOrder();

  String getCdpDeviceId() throws AttributeNotSetException;
  void setCdpDeviceId(String cdpDeviceId);
  boolean hasCdpDeviceId();

  /**
   * Child systems and getHostSystem point in opposite directions between ComputerSystem objects,
   * and they are declared as separate attributes with their own has flags.
   */
  ComputerSystem[] getChildSystem() throws AttributeNotSetException;
  void setChildSystem(ComputerSystem[] childSystem);
  boolean hasChildSystem();

  String getCICategory() throws AttributeNotSetException;
  void setCICategory(String ciCategory);
  boolean hasCICategory();

  int getCIRole() throws AttributeNotSetException;
  void setCIRole(int ciRole);
  boolean hasCIRole();

  /**
   * The MsCluster and MsClusterNode links sit beside getHacmpNode and getSystemsCluster as
   * independent attributes, each tested by its own has method.
   */
  MsCluster getCluster() throws AttributeNotSetException;
  void setCluster(MsCluster cluster);
  boolean hasCluster();

  MsClusterNode getClusterNode() throws AttributeNotSetException;
  void setClusterNode(MsClusterNode clusterNode);
  boolean hasClusterNode();

  LogicalContent[] getConfigContents() throws AttributeNotSetException;
  void setConfigContents(LogicalContent[] configContents);
  boolean hasConfigContents();

  String getConfigLastUpdate() throws AttributeNotSetException;
  void setConfigLastUpdate(String configLastUpdate);
  boolean hasConfigLastUpdate();

  Controller[] getControllers() throws AttributeNotSetException;
  void setControllers(Controller[] controllers);
  boolean hasControllers();

  /**
   * CPU objects point back through CPU.getParent; this array and that link are separate
   * attributes.
   */
  CPU[] getCPU() throws AttributeNotSetException;
  void setCPU(CPU[] cpu);
  boolean hasCPU();

  /**
   * The core and die counts, enabled and installed, repeat attributes that CPU also declares, and
   * values at the two levels are stored and flagged independently.
   */
  int getCPUCoresEnabled() throws AttributeNotSetException;
  void setCPUCoresEnabled(int cpuCoresEnabled);
  boolean hasCPUCoresEnabled();

  int getCPUCoresInstalled() throws AttributeNotSetException;
  void setCPUCoresInstalled(int cpuCoresInstalled);
  boolean hasCPUCoresInstalled();

  int getCPUDiesEnabled() throws AttributeNotSetException;
  void setCPUDiesEnabled(int cpuDiesEnabled);
  boolean hasCPUDiesEnabled();

  int getCPUDiesInstalled() throws AttributeNotSetException;
  void setCPUDiesInstalled(int cpuDiesInstalled);
  boolean hasCPUDiesInstalled();

  /**
   * CPULimit, CPUReservation and the two CPUShares values are separate ints, and the interface
   * states no relation between limit and reservation.
   */
  int getCPULimit() throws AttributeNotSetException;
  void setCPULimit(int cpuLimit);
  boolean hasCPULimit();

  int getCPUReservation() throws AttributeNotSetException;
  void setCPUReservation(int cpuReservation);
  boolean hasCPUReservation();

  int getCPUSharesLevel() throws AttributeNotSetException;
  void setCPUSharesLevel(int cpuSharesLevel);
  boolean hasCPUSharesLevel();

  int getCPUSharesValue() throws AttributeNotSetException;
  void setCPUSharesValue(int cpuSharesValue);
  boolean hasCPUSharesValue();

  /**
   * CPUSpeed returns int here while CPU.getCPUSpeed returns long, so copying a processor's speed
   * onto the system needs an explicit narrowing cast.
   */
  int getCPUSpeed() throws AttributeNotSetException;
  void setCPUSpeed(int cpuSpeed);
  boolean hasCPUSpeed();

  String getCPUType() throws AttributeNotSetException;
  void setCPUType(String cpuType);
  boolean hasCPUType();

  int getCurrentMemForAllVMs() throws AttributeNotSetException;
  void setCurrentMemForAllVMs(int currentMemForAllVMs);
  boolean hasCurrentMemForAllVMs();

  /**
   * DataCenter and the two VMWareDataStore arrays tie the system to vmware model types;
   * getDataStores and getResidesOnVMWareDataStore are distinct attributes with separate flags.
   */
  DataCenter getDataCenter() throws AttributeNotSetException;
  void setDataCenter(DataCenter dataCenter);
  boolean hasDataCenter();

  VMWareDataStore[] getDataStores() throws AttributeNotSetException;
  void setDataStores(VMWareDataStore[] dataStores);
  boolean hasDataStores();

  /**
   * Huge pages, memory size, processing units and processors each come as a desired value here and
   * as min and max values below; nothing in the interface enforces min at or below desired at or
   * below max.
   */
  int getDesiredHugePages() throws AttributeNotSetException;
  void setDesiredHugePages(int desiredHugePages);
  boolean hasDesiredHugePages();

  /**
   * The memory size bounds are longs while getMemorySize returns int, so moving a bound into
   * MemorySize needs a narrowing cast, and a value above 2147483647 would not fit.
   */
  long getDesiredMemorySize() throws AttributeNotSetException;
  void setDesiredMemorySize(long desiredMemorySize);
  boolean hasDesiredMemorySize();

  /**
   * Processing units are floats, allowing fractions such as 0.5, while processor counts are ints.
   */
  float getDesiredProcessingUnits() throws AttributeNotSetException;
  void setDesiredProcessingUnits(float desiredProcessingUnits);
  boolean hasDesiredProcessingUnits();

  int getDesiredProcessors() throws AttributeNotSetException;
  void setDesiredProcessors(int desiredProcessors);
  boolean hasDesiredProcessors();

  MediaAccessDevice[] getDevices() throws AttributeNotSetException;
  void setDevices(MediaAccessDevice[] devices);
  boolean hasDevices();

  /**
   * FaultTolerance, GPMPSupportEnabled, IsVMIDanLPAR, VmotionEnabled and WaitingForGuest are
   * booleans, so each needs its has method to tell a stored false from no value.
   */
  boolean getFaultTolerance() throws AttributeNotSetException;
  void setFaultTolerance(boolean faultTolerance);
  boolean hasFaultTolerance();

  FCPort[] getFCPorts() throws AttributeNotSetException;
  void setFCPorts(FCPort[] fcPorts);
  boolean hasFCPorts();

  FileSystem[] getFileSystems() throws AttributeNotSetException;
  void setFileSystems(FileSystem[] fileSystems);
  boolean hasFileSystems();

  Function[] getFunctions() throws AttributeNotSetException;
  void setFunctions(Function[] functions);
  boolean hasFunctions();

  String getGeneralCIRole() throws AttributeNotSetException;
  void setGeneralCIRole(String generalCIRole);
  boolean hasGeneralCIRole();

  boolean getGPMPSupportEnabled() throws AttributeNotSetException;
  void setGPMPSupportEnabled(boolean gpmpSupportEnabled);
  boolean hasGPMPSupportEnabled();

  HACMPNode getHacmpNode() throws AttributeNotSetException;
  void setHacmpNode(HACMPNode hacmpNode);
  boolean hasHacmpNode();

  /**
   * hostSystem together with VMID forms key entry 4 of the collation.key tag.
   */
  ComputerSystem getHostSystem() throws AttributeNotSetException;
  void setHostSystem(ComputerSystem hostSystem);
  boolean hasHostSystem();

  /**
   * The IpInterface and L2Interface arrays are separate; getPrimaryMACAddress is a String of its
   * own and is not derived from them here.
   */
  IpInterface[] getIpInterfaces() throws AttributeNotSetException;
  void setIpInterfaces(IpInterface[] ipInterfaces);
  boolean hasIpInterfaces();

  boolean getIsVMIDanLPAR() throws AttributeNotSetException;
  void setIsVMIDanLPAR(boolean isVMIDanLPAR);
  boolean hasIsVMIDanLPAR();

  L2Interface[] getL2Interfaces() throws AttributeNotSetException;
  void setL2Interfaces(L2Interface[] l2Interfaces);
  boolean hasL2Interfaces();

  int getLastAuditState() throws AttributeNotSetException;
  void setLastAuditState(int lastAuditState);
  boolean hasLastAuditState();

  /**
   * LastAuditTime and LastLifecycleStateTime are longs while ConfigLastUpdate is a String, so
   * comparisons between them need a conversion.
   */
  long getLastAuditTime() throws AttributeNotSetException;
  void setLastAuditTime(long lastAuditTime);
  boolean hasLastAuditTime();

  long getLastLifecycleStateTime() throws AttributeNotSetException;
  void setLastLifecycleStateTime(long lastLifecycleStateTime);
  boolean hasLastLifecycleStateTime();

  int getLifecycleState() throws AttributeNotSetException;
  void setLifecycleState(int lifecycleState);
  boolean hasLifecycleState();

  /**
   * LPARStatus, VirtualMachineState, ProcessorMode and SharingMode are ints whose codes are not
   * defined in this interface.
   */
  int getLPARStatus() throws AttributeNotSetException;
  void setLPARStatus(int lparStatus);
  boolean hasLPARStatus();

  String getMacAddressPrefix() throws AttributeNotSetException;
  void setMacAddressPrefix(String macAddressPrefix);
  boolean hasMacAddressPrefix();

  int getMaxHugePages() throws AttributeNotSetException;
  void setMaxHugePages(int maxHugePages);
  boolean hasMaxHugePages();

  long getMaxMemorySize() throws AttributeNotSetException;
  void setMaxMemorySize(long maxMemorySize);
  boolean hasMaxMemorySize();

  float getMaxProcessingUnits() throws AttributeNotSetException;
  void setMaxProcessingUnits(float maxProcessingUnits);
  boolean hasMaxProcessingUnits();

  int getMaxProcessors() throws AttributeNotSetException;
  void setMaxProcessors(int maxProcessors);
  boolean hasMaxProcessors();

  /**
   * getMemory returns a Memory object, separate from the int getMemorySize; the two are set and
   * flagged independently.
   */
  Memory getMemory() throws AttributeNotSetException;
  void setMemory(Memory memory);
  boolean hasMemory();

  int getMemoryLimit() throws AttributeNotSetException;
  void setMemoryLimit(int memoryLimit);
  boolean hasMemoryLimit();

  int getMemoryReservation() throws AttributeNotSetException;
  void setMemoryReservation(int memoryReservation);
  boolean hasMemoryReservation();

  int getMemorySharesLevel() throws AttributeNotSetException;
  void setMemorySharesLevel(int memorySharesLevel);
  boolean hasMemorySharesLevel();

  int getMemorySharesValue() throws AttributeNotSetException;
  void setMemorySharesValue(int memorySharesValue);
  boolean hasMemorySharesValue();

  int getMemorySize() throws AttributeNotSetException;
  void setMemorySize(int memorySize);
  boolean hasMemorySize();

  int getMinHugePages() throws AttributeNotSetException;
  void setMinHugePages(int minHugePages);
  boolean hasMinHugePages();

  long getMinMemorySize() throws AttributeNotSetException;
  void setMinMemorySize(long minMemorySize);
  boolean hasMinMemorySize();

  float getMinProcessingUnits() throws AttributeNotSetException;
  void setMinProcessingUnits(float minProcessingUnits);
  boolean hasMinProcessingUnits();

  int getMinProcessors() throws AttributeNotSetException;
  void setMinProcessors(int minProcessors);
  boolean hasMinProcessors();

  NetworkRedundancyConfiguration[] getNetworkRedundancyConfigurations() throws AttributeNotSetException;
  void setNetworkRedundancyConfigurations(NetworkRedundancyConfiguration[] networkRedundancyConfigurations);
  boolean hasNetworkRedundancyConfigurations();

  int getNumCPUs() throws AttributeNotSetException;
  void setNumCPUs(int numCPUs);
  boolean hasNumCPUs();

  /**
   * OSInstalled holds any number of operating systems while OSRunning holds one, and the interface
   * does not require the running one to appear in the installed array.
   */
  OperatingSystem[] getOSInstalled() throws AttributeNotSetException;
  void setOSInstalled(OperatingSystem[] osInstalled);
  boolean hasOSInstalled();

  OperatingSystem getOSRunning() throws AttributeNotSetException;
  void setOSRunning(OperatingSystem osRunning);
  boolean hasOSRunning();

  PhysicalPackage getPhysicalPackage() throws AttributeNotSetException;
  void setPhysicalPackage(PhysicalPackage physicalPackage);
  boolean hasPhysicalPackage();

  /**
   * primaryMACAddress alone is key entry 3; getMacAddressPrefix is a separate attribute.
   */
  String getPrimaryMACAddress() throws AttributeNotSetException;
  void setPrimaryMACAddress(String primaryMACAddress);
  boolean hasPrimaryMACAddress();

  OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
  void setPrimaryOwner(OrganizationalEntity primaryOwner);
  boolean hasPrimaryOwner();

  int getProcessCapacityUnits() throws AttributeNotSetException;
  void setProcessCapacityUnits(int processCapacityUnits);
  boolean hasProcessCapacityUnits();

  float getProcessingCapacity() throws AttributeNotSetException;
  void setProcessingCapacity(float processingCapacity);
  boolean hasProcessingCapacity();

  int getProcessorMode() throws AttributeNotSetException;
  void setProcessorMode(int processorMode);
  boolean hasProcessorMode();

  ProtocolController[] getProtocolControllers() throws AttributeNotSetException;
  void setProtocolControllers(ProtocolController[] protocolControllers);
  boolean hasProtocolControllers();

  VMWareDataStore[] getResidesOnVMWareDataStore() throws AttributeNotSetException;
  void setResidesOnVMWareDataStore(VMWareDataStore[] residesOnVMWareDataStore);
  boolean hasResidesOnVMWareDataStore();

  String getROMVersion() throws AttributeNotSetException;
  void setROMVersion(String romVersion);
  boolean hasROMVersion();

  /**
   * ServiceConsoleMemSize and SwapMemSize are ints, sized like getMemorySize rather than like the
   * long memory bounds.
   */
  int getServiceConsoleMemSize() throws AttributeNotSetException;
  void setServiceConsoleMemSize(int serviceConsoleMemSize);
  boolean hasServiceConsoleMemSize();

  String getSharedProcessorPoolName() throws AttributeNotSetException;
  void setSharedProcessorPoolName(String sharedProcessorPoolName);
  boolean hasSharedProcessorPoolName();

  int getSharingMode() throws AttributeNotSetException;
  void setSharingMode(int sharingMode);
  boolean hasSharingMode();

  int getShutdownTimeout() throws AttributeNotSetException;
  void setShutdownTimeout(int shutdownTimeout);
  boolean hasShutdownTimeout();

  SiteInfo getSiteInfo() throws AttributeNotSetException;
  void setSiteInfo(SiteInfo siteInfo);
  boolean hasSiteInfo();

  SnmpSystemGroup getSnmpSystemGroup() throws AttributeNotSetException;
  void setSnmpSystemGroup(SnmpSystemGroup snmpSystemGroup);
  boolean hasSnmpSystemGroup();

  /**
   * StartAction, StartDelay, StartOrder, StopAction, StopDelay and ShutdownTimeout are ints, and
   * their units and codes are not defined here.
   */
  int getStartAction() throws AttributeNotSetException;
  void setStartAction(int startAction);
  boolean hasStartAction();

  int getStartDelay() throws AttributeNotSetException;
  void setStartDelay(int startDelay);
  boolean hasStartDelay();

  int getStartOrder() throws AttributeNotSetException;
  void setStartOrder(int startOrder);
  boolean hasStartOrder();

  int getStopAction() throws AttributeNotSetException;
  void setStopAction(int stopAction);
  boolean hasStopAction();

  int getStopDelay() throws AttributeNotSetException;
  void setStopDelay(int stopDelay);
  boolean hasStopDelay();

  /**
   * StorageExtent arrays link the system to storage elements; StorageSubSystem, a subtype of this
   * interface, adds its own volumes and pools on top.
   */
  StorageExtent[] getStorageExtent() throws AttributeNotSetException;
  void setStorageExtent(StorageExtent[] storageExtent);
  boolean hasStorageExtent();

  int getSwapMemSize() throws AttributeNotSetException;
  void setSwapMemSize(int swapMemSize);
  boolean hasSwapMemSize();

  /**
   * systemBoardUUID is the sole attribute of key entry 2.
   */
  String getSystemBoardUUID() throws AttributeNotSetException;
  void setSystemBoardUUID(String systemBoardUUID);
  boolean hasSystemBoardUUID();

  ComputerSystemCluster[] getSystemsCluster() throws AttributeNotSetException;
  void setSystemsCluster(ComputerSystemCluster[] systemsCluster);
  boolean hasSystemsCluster();

  String getTimeZone() throws AttributeNotSetException;
  void setTimeZone(String timeZone);
  boolean hasTimeZone();

  /**
   * getType returns a String, not an enum, so any accepted set of types is up to callers.
   */
  String getType() throws AttributeNotSetException;
  void setType(String type);
  boolean hasType();

  /**
   * UncappedWeight is an int kept beside SharedProcessorPoolName, a String, and neither is checked
   * against the other here.
   */
  int getUncappedWeight() throws AttributeNotSetException;
  void setUncappedWeight(int uncappedWeight);
  boolean hasUncappedWeight();

  int getVirtualMachineState() throws AttributeNotSetException;
  void setVirtualMachineState(int virtualMachineState);
  boolean hasVirtualMachineState();

  /**
   * VMID appears in key entries 1, 4 and 6. In entry 1 it carries a leading minus sign, and
   * entries 1 and 6 list the same four names in a different order.
   */
  String getVMID() throws AttributeNotSetException;
  void setVMID(String vmid);
  boolean hasVMID();

  boolean getVmotionEnabled() throws AttributeNotSetException;
  void setVmotionEnabled(boolean vmotionEnabled);
  boolean hasVmotionEnabled();

  boolean getWaitingForGuest() throws AttributeNotSetException;
  void setWaitingForGuest(boolean waitingForGuest);
  boolean hasWaitingForGuest();

  /**
   * ZEnterpriseUUID alone forms key entry 8.
   */
  String getZEnterpriseUUID() throws AttributeNotSetException;
  void setZEnterpriseUUID(String zEnterpriseUUID);
  boolean hasZEnterpriseUUID();

  /**
   * The accessor names spell Reportfiles with a lowercase f, so any lookup by accessor name must
   * use that exact spelling.
   */
  ZReportFile[] getZReportfiles() throws AttributeNotSetException;
  void setZReportfiles(ZReportFile[] zReportfiles);
  boolean hasZReportfiles();
}
