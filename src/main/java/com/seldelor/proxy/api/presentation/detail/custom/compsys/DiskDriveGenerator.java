/*
 * Builds the disk drive table for the object identified by id, with one row per drive. getModel
 * first asks the topology manager for DiskDrive objects whose parentMediaAccessDevice_ guid equals
 * id, loading the attributes named in FetchPlan_DiskDrive. If that finds none, it loads the object
 * as a StorageSubSystem and uses the DiskDrive entries among its devices instead. generateDevice
 * turns each drive into a row of eight columns in a fixed order, putting an empty string in any
 * column whose attribute is not set. Errors are logged, and whatever rows were built by then are
 * still returned.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.DiskDrive;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.model.topology.storage.StorageSubSystem;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.common.Format;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DiskDriveGenerator extends CustomTableGenerator {

    private static final long serialVersionUID = 1L;

    private static final Logger logger = LogFactory
                    .getLogger(DiskDriveGenerator.class);

    /**
     * The fetch plan lists the drive attributes that generateDevice reads, together with guid and
     * parent, and asks for guid on StorageSubSystem objects.
     */
    protected final static Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlan_DiskDrive = FetchGroups
                    .create(
                                    FetchGroups
                                                    .collect("name", "serialNumber",
                                                                    "diskSize", "model",
                                                                    "vendor", "type", "guid",
                                                                    "parent", "revision",
                                                                    "status"),
                                    StorageSubSystem.class,
                                    "guid");

    /**
     * Returns model for the system
     */
    @Override
    public DetailTableModel getModel() {
        final List<DetailTableData> data = new ArrayList<DetailTableData>();
        try {

            final TopologyManager manager = this.getTopologyManager();

            // find the disk drives whose parent device is this object
            final Iterable<DiskDrive> devices = manager.find(
                            DiskDrive.class,
                            null, true, FetchPlan_DiskDrive,
                        "parentMediaAccessDevice_.guid_==\"", id,"\"");

            // Check the end result rather than the find result itself,
            // so we know whether the drives must be looked up another way

            if (devices != null && devices.iterator().hasNext()) {
                // The fallback path runs only when the query gives no drives at all. A non-empty
                // result is rendered as is.
                for (DiskDrive diskDrive : devices) {
                    generateDevice (diskDrive, data);
                }
            }
            else
            {
                // Otherwise go through the storage subsystem's devices

                final StorageSubSystem subSystem = (StorageSubSystem) manager.getObjectByGuid(id, null);

                // The cast assumes id names a StorageSubSystem. Any other type throws, which is
                // logged, and an empty table is returned.
                if (subSystem.hasDevices()) {

                    MediaAccessDevice[] mediaDevices = subSystem.getDevices();

                    for (MediaAccessDevice diskDrive : mediaDevices) {
                        // Devices of other MediaAccessDevice types are skipped.
                        if (diskDrive instanceof DiskDrive)
                        {
                            generateDevice(((DiskDrive) diskDrive), data);
                        }
                    }
                }
            }
        } catch (final Exception e) {
            DiskDriveGenerator.logger.error(e.toString(), e);
        }

        return new DetailTableModelImpl(data, this.id, this.tableContent,
                        ProxyApiLocalizedMessages.getUIString("tbl.disk_drive"));
    }
    
    /**
     * Appends exactly one row to data; the caller's list is changed in place. Columns and values
     * are added in pairs so that each value lines up with its header.
     */
    public void generateDevice (final DiskDrive diskDrive, List<DetailTableData> data)
    {
        

        DetailTableData popup;
        final DetailTableData tData = new DetailTableDataImpl();

        // Name
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
        
        if (diskDrive.hasName()) 
        {
            // Managed Disks
            if (diskDrive.hasType() && DataExtractor.getValue(diskDrive, "type", detailData).equals("Managed Disk"))
            {
                try 
                {
                    final RealizesExtent[] phyDisks = diskDrive
                                    .getStorageExtents();

                    popup = this.addPopup(phyDisks[0].getSource(),
                            ProxyApiLocalizedMessages.getUIString("tbl.name"));

                    tData.addValue(popup.getValue(0));
                }
                catch (final AttributeNotSetException e)
                {
                    DiskDriveGenerator.logger.debug("No physical disk. Print name without link");
                    tData.addValue(DataExtractor.getValue(diskDrive, "name",
                                    detailData));
                }
            }
            else
            {
                tData.addValue(DataExtractor.getValue(diskDrive, "name",
                        detailData));
            }
        } 
        else
        {
            tData.addValue("");
        }

        //Serial Number
        tData.addColumn(ProxyApiLocalizedMessages
                .getUIString("tbl.serialNumber"));

        if (diskDrive.hasSerialNumber())
        {
            tData.addValue(DataExtractor.getValue(diskDrive,
                    "serialNumber", detailData));
        } 
        else
        {
            tData.addValue("");
        }

        //Filesize
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.size"));

        if (diskDrive.hasDiskSize()) 
        {

            // The attribute is cast to Long and unboxed into parseToGb's long parameter.
            final Long diskSize = (Long) DataExtractor.getValue(
                    diskDrive, "diskSize", detailData);
            tData.addValue(parseToGb(diskSize));
        } 
        else 
        {
            tData.addValue("");
        }


        //model
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.model"));

        if (diskDrive.hasModel())
        {
            tData.addValue(DataExtractor.getValue(diskDrive,
                    "model", detailData));
        } 
        else
        {
            tData.addValue("");
        }

        //vendor
        tData.addColumn(ProxyApiLocalizedMessages
                .getUIString("label.vendorName"));

        if (diskDrive.hasVendor())
        {
            tData.addValue(DataExtractor.getValue(diskDrive,
                    "vendor", detailData));
        }         
        else
        {
            tData.addValue("");
        }

        //type
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.type"));

        if (diskDrive.hasType())
        {
            tData.addValue(DataExtractor.getValue(diskDrive,
                    "type", detailData));
        }        
        else
        {
            tData.addValue("");
        }

        //Revision
        tData.addColumn(ProxyApiLocalizedMessages
                .getUIString("tbl.revision"));

        if (diskDrive.hasRevision())
        {
            tData.addValue(DataExtractor.getValue(diskDrive,
                    "revision", detailData));
        }        
        else
        {
            tData.addValue("");
        }

        //status
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.status"));

        if (diskDrive.hasStatus())
        {
            tData.addValue(DataExtractor.getValue(diskDrive, "status", detailData));
        }        
        else
        {
            tData.addValue("");
        }

        data.add(tData);
    }
    
    /**
     * Converts a raw size to text by dividing it by 1073741824.0 (1024 cubed), formatting the
     * result with Format.f, trimming it and appending " GB". For example, 3221225472 gives gb =
     * 3.0 before formatting. Any exception gives an empty string.
     */
    public String parseToGb(final long actualValue)
    {
        String result = "";
        try
        {
        double gb;
        String unit = "";
        
                // The double literal forces floating-point division, so 1610612736 yields 1.5
                // rather than 1.
                gb = actualValue / 1073741824.0;
 
                unit = " GB";
            
            // Format's output is trimmed because it may be padded to the width argument.
            result = Format.f(gb, 9, 2, (short) 2);
            result = result.trim() + unit;
        }
        catch (final Exception e)
        {
            DiskDriveGenerator.logger.info(e.toString());
            result = "";
        }
        return result;
    }
}
