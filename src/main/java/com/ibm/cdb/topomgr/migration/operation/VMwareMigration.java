/*
 * Migrates VMware data store relationships: it reads them with direct SQL over a JDBC connection
 * and writes them back through the topology manager. run opens the connection and fills four
 * relationship maps from two queries. It then deletes the local data stores found by the second
 * query and persists fresh clones of data stores, virtual machines and ESXs, each carrying the
 * collected relationship arrays. Last, it logs the objects it could not migrate. The maps, removal
 * list and failure set are shared instance state, so the queries must run before removal and the
 * updates.
 */
package com.ibm.cdb.topomgr.migration.operation;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.vmware.DataCenter;
import com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore;
import com.seldelor.platform.model.topology.sys.vmware.VirtualCenter;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.util.JdbcConnectionFactory;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * None of the collections below are ever cleared, so a second run on the same instance would start
 * from the entries left by the first.
 */
public class VMwareMigration {
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Software\n5724-N55\n(C)Copyright Acme Software Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Software Corp.\n\n";
    
    private static Logger logger = LogFactory.getLogger(VMwareMigration.class);
    
    /**
     * Assigned by run and used by the removal and update phases for every lookup, delete and
     * persist.
     */
    private TopologyManager topologyManager;
    /**
     * Opened in initJdbcConnection and closed in run's finally block; only the two select queries
     * use it.
     */
    private Connection connection;

    /**
     * Virtual machine GUIDs per data store GUID, with the reverse map on the next line.
     * addResidesOnRelationshipBetweenVMAndDS fills both together, one entry per query row. The
     * lists are not deduplicated, so a repeated row yields a repeated GUID.
     */
    private Map<String, List<String>> VMsForDSs = new HashMap<String, List<String>>();
    private Map<String, List<String>> DSsForVMs = new HashMap<String, List<String>>();

    /**
     * ESX GUIDs per global data store GUID, with its reverse map below, both filled from the
     * second query. Only global data store GUIDs appear here, never local ones.
     */
    private Map<String, List<String>> ESXsForDSs = new HashMap<String, List<String>>();
    private Map<String, List<String>> DSsForESXs = new HashMap<String, List<String>>();

    /**
     * GUIDs of local data stores to delete, kept unique and in first-seen order by
     * addLocalDataStoreToRemove.
     */
    private List<String> dsToRemove = new ArrayList<String>();
    
    /**
     * Objects that could not be migrated, in the order they were recorded, reported once by
     * checkFailedObject at the end of run.
     */
    private LinkedHashSet<ItemInfo> failedObjects = new LinkedHashSet<ItemInfo>();

    /**
     * Runs the phases in a fixed order: the two queries, then deletion of local data stores, then
     * rewriting data stores, virtual machines and ESXs, then the failure report. Any exception
     * stops the remaining phases. A null manager is rejected before a connection is opened.
     */
    public void run(TopologyManager tm) throws Exception {
        if (tm == null) {
            String message = "Cannot run migration without topology manager";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }

        this.topologyManager = tm;

        try {
            initJdbcConnection();

            getVirtualMachinesForDataStores();
            getESXsForDataStores();
            removeLocalDataStores();

            updateDataStores();
            updateVirtualMachines();
            updateESXs();
            
            checkFailedObject();

        } finally {
            // Runs whether the phases completed or threw, including when initJdbcConnection itself
            // failed.
            SqlExecutor.close(connection);
        }
    }

    /**
     * Throws a plain Exception when the factory returns null, so no query runs without a
     * connection.
     */
    private void initJdbcConnection() throws Exception {
        connection = JdbcConnectionFactory.getConnection();

        if (connection == null) {
            String message = "Unable to create JDBC connection";
            throw new Exception(message);
        }

        // Auto-commit suits this connection because it only runs the two select queries; every
        // write goes through topology manager transactions.
        connection.setAutoCommit(true);
        logger.debug("JDBC connection created");
    }

