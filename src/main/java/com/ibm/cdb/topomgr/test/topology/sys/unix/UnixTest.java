/*
 * Builds and caches Unix operating-system test fixtures, one per integer index, each filled with
 * index-derived values and linked to related fixtures. newInstance consults a static map. On a
 * miss it creates the object through ModelFactory, registers it here and through
 * OperatingSystemTest.addInstance, and then calls init. init sets Unix limits, the support flags,
 * OS naming and versioning, lifecycle fields and links such as patches, DNS entries, file systems,
 * raw-data contents, page space and the parent computer system. Each link is taken from its own
 * test class for the same index. clearInstanceMap resets only this class's cache.
 */
package com.ibm.cdb.topomgr.test.topology.sys.unix;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareInstallation;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSResolveEntry;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.PageSpace;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.model.topology.sys.SoftwarePatch;
import com.seldelor.platform.model.topology.sys.unix.Unix;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareInstallationTest;
import com.ibm.cdb.topomgr.test.topology.core.LogicalContentTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.DNSResolveEntryTest;
import com.ibm.cdb.topomgr.test.topology.sys.FileSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.OperatingSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.PageSpaceTest;
import com.ibm.cdb.topomgr.test.topology.sys.SoftwareComponentTest;
import com.ibm.cdb.topomgr.test.topology.sys.SoftwarePatchTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.ZReportFileTest;

import java.util.HashMap;
import java.util.Map;

//--------------------------------------------------------------------------

