/*
 * Models a Unix-style operating system as a flat set of settable kernel limits, capability flags,
 * memory figures, C library identity and an installed patch list. Each attribute has a get, set
 * and has triplet, and every getter declares AttributeNotSetException, so callers check the has
 * method first. Limits and counts are ints, capability flags are primitive booleans and identity
 * values are strings. Linux, Solaris, Tru64 and ipso extend this interface, so a change here
 * reaches all of them.
 */
package com.seldelor.platform.model.topology.sys.unix;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.SoftwarePatch;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.OperatingSystem
 */
public interface Unix extends OperatingSystem {

  /**
   * A free-form string, with no set of allowed architectures defined here.
   */
  String getArchitecture() throws AttributeNotSetException;
  void setArchitecture(String architecture);
  boolean hasArchitecture();

  int getCalloutTableSize() throws AttributeNotSetException;
  void setCalloutTableSize(int calloutTableSize);
  boolean hasCalloutTableSize();

  int getClockTicksPerSecond() throws AttributeNotSetException;
  void setClockTicksPerSecond(int clockTicksPerSecond);
  boolean hasClockTicksPerSecond();

  /**
   * Stored as an int that this interface does not restrict, so validate it before branching on it.
   */
  int getKernelBitSize() throws AttributeNotSetException;
  void setKernelBitSize(int kernelBitSize);
  boolean hasKernelBitSize();

  /**
   * The library name and version are separate attributes that are set independently, so one can be
   * present without the other.
   */
  String getLibcName() throws AttributeNotSetException;
  void setLibcName(String libcName);
  boolean hasLibcName();

  String getLibcVersion() throws AttributeNotSetException;
  void setLibcVersion(String libcVersion);
  boolean hasLibcVersion();

  /**
   * This is one of three asynchronous I/O attributes, together with the queued request limit and
   * the support flag, and nothing here makes any of them depend on another.
   */
  int getMaxAsyncIOPriorityDecrease() throws AttributeNotSetException;
  void setMaxAsyncIOPriorityDecrease(int maxAsyncIOPriorityDecrease);
  boolean hasMaxAsyncIOPriorityDecrease();

  int getMaxGroupsPerUser() throws AttributeNotSetException;
  void setMaxGroupsPerUser(int maxGroupsPerUser);
  boolean hasMaxGroupsPerUser();

  int getMaxLoginNameLen() throws AttributeNotSetException;
  void setMaxLoginNameLen(int maxLoginNameLen);
  boolean hasMaxLoginNameLen();

  int getMaxMsgPrioritiesSupported() throws AttributeNotSetException;
  void setMaxMsgPrioritiesSupported(int maxMsgPrioritiesSupported);
  boolean hasMaxMsgPrioritiesSupported();

  int getMaxOpenFilesPerProcess() throws AttributeNotSetException;
  void setMaxOpenFilesPerProcess(int maxOpenFilesPerProcess);
  boolean hasMaxOpenFilesPerProcess();

  int getMaxOpenMsgQueueDescriptorsPerProcess() throws AttributeNotSetException;
  void setMaxOpenMsgQueueDescriptorsPerProcess(int maxOpenMsgQueueDescriptorsPerProcess);
  boolean hasMaxOpenMsgQueueDescriptorsPerProcess();

  int getMaxPasswordLen() throws AttributeNotSetException;
  void setMaxPasswordLen(int maxPasswordLen);
  boolean hasMaxPasswordLen();

  /**
   * Because this is an int, a limit above 2,147,483,647 cannot be represented.
   */
  int getMaxPIDValue() throws AttributeNotSetException;
  void setMaxPIDValue(int maxPIDValue);
  boolean hasMaxPIDValue();

  int getMaxProcesses() throws AttributeNotSetException;
  void setMaxProcesses(int maxProcesses);
  boolean hasMaxProcesses();

  /**
   * The per-UID and per-user process limits are two separate attributes, each with its own
   * presence check, so read the one the data source filled.
   */
  int getMaxProcessesPerUID() throws AttributeNotSetException;
  void setMaxProcessesPerUID(int maxProcessesPerUID);
  boolean hasMaxProcessesPerUID();

  int getMaxProcessesPerUser() throws AttributeNotSetException;
  void setMaxProcessesPerUser(int maxProcessesPerUser);
  boolean hasMaxProcessesPerUser();

  int getMaxQueuedAsyncIORequests() throws AttributeNotSetException;
  void setMaxQueuedAsyncIORequests(int maxQueuedAsyncIORequests);
  boolean hasMaxQueuedAsyncIORequests();