    private void getVirtualMachinesForDataStores() throws Exception {
        // Joins data stores (strgvolm rows of the data store class) to their data center and,
        // through the hosts link table, to the computer systems they host. Rows whose computer
        // system has the unitary class are excluded, and the rest are read as virtual machines.
        // Only data centers whose parent data center column is set are included. Each row is one
        // data store and virtual machine pair.
        String sql = "select dc.guid_x as dc_guid, dc.displayname_x as dc_name, ds.guid_x as ds_guid, ds.displayname_x as ds_name, cs.guid_x as vm_guid, cs.displayname_x as vm_name from "
                + "strgvolm ds, vmwaredc dc, vmwaredatastorejdo_hosts_x x, compsys cs where " + "ds.jdoclassx = '"
                + "com.seldelor.topomgr.jdo.topology.sys.vmware.VMWareDataStoreJdo" + "' and "
                + "cs.jdoclassx != 'com.seldelor.topomgr.jdo.topology.sys.vmware.VmwareUnitaryComputerSystemJdo' and "
                + "ds.pk__datacenter_x = dc.pk_x and " + "x.pk__jdoidx = ds.pk_x and x.pk__hosts_x = cs.pk_x "
                + "and dc.pk__parentdatacenter_x is not null";
        PreparedStatement selectStmt = null;
        ResultSet rs = null;
        try {
            selectStmt = connection.prepareStatement(sql);
            rs = selectStmt.executeQuery();

            logger.debug("-----------------------------------------------------------------------------------------");
            logger.debug("Getting Vmware data stores and related virtual machines");
            logger.debug("-----------------------------------------------------------------------------------------");

            // Example: rows (DS1, VM1) and (DS1, VM2) give VMsForDSs {DS1: [VM1, VM2]} and
            // DSsForVMs {VM1: [DS1], VM2: [DS1]}.
            while (rs.next()) {
                String dataCenterGuid = rs.getString("dc_guid");
                String dataCenterName = rs.getString("dc_name");

                String dataStoreGuid = rs.getString("ds_guid");
                String dataStoreName = rs.getString("ds_name");

                String vmGuid = rs.getString("vm_guid");
                String vmName = rs.getString("vm_name");

                // The level check skips building the long message string when fine logging is off.
                if (logger.isLoggable(Level.FINE)) {
                    logger.debug("Processing VMwareDataStore: " + dataStoreName + " (Guid = " + dataStoreGuid + ")  for data center: "
                            + dataCenterName + " (" + dataCenterGuid + ") and virtual machine: " + vmName + " (" + vmGuid + ")");
                }

                addResidesOnRelationshipBetweenVMAndDS(dataStoreGuid, vmGuid);
            }

        } catch (SQLException e) {
            // Walks the SQL exception chain with getNextException so each chained driver error is
            // logged. It then throws a generic Exception that carries no cause.
            SQLException e1 = e;
            do {
                logger.error(e1);
            } while ((e1 = e1.getNextException()) != null);
            String message = "Cannot process VMware data stores";
            throw new Exception(message);
        } finally {
            // Runs on both the success and failure paths; the statement is closed before its
            // result set.
            SqlExecutor.close(selectStmt, sql);
            SqlExecutor.close(rs, sql);
        }
    }