public
class UnixTest
    extends OperatingSystemTest
{
/**
 * Static cache of Unix fixtures keyed by the boxed index and shared by all callers.
 */
private static Map instanceMap_ = new HashMap(13);

/**
 * A second call for the same index overwrites the earlier entry, and the object is also handed to
 * OperatingSystemTest.addInstance so the superclass fixture receives it under the same index.
 */
public static
void addInstance
    ( int  i,
      Unix instance )
{
    instanceMap_.put(new Integer(i), instance);

    OperatingSystemTest.addInstance(i, instance);
}

//--------------------------------------------------------------------------

public static
Object getInstance( int i )
{
    // Returns the cached Unix for i, or null when none has been registered.
    return instanceMap_.get(new Integer(i));
}

//--------------------------------------------------------------------------

public static
Object newInstance( int i )
{
    // Calls with the same index keep returning the same object until clearInstanceMap runs.
    Object obj = getInstance(i);

    if ( obj == null ) {
        obj = ModelFactory.newInstance(Unix.class);
        // The object is registered before init, so any related fixture that leads back to
        // UnixTest.newInstance(i) gets this object and recursion stops. A failure inside init
        // still leaves the object cached.
        addInstance(i, (Unix) obj);
        init((Unix) obj, i);
    }

    return obj;
}

//--------------------------------------------------------------------------

@Override
public
void clearInstanceMap()
{
    // Replaces the static map with an empty one. Objects already returned stay with their callers,
    // and entries passed to OperatingSystemTest.addInstance remain untouched by this method.
    instanceMap_ = new HashMap(13);
}

//--------------------------------------------------------------------------

protected static
void init( Unix obj, int i )
{
    // Attributes are filled in a fixed order, each block on its own. Strings follow "Unix-" + i,
    // and numbers follow i + 2641320, so fixtures for different indexes differ in every such
    // value. The single try means one failing setter ends the whole fill.
    try {
        {
            obj.setOSDistribution                             ( "Unix-" + i );
        }
        {
            obj.setArchitecture                               ( "Unix-" + i );
        }
        {
            // int arithmetic: i = 5 gives 2641325, and only i above 2144842327 would wrap past
            // Integer.MAX_VALUE into negative values.
            obj.setCalloutTableSize                           ( i + 2641320 );
        }
        {
            obj.setClockTicksPerSecond                        ( i + 2641320 );
        }
        {
            obj.setKernelBitSize                              ( i + 2641320 );
        }
        {
            obj.setLibcName                                   ( "Unix-" + i );
        }
        {
            obj.setLibcVersion                                ( "Unix-" + i );
        }
        {
            obj.setMaxAsyncIOPriorityDecrease                 ( i + 2641320 );
        }
        {
            obj.setMaxGroupsPerUser                           ( i + 2641320 );
        }
        {
            obj.setMaxLoginNameLen                            ( i + 2641320 );
        }
        {
            obj.setMaxMsgPrioritiesSupported                  ( i + 2641320 );
        }
        {
            obj.setMaxOpenFilesPerProcess                     ( i + 2641320 );
        }
        {
            obj.setMaxOpenMsgQueueDescriptorsPerProcess       ( i + 2641320 );
        }
        {
            obj.setMaxPIDValue                                ( i + 2641320 );
        }
        {
            obj.setMaxPasswordLen                             ( i + 2641320 );
        }
        {
            obj.setMaxProcesses                               ( i + 2641320 );
        }
        {
            obj.setMaxProcessesPerUID                         ( i + 2641320 );
        }
        {
            obj.setMaxProcessesPerUser                        ( i + 2641320 );
        }
        {
            obj.setMaxQueuedAsyncIORequests                   ( i + 2641320 );
        }
        {
            obj.setMaxQueuedSignals                           ( i + 2641320 );
        }
        {
            obj.setMaxStdioStreamsPerProcess                  ( i + 2641320 );
        }
        {
            obj.setMaxTimersPerProcess                        ( i + 2641320 );
        }
        {
            obj.setMaxUsers                                   ( i + 2641320 );
        }
        {
            obj.setNumPhysicalMemFreePages                    ( i + 2641320 );
        }
        {
            obj.setNumPhysicalMemPages                        ( i + 2641320 );
        }
        {
            // Multi-valued links such as installed patches are one-element arrays holding the
            // fixture for index i.
            SoftwarePatch _patchesInstalled[] = new SoftwarePatch[1];
            _patchesInstalled[0] = (SoftwarePatch) SoftwarePatchTest.newInstance(i);
            obj.setPatchesInstalled                           ( _patchesInstalled );
        }
        {
            // The boolean capability flags from here to the shared-memory flag are all set to true
            // regardless of the index, so they do not vary between fixtures.
            obj.setProcessMemLocking                          ( true );
        }
        {
            obj.setSupportAsyncIO                             ( true );
        }
        {
            obj.setSupportFsync                               ( true );
        }
        {
            obj.setSupportMemProtection                       ( true );
        }
        {
            obj.setSupportMsgPassing                          ( true );
        }
        {
            obj.setSupportPOSIXThreads                        ( true );
        }
        {
            obj.setSupportProcessScheduling                   ( true );
        }
        {
            obj.setSupportRangeMemLocking                     ( true );
        }
        {
            obj.setSupportRealtimeSignals                     ( true );
        }
        {
            obj.setSupportSharedMemObjects                    ( true );
        }
        {
            obj.setSystemMemPageSize                          ( i + 2641320 );
        }
        {
            obj.setVirtualAddressCacheSize                    ( i + 2641320 );
        }
        {
            // The DNS entries come from DNSResolveEntryTest with the same index, which may trigger
            // further fixture construction before this setter runs.
            DNSResolveEntry _DNSResolveEntries[] = new DNSResolveEntry[1];
            _DNSResolveEntries[0] = (DNSResolveEntry) DNSResolveEntryTest.newInstance(i);
            obj.setDNSResolveEntries                          ( _DNSResolveEntries );
        }
        {
            obj.setFQDN                                       ( "Unix-" + i );
        }
        {
            obj.setOSConfidence                               ( i + 2641320 );
        }
        {
            obj.setOSInfo                                     ( "Unix-" + i );
        }
        {
            obj.setOSMode                                     ( "Unix-" + i );
        }
        {
            obj.setOSName                                     ( "Unix-" + i );
        }
        {
            obj.setOSVersion                                  ( "Unix-" + i );
        }
        {
            ZReportFile _ZReportFiles[] = new ZReportFile[1];
            _ZReportFiles[0] = (ZReportFile) ZReportFileTest.newInstance(i);
            obj.setZReportFiles                               ( _ZReportFiles );
        }
        {
            // The boot file system is whatever FileSystemTest returns for index i.
            obj.setBootFileSystem                             ( (FileSystem) FileSystemTest.newInstance(i) );
        }
        {
            obj.setBootTime                                   ( i + 2641320 );
        }
        {
            obj.setCharset                                    ( "Unix-" + i );
        }
        {
            // LogicalContentTest.newInstance(i) is requested here and again for the kernel-module,
            // installed-package and installed-patch raw data, each time with the same index.
            LogicalContent _configContents[] = new LogicalContent[1];
            _configContents[0] = (LogicalContent) LogicalContentTest.newInstance(i);
            obj.setConfigContents                             ( _configContents );
        }
        {
            obj.setCurrentTime                                ( i + 2641320 );
        }
        {
            SoftwareInstallation _installedSoftware[] = new SoftwareInstallation[1];
            _installedSoftware[0] = (SoftwareInstallation) SoftwareInstallationTest.newInstance(i);
            obj.setInstalledSoftware                          ( _installedSoftware );
        }
        {
            obj.setKernelArchitecture                         ( "Unix-" + i );
        }
        {
            obj.setKernelModulesRawData                       ( (LogicalContent) LogicalContentTest.newInstance(i) );
        }
        {
            obj.setKernelVersion                              ( "Unix-" + i );
        }
        {
            obj.setLastDiscoveredTime                         ( i + 2641320 );
        }
        {
            obj.setLocale                                     ( "Unix-" + i );
        }
        {
            obj.setName                                       ( "Unix-" + i );
        }
        {
            obj.setOsId                                       ( i + 2641320 );
        }
        {
            obj.setPackagesInstalledRawData                   ( (LogicalContent) LogicalContentTest.newInstance(i) );
        }
        {
            // Page space is another one-element array from its fixture class.
            PageSpace _pageSpace[] = new PageSpace[1];
            _pageSpace[0] = (PageSpace) PageSpaceTest.newInstance(i);
            obj.setPageSpace                                  ( _pageSpace );
        }
        {
            // Assign a parent only when none has been set yet
            boolean setRef = false;
            try {
                // The returned parent is ignored; this call only tests whether one is set.
                // AttributeNotSetException marks it unset, and any other exception goes to the
                // outer catch and stops the fill.
                obj.getParent();
            }
            catch ( AttributeNotSetException ex ) {
                setRef = true;
            }
            if ( setRef == true ) {
                // Without an existing parent, the ComputerSystem fixture for the same index is
                // attached; a parent already present is kept.
                ComputerSystem pObj = (ComputerSystem) ComputerSystemTest.newInstance(i);
                obj.setParent(pObj);
            }
        }
        {
            obj.setPatchesInstalledRawData                    ( (LogicalContent) LogicalContentTest.newInstance(i) );
        }
        {
            SoftwareComponent _softwareComponents[] = new SoftwareComponent[1];
            _softwareComponents[0] = (SoftwareComponent) SoftwareComponentTest.newInstance(i);
            obj.setSoftwareComponents                         ( _softwareComponents );
        }
        {
            obj.setSystemGuid                                 ( "Unix-" + i );
        }
        {
            obj.setSystemUpTime                               ( i + 2641320 );
        }
        {
            // SystemUpTime1 gets the same value as SystemUpTime above.
            obj.setSystemUpTime1                              ( i + 2641320 );
        }
        {
            obj.setVirtualMemorySize                          ( i + 2641320 );
        }
        {
            obj.setWordSize                                   ( i + 2641320 );
        }
        {
            // The placeholder flag is set to true for every fixture, independent of i.
            obj.setIsPlaceholder                              ( true );
        }
        {
            obj.setManagedSystemName                          ( "Unix-" + i );
        }
        {
            // The primary owner near the end comes from the same OrganizationalEntityTest call
            // with the same index.
            obj.setOrgEntity                                  ( (OrganizationalEntity) OrganizationalEntityTest.newInstance(i) );
        }
        {
            obj.setOslcChangeRegistrationTime                 ( i + 2641320 );
        }
        {
            obj.setOslcRegistrationTime                       ( i + 2641320 );
        }
        {
            Role _roles[] = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(i);
            obj.setRoles                                      ( _roles );
        }
        {
            ServiceInstance _serviceInstances[] = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances                           ( _serviceInstances );
        }
        {
            obj.setCDMSource                                  ( "Unix-" + i );
        }
        {
            // These attributes, and several below, are set explicitly to null rather than derived
            // from i.
            obj.setXA                                         ( null );
        }
        {
            obj.setXD                                         ( null );
        }
        {
            obj.setAddressScope                               ( "Unix-" + i );
        }
        {
            obj.setAdminState                                 ( i + 2641320 );
        }
        {
            obj.setBidiFlag                                   ( i + 2641320 );
        }
        {
            obj.setBidiFormat                                 ( "Unix-" + i );
        }
        {
            obj.setCmdbSource                                 ( null );
        }
        {
            obj.setContextIp                                  ( "Unix-" + i );
        }
        {
            obj.setDescription                                ( "Unix-" + i );
        }
        {
            obj.setGuid                                       ( null );
        }
        {
            obj.setHierarchyDomain                            ( "Unix-" + i );
        }
        {
            obj.setHierarchyType                              ( "Unix-" + i );
        }
        {
            obj.setLabel                                      ( "Unix-" + i );
        }
        {
            obj.setLastStoredTime                             ( i + 2641320 );
        }
        {
            obj.setLocationTag                                ( "Unix-" + i );
        }
        {
            obj.setSourceToken                                ( "Unix-" + i );
        }
        {
            // The version fields mix string forms of the index with numeric ones from the same
            // offset.
            obj.setBuildLevel                                 ( "Unix-" + i );
        }
        {
            obj.setLevel                                      ( i + 2641320 );
        }
        {
            obj.setMajorVersion                               ( i + 2641320 );
        }
        {
            obj.setModifier                                   ( i + 2641320 );
        }
        {
            obj.setRelease                                    ( i + 2641320 );
        }
        {
            obj.setServicePack                                ( "Unix-" + i );
        }
        {
            obj.setVersionString                              ( "Unix-" + i );
        }
        {
            // The CI category and role fields follow the same string and numeric patterns as the
            // rest of init.
            obj.setCICategory                                 ( "Unix-" + i );
        }
        {
            obj.setCIRole                                     ( i + 2641320 );
        }
        {
            obj.setAssetID                                    ( "Unix-" + i );
        }
        {
            obj.setAssetTag                                   ( "Unix-" + i );
        }
        {
            obj.setConfigLastUpdate                           ( "Unix-" + i );
        }
        {
            obj.setGeneralCIRole                              ( "Unix-" + i );
        }
        {
            obj.setLastAuditState                             ( i + 2641320 );
        }
        {
            obj.setLastAuditTime                              ( i + 2641320 );
        }
        {
            obj.setLastLifecycleStateTime                     ( i + 2641320 );
        }
        {
            obj.setLifecycleState                             ( i + 2641320 );
        }
        {
            obj.setPrimaryOwner                               ( (OrganizationalEntity) OrganizationalEntityTest.newInstance(i) );
        }
    }
    catch ( Exception ex ) {
        // The exception is printed and not rethrown, so newInstance returns the cached Unix even
        // when some attributes were never set.
        ex.printStackTrace();
    }
}

}  /* End of UnixTest */