  int getMaxQueuedSignals() throws AttributeNotSetException;
  void setMaxQueuedSignals(int maxQueuedSignals);
  boolean hasMaxQueuedSignals();

  int getMaxStdioStreamsPerProcess() throws AttributeNotSetException;
  void setMaxStdioStreamsPerProcess(int maxStdioStreamsPerProcess);
  boolean hasMaxStdioStreamsPerProcess();

  int getMaxTimersPerProcess() throws AttributeNotSetException;
  void setMaxTimersPerProcess(int maxTimersPerProcess);
  boolean hasMaxTimersPerProcess();

  int getMaxUsers() throws AttributeNotSetException;
  void setMaxUsers(int maxUsers);
  boolean hasMaxUsers();

  /**
   * Free pages and total pages are separate attributes, and nothing here checks that the free
   * count stays at or below the total.
   */
  int getNumPhysicalMemFreePages() throws AttributeNotSetException;
  void setNumPhysicalMemFreePages(int numPhysicalMemFreePages);
  boolean hasNumPhysicalMemFreePages();

  /**
   * If a caller multiplies this by getSystemMemPageSize, widen to long first: 4,194,304 pages
   * times 4,096 gives 17,179,869,184, which is past the int maximum of 2,147,483,647.
   */
  int getNumPhysicalMemPages() throws AttributeNotSetException;
  void setNumPhysicalMemPages(int numPhysicalMemPages);
  boolean hasNumPhysicalMemPages();

  /**
   * The accessors use capital OS while the setter parameter is osDistribution, so keep the
   * accessor spelling when referring to it.
   */
  String getOSDistribution() throws AttributeNotSetException;
  void setOSDistribution(String osDistribution);
  boolean hasOSDistribution();

  /**
   * Typed as the general SoftwarePatch, so SolarisPatch entries fit here.
   */
  SoftwarePatch[] getPatchesInstalled() throws AttributeNotSetException;
  void setPatchesInstalled(SoftwarePatch[] patchesInstalled);
  boolean hasPatchesInstalled();

  /**
   * Flags are primitive booleans, so a getter cannot return null, and the has method tells unset
   * apart from false.
   */
  boolean getProcessMemLocking() throws AttributeNotSetException;
  void setProcessMemLocking(boolean processMemLocking);
  boolean hasProcessMemLocking();

  boolean getSupportAsyncIO() throws AttributeNotSetException;
  void setSupportAsyncIO(boolean supportAsyncIO);
  boolean hasSupportAsyncIO();

  boolean getSupportFsync() throws AttributeNotSetException;
  void setSupportFsync(boolean supportFsync);
  boolean hasSupportFsync();

  boolean getSupportMemProtection() throws AttributeNotSetException;
  void setSupportMemProtection(boolean supportMemProtection);
  boolean hasSupportMemProtection();

  boolean getSupportMsgPassing() throws AttributeNotSetException;
  void setSupportMsgPassing(boolean supportMsgPassing);
  boolean hasSupportMsgPassing();

  boolean getSupportPOSIXThreads() throws AttributeNotSetException;
  void setSupportPOSIXThreads(boolean supportPOSIXThreads);
  boolean hasSupportPOSIXThreads();

  boolean getSupportProcessScheduling() throws AttributeNotSetException;
  void setSupportProcessScheduling(boolean supportProcessScheduling);
  boolean hasSupportProcessScheduling();

  /**
   * This range-locking flag is separate from getProcessMemLocking, so either can be set alone.
   */
  boolean getSupportRangeMemLocking() throws AttributeNotSetException;
  void setSupportRangeMemLocking(boolean supportRangeMemLocking);
  boolean hasSupportRangeMemLocking();

  boolean getSupportRealtimeSignals() throws AttributeNotSetException;
  void setSupportRealtimeSignals(boolean supportRealtimeSignals);
  boolean hasSupportRealtimeSignals();

  boolean getSupportSharedMemObjects() throws AttributeNotSetException;
  void setSupportSharedMemObjects(boolean supportSharedMemObjects);
  boolean hasSupportSharedMemObjects();

  /**
   * An int with no unit declared in this interface, so callers should confirm the unit before
   * using it in arithmetic.
   */
  int getSystemMemPageSize() throws AttributeNotSetException;
  void setSystemMemPageSize(int systemMemPageSize);
  boolean hasSystemMemPageSize();

  int getVirtualAddressCacheSize() throws AttributeNotSetException;
  void setVirtualAddressCacheSize(int virtualAddressCacheSize);
  boolean hasVirtualAddressCacheSize();
}