    private void getESXsForDataStores() throws Exception {
        // Links each global data store to ESXs through local storage extents. A relation row
        // targets the global data store by GUID, the basedon link table ties that relation to a
        // local extent ls, and the ESX is the unitary computer system that is ls's parent storage
        // extent. Unlike the first query, there is no parent data center filter.
        String sql = "select dc.guid_x as dc_guid, dc.displayname_x as dc_name, "
                + "ds.guid_x as global_ds_guid, ds.displayname_x as global_ds_name, "
                + "ls.guid_x as local_ds_guid, ls.displayname_x as local_ds_name, "
                + "esx.guid_x as esx_guid, esx.displayname_x as esx_name "
                + "from strgvolm ds, vmwaredc dc, relation r, storageextentjdo_basedon_x b, strgvolm ls, compsys esx where "
                + "ds.jdoclassx = '" + "com.seldelor.topomgr.jdo.topology.sys.vmware.VMWareDataStoreJdo" + "' and "
                + "esx.jdoclassx = '" + "com.seldelor.topomgr.jdo.topology.sys.vmware.VmwareUnitaryComputerSystemJdo" + "' and "
                + "ds.pk__datacenter_x = dc.pk_x and "
                + "r.target_x = ds.guid_x and b.pk__basedon_x = r.pk_x and b.pk__jdoidx = ls.pk_x and "
                + "esx.pk_x = ls.pk__parentstorageextent_x ";
        
        PreparedStatement selectStmt = null;
        ResultSet rs = null;
        try {
            selectStmt = connection.prepareStatement(sql);
            rs = selectStmt.executeQuery();

            logger.debug("-----------------------------------------------------------------------------------------");
            logger.debug("Getting Vmware data stores and related ESXs");
            logger.debug("-----------------------------------------------------------------------------------------");

            // Example: a row with global DS1, local L1 and ESX E1 queues L1 for removal and
            // records the DS1 and E1 pair in both ESX maps. A second row with L2 and E2 for DS1
            // then gives ESXsForDSs {DS1: [E1, E2]}.
            while (rs.next()) {
                String dataCenterGuid = rs.getString("dc_guid");
                String dataCenterName = rs.getString("dc_name");

                String globalDataStoreGuid = rs.getString("global_ds_guid");
                String globalDataStoreName = rs.getString("global_ds_name");

                String localDataStoreGuid = rs.getString("local_ds_guid");
                String localDataStoreName = rs.getString("local_ds_name");
                
                String esxGuid = rs.getString("esx_guid");
                String esxName = rs.getString("esx_name");

                if (logger.isLoggable(Level.FINE)) {
                    logger.debug("Processing global VMwareDataStore: " + globalDataStoreName + " (Guid = " + globalDataStoreGuid + ") "
                            + " local VMwareDataStore: " + localDataStoreName + " (Guid = " + localDataStoreGuid + ") "
                            + " for data center: " + dataCenterName + " (" + dataCenterGuid + ")"
                            + " and ESX: " + esxName + " (" + esxGuid + ")");
                }
                
                // Only queued here; the actual deletion happens after both queries have finished,
                // in removeLocalDataStores.
                addLocalDataStoreToRemove(localDataStoreGuid);
                addUsesRelationshipBetweenESXAndDS(globalDataStoreGuid, esxGuid);
            }

        } catch (SQLException e) {
            SQLException e1 = e;
            do {
                logger.error(e1);
            } while ((e1 = e1.getNextException()) != null);
            String message = "Cannot process VMware data stores";
            throw new Exception(message);
        } finally {
            SqlExecutor.close(selectStmt, sql);
            SqlExecutor.close(rs, sql);
        }
    }

    /**
     * The linear contains check keeps the list free of duplicates while keeping first-seen order,
     * since several rows can name the same local store.
     */
    private void addLocalDataStoreToRemove(String localDataStoreGuid) {
        if (!dsToRemove.contains(localDataStoreGuid)) {
            dsToRemove.add(localDataStoreGuid);
        }
    }

    /**
     * Adds the pair to both maps so they stay symmetric, which lets each direction be rewritten
     * separately in the update phases.
     */
    private void addResidesOnRelationshipBetweenVMAndDS(String dataStoreGuid, String vmGuid) {
        addResidesOnRelationshipForDS(dataStoreGuid, vmGuid);
        addResidesOnRelationshipForVM(dataStoreGuid, vmGuid);
    }

    private void addResidesOnRelationshipForVM(String dataStoreGuid, String vmGuid) {
        List<String> dataStores = null;
        // Creates the list the first time this virtual machine is seen; later pairs append to the
        // same list with no duplicate check.
        if (DSsForVMs.containsKey(vmGuid)) {
            dataStores = DSsForVMs.get(vmGuid);
        } else {
            dataStores = new ArrayList<String>();
            DSsForVMs.put(vmGuid, dataStores);
        }
        dataStores.add(dataStoreGuid);
    }

    private void addResidesOnRelationshipForDS(String dataStoreGuid, String vmGuid) {
        List<String> virtualMachines = null;
        // Same get-or-create pattern as for virtual machines, keyed by data store GUID.
        if (VMsForDSs.containsKey(dataStoreGuid)) {
            virtualMachines = VMsForDSs.get(dataStoreGuid);
        } else {
            virtualMachines = new ArrayList<String>();
            VMsForDSs.put(dataStoreGuid, virtualMachines);
        }
        virtualMachines.add(vmGuid);
    }

    /**
     * Records the pair in both ESX maps, the same way the resides-on pairs are kept symmetric.
     */
    private void addUsesRelationshipBetweenESXAndDS(String globalDataStoreGuid, String esxGuid) {
        addUsesRelationshipForDS(globalDataStoreGuid, esxGuid);
        addUsesRelationshipForESX(globalDataStoreGuid, esxGuid);
    }
    
    private void addUsesRelationshipForESX(String globalDataStoreGuid, String esxGuid) {
        List<String> dataStores = null;
        // Creates the list the first time this ESX is seen; each later row for it appends another
        // data store GUID.
        if (DSsForESXs.containsKey(esxGuid)) {
            dataStores = DSsForESXs.get(esxGuid);
        } else {
            dataStores = new ArrayList<String>();
            DSsForESXs.put(esxGuid, dataStores);
        }
        dataStores.add(globalDataStoreGuid);
    }

    private void addUsesRelationshipForDS(String globalDataStoreGuid, String esxGuid) {
        List<String> esxs = null;
        if (ESXsForDSs.containsKey(globalDataStoreGuid)) {
            esxs = ESXsForDSs.get(globalDataStoreGuid);
        } else {
            esxs = new ArrayList<String>();
            ESXsForDSs.put(globalDataStoreGuid, esxs);
        }
        esxs.add(esxGuid);
    }
    
    /**
     * Deletes every queued local data store inside one topology transaction. A malformed GUID
     * string or a failed removal throws out of the loop before the commit, and run then stops.
     */
    private void removeLocalDataStores() throws Exception {
        logger.debug("-----------------------------------------------------------------------------------------");
        logger.debug("Removing local VMware data stores");
        logger.debug("-----------------------------------------------------------------------------------------");
        
        topologyManager.beginTransaction();
        
        for (String dsGuid: dsToRemove) {
            if (logger.isLoggable(Level.FINE)) {
                logger.debug("Removing local data store " + dsGuid);
            }
            topologyManager.removeObjectByGuid(new Guid(dsGuid));
        }
        
        topologyManager.commitTransaction();
    }

    /**
     * Builds a new ComputerSystem holding only the listed attributes that are set on the source.
     * Each has check avoids the AttributeNotSetException its getter would raise. No relationship
     * arrays are copied, so each caller sets the one it is migrating.
     */
    private ComputerSystem cloneComputerSystem(ComputerSystem cs) throws AttributeNotSetException {
        ComputerSystem clone = ModelFactory.newInstance(ComputerSystem.class);

        if (cs.hasSignature()) {
            clone.setSignature(cs.getSignature());
        }

        if (cs.hasManufacturer()) {
            clone.setManufacturer(cs.getManufacturer());
        }

        if (cs.hasModel()) {
            clone.setModel(cs.getModel());
        }

        if (cs.hasSerialNumber()) {
            clone.setSerialNumber(cs.getSerialNumber());
        }

        if (cs.hasSystemBoardUUID()) {
            clone.setSystemBoardUUID(cs.getSystemBoardUUID());
        }

        if (cs.hasPrimaryMACAddress()) {
            clone.setPrimaryMACAddress(cs.getPrimaryMACAddress());
        }

        // The host system is cloned recursively, so a chain of hosts is copied down to the first
        // system that has none.
        if (cs.hasHostSystem()) {
            ComputerSystem host = cs.getHostSystem();
            clone.setHostSystem(cloneComputerSystem(host));
        }

        if (cs.hasManagedSystemName()) {
            clone.setManagedSystemName(cs.getManagedSystemName());
        }

        if (cs.hasVMID()) {
            clone.setVMID(cs.getVMID());
        }

        if (cs.hasUUID()) {
            clone.setUUID(cs.getUUID());
        }

        return clone;
    }

    /**
     * Rebuilds the data store's identifying chain as new objects: the primary bind address (IP,
     * primary IP and port), the virtual center key name, the data center name and the data store
     * name. None of these getters is guarded by a has check, so any unset attribute throws
     * AttributeNotSetException, which each caller catches and records.
     */
    private VMWareDataStore cloneVMWareDataStore(VMWareDataStore ds) throws AttributeNotSetException {
        DataCenter dc = ds.getDataCenter();
        VirtualCenter vc = dc.getParent();
        BindAddress ba = vc.getPrimarySAP();
        IpAddress ip = ba.getIpAddress();
        IpAddress pip = ba.getPrimaryIpAddress();

        // Both IP addresses are recreated from their byte notation rather than reusing the loaded
        // objects.
        IpAddress newIp = ModelFactory.newInstance(IpAddress.class);
        newIp.setByteNotation(ip.getByteNotation());

        IpAddress newPip = ModelFactory.newInstance(IpAddress.class);
        newPip.setByteNotation(pip.getByteNotation());

        BindAddress newBa = ModelFactory.newInstance(BindAddress.class);
        newBa.setIpAddress(newIp);
        newBa.setPrimaryIpAddress(newPip);
        newBa.setPortNumber(ba.getPortNumber());

        VirtualCenter newVc = ModelFactory.newInstance(VirtualCenter.class);
        newVc.setPrimarySAP(newBa);
        newVc.setKeyName(vc.getKeyName());

        DataCenter newDc = ModelFactory.newInstance(DataCenter.class);
        newDc.setParent(newVc);
        newDc.setName(dc.getName());

        VMWareDataStore newDs = ModelFactory.newInstance(VMWareDataStore.class);
        newDs.setDataCenter(newDc);
        newDs.setName(ds.getName());

        return newDs;
    }

    /**
     * Resides-on runs first, then uses. Each pass persists its own clone of a data store, carrying
     * only the relationship array that pass sets.
     */
    private void updateDataStores() throws TopologyException, RemoteException, AuthorizationException, GuidFormatException {
        updateDataStoreResidesOn();
        updateDataStoreUses();
    }
    
    /**
     * For each global data store in ESXsForDSs, loads it and its ESXs by GUID and persists a clone
     * whose hosts are clones of those ESXs, all in one transaction.
     */
    private void updateDataStoreUses() throws TopologyException, RemoteException, AuthorizationException, GuidFormatException {
        logger.debug("-----------------------------------------------------------------------------------------");
        logger.debug("Update data stores - setting hosts (ESXs)");
        logger.debug("-----------------------------------------------------------------------------------------");

        topologyManager.beginTransaction();
        for (String dsGuid : ESXsForDSs.keySet()) {
            VMWareDataStore ds = (VMWareDataStore) getObjectByGuid(dsGuid);
            
            // A data store missing from the database is recorded as failed and skipped, and its
            // ESXs are not looked up.
            if (ds == null) {
                String msg = "Failed to migrate VMWareDataStore because object could not be found in the database. ";
                failedObjects.add(new ItemInfo(dsGuid, dsGuid, msg));
                continue;
            }
            
            try {
                VMWareDataStore newDs = cloneVMWareDataStore(ds);

                List<ComputerSystem> esxs = new ArrayList<ComputerSystem>();

                if (logger.isLoggable(Level.FINE)) {
                    logger.debug("Updating data store: " + getDisplayNameSafely(ds) + " (" + dsGuid + ")");
                }

                // A missing ESX is recorded but does not stop the data store from being persisted
                // with the ESXs that were found. If none are found, an empty hosts array is set.
                for (String esxGuid : ESXsForDSs.get(dsGuid)) {
                    ComputerSystem cs = (ComputerSystem) getObjectByGuid(esxGuid);
                    if (cs != null) {
                        logger.debug("Adding ESX: " + getDisplayNameSafely(cs) + " (" + esxGuid + ")");
                        esxs.add(cloneComputerSystem(cs));
                    } else {
                        String msg = "Cannot find ESX (" + esxGuid + ") for a given VMWareDataStore (" + dsGuid + ")";
                        failedObjects.add(new ItemInfo(esxGuid, esxGuid, msg));
                    }
                }
                newDs.setHosts(esxs.toArray(new ComputerSystem[esxs.size()]));
                topologyManager.persistObject(newDs);
            } catch (AttributeNotSetException e) {
                String msg = "Failed to migrate VMWareDataStore because required naming attribute is not set. Object is corrupted and can be removed from database. ";
                failedObjects.add(new ItemInfo(dsGuid, getDisplayNameSafely(ds), msg + e.getMessage()));
            }
        }

        topologyManager.commitTransaction();
        
    }

    /**
     * Turns only ObjectNotExistsException into a null result. A malformed GUID string raises
     * GuidFormatException, and other lookup errors propagate to the caller.
     */
    private ModelObject getObjectByGuid(String guid) throws AuthorizationException, InvalidParameterException, RemoteException,
            GuidFormatException {
        ModelObject result = null;
        try {
            result = topologyManager.getObjectByGuid(new Guid(guid), null, null, 1);
        } catch (ObjectNotExistsException e) {
            // missing objects are reported to the caller as null
        }
        return result;
    }

    /**
     * Same flow as updateDataStoreUses, but the array set on each clone is the resident virtual
     * machines from VMsForDSs.
     */
    private void updateDataStoreResidesOn() throws TopologyException, RemoteException, AuthorizationException, GuidFormatException {
        logger.debug("-----------------------------------------------------------------------------------------");
        logger.debug("Update data stores - setting virtual machines");
        logger.debug("-----------------------------------------------------------------------------------------");

        topologyManager.beginTransaction();
        for (String dsGuid : VMsForDSs.keySet()) {
            VMWareDataStore ds = (VMWareDataStore) getObjectByGuid(dsGuid);
            
            if (ds == null) {
                String msg = "Failed to migrate VMWareDataStore because object could not be found in the database. ";
                failedObjects.add(new ItemInfo(dsGuid, dsGuid, msg));
                continue;
            }
            
            try {
                VMWareDataStore newDs = cloneVMWareDataStore(ds);

                List<ComputerSystem> vms = new ArrayList<ComputerSystem>();

                if (logger.isLoggable(Level.FINE)) {
                    logger.debug("Updating data store: " + getDisplayNameSafely(ds) + " (" + dsGuid + ")");
                }

                // Each virtual machine found is cloned and added; a missing one is recorded, and
                // the data store is still persisted.
                for (String vmGuid : VMsForDSs.get(dsGuid)) {
                    ComputerSystem cs = (ComputerSystem) getObjectByGuid(vmGuid);
                    if (cs != null) {
                        logger.debug("Adding virtual machine: " + getDisplayNameSafely(cs) + " (" + vmGuid + ")");
                        vms.add(cloneComputerSystem(cs));
                    } else {
                        String msg = "Cannot find virtual machine (" + vmGuid + ") for a given VMWareDataStore (" + dsGuid + ")";
                        failedObjects.add(new ItemInfo(vmGuid, vmGuid, msg));
                    }
                }

                newDs.setResidentComputerSystem(vms.toArray(new ComputerSystem[vms.size()]));
                topologyManager.persistObject(newDs);
            } catch (AttributeNotSetException e) {
                String msg = "Failed to migrate VMWareDataStore because required naming attribute is not set. Object is corrupted and can be removed from database. " + e.getMessage();
                failedObjects.add(new ItemInfo(dsGuid, getDisplayNameSafely(ds), msg));
            }
        }

        topologyManager.commitTransaction();
    }


    /**
     * For each virtual machine in DSsForVMs, persists a clone of it whose resides-on array holds
     * clones of its data stores.
     */
    private void updateVirtualMachines() throws TopologyException, RemoteException, AuthorizationException, GuidFormatException, AttributeNotSetException {
        logger.debug("-----------------------------------------------------------------------------------------");
        logger.debug("Update virtual machines - setting VMware data stores");
        logger.debug("-----------------------------------------------------------------------------------------");

        topologyManager.beginTransaction();

        for (String vmGuid : DSsForVMs.keySet()) {
            ComputerSystem vm = (ComputerSystem) getObjectByGuid(vmGuid);
            
            if (vm == null) {
                String msg = "Failed to migrate VMWareDataStore because virtual machine object could not be found in the database. ";
                failedObjects.add(new ItemInfo(vmGuid, vmGuid, msg));
                continue;
            }
            
            // This clone is outside any try block, so an AttributeNotSetException here leaves the
            // method before the commit and ends run.
            ComputerSystem newVm = cloneComputerSystem(vm);

            List<VMWareDataStore> dss = new ArrayList<VMWareDataStore>();

            if (logger.isLoggable(Level.FINE)) {
                logger.debug("Updating virtual machine " + getDisplayNameSafely(vm) + " (" + vmGuid + ")");
            }

            for (String dsGuid : DSsForVMs.get(vmGuid)) {
                VMWareDataStore ds = (VMWareDataStore) getObjectByGuid(dsGuid);
                // A data store that is missing or cannot be cloned is recorded and left out; the
                // virtual machine is still persisted with the remaining ones.
                try {
                    if (ds != null) {
                        logger.debug("Adding data store: " + getDisplayNameSafely(ds) + " (" + dsGuid + ")");
                        dss.add(cloneVMWareDataStore(ds));
                    } else {
                        String msg = "Cannot find data store (" + dsGuid + ") for a given virtual machine (" + vmGuid + ")";
                        failedObjects.add(new ItemInfo(dsGuid, dsGuid, msg));
                    }
                } catch (AttributeNotSetException e) {
                    String msg = "Failed to migrate VMWareDataStore because required naming attribute is not set. Object is corrupted and can be removed from database. ";
                    failedObjects.add(new ItemInfo(dsGuid, getDisplayNameSafely(ds), msg + e.getMessage()));
                }
            }
            newVm.setResidesOnVMWareDataStore(dss.toArray(new VMWareDataStore[dss.size()]));
            topologyManager.persistObject(newVm);
        }

        topologyManager.commitTransaction();
    }
    
    /**
     * Mirrors updateVirtualMachines for ESXs, setting each clone's data stores array from
     * DSsForESXs.
     */
    private void updateESXs() throws TopologyException, RemoteException, AuthorizationException, GuidFormatException, AttributeNotSetException {
        logger.debug("-----------------------------------------------------------------------------------------");
        logger.debug("Update ESXs - setting VMware data stores");
        logger.debug("-----------------------------------------------------------------------------------------");

        topologyManager.beginTransaction();

        for (String esxGuid : DSsForESXs.keySet()) {
            ComputerSystem esx = (ComputerSystem) getObjectByGuid(esxGuid);
            
            if (esx == null) {
                String msg = "Failed to migrate VMWareDataStore because ESX object could not be found in the database. ";
                failedObjects.add(new ItemInfo(esxGuid, esxGuid, msg));
                continue;
            }
            
            // As with virtual machines, an AttributeNotSetException while cloning the ESX escapes
            // the method and skips the commit.
            ComputerSystem newEsx = cloneComputerSystem(esx);

            List<VMWareDataStore> dss = new ArrayList<VMWareDataStore>();

            if (logger.isLoggable(Level.FINE)) {
                logger.debug("Updating ESX " + getDisplayNameSafely(esx) + " (" + esxGuid + ")");
            }

            for (String dsGuid : DSsForESXs.get(esxGuid)) {
                VMWareDataStore ds = (VMWareDataStore) getObjectByGuid(dsGuid);
                try {
                    if (ds != null) {
                        logger.debug("Adding data store: " + getDisplayNameSafely(ds) + " (" + dsGuid + ")");
                        dss.add(cloneVMWareDataStore(ds));
                    } else {
                        String msg = "Cannot find data store (" + dsGuid + ") for a given ESX (" + esxGuid + ")";
                        failedObjects.add(new ItemInfo(dsGuid, dsGuid, msg));
                    }
                } catch (AttributeNotSetException e) {
                    String msg = "Failed to migrate VMWareDataStore because required naming attribute is not set. Object is corrupted and can be removed from database. ";
                    failedObjects.add(new ItemInfo(dsGuid, getDisplayNameSafely(ds), msg + e.getMessage()));
                }
            }
            newEsx.setDataStores(dss.toArray(new VMWareDataStore[dss.size()]));
            topologyManager.persistObject(newEsx);
        }

        topologyManager.commitTransaction();
    }
    
    /**
     * Builds one multi-line report and logs it as a single error. Each failure gets one line:
     * display name, GUID in parentheses, then the message. Nothing is logged when no failures were
     * recorded.
     */
    private void checkFailedObject(){
        // Print error messages if failedObjects is not empty
        if (!failedObjects.isEmpty()){
            StringBuilder sb = new StringBuilder("\n");
            sb.append("--------------------------------------------------------------------------------------------------------\n"); 
            sb.append("Migration does not migrate the following objects:\n");
            sb.append("--------------------------------------------------------------------------------------------------------\n"); 
            for (ItemInfo item : failedObjects){
                sb.append(item.displayname)
                    .append(" (").append(item.guid).append(") - ")
                    .append(item.errorMessage).append("\n");
            }
            logger.error(sb.toString()); 
        }
    }
    
    /**
     * Returns null when the display name is unset or its getter throws, so messages then show the
     * text null. The argument must not be null, because hasDisplayName is called on it directly.
     */
    private static String getDisplayNameSafely(ModelObject mo){
        if (mo.hasDisplayName()){
            try{
                return mo.getDisplayName();
            }
            catch (AttributeNotSetException e){
                return null;
            }
        }
        return null;
    }
}
