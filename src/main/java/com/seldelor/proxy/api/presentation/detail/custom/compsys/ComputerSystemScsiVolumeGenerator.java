/*
 * Builds detail-table rows for SCSI volumes that sit under a given storage extent, reusing the
 * parent generator's query and column helpers. The inherited getModel queries extents of the class
 * returned by getClassName and hands each one to addRow. This class narrows that class to
 * SCSIVolume and overrides addRow to confirm the model interface before building a row. The row
 * gets the base name, type, block and capacity columns, then SCSI bus, target and LUN, then the
 * based-on members.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.topology.dev.SCSIVolume;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;

public class ComputerSystemScsiVolumeGenerator extends ComputerSystemStorageVolumeGenerator
{
    private static final long serialVersionUID = 1L;
    private static final Logger logger = LogFactory.getLogger(ComputerSystemScsiVolumeGenerator.class);
    
    /**
     * Overrides the base query class so that getModel's topology query asks for SCSIVolume objects
     * instead of every StorageExtent.
     */
    protected Class<? extends StorageExtent> getClassName() {
	return SCSIVolume.class;
    }
    
    @SuppressWarnings("unchecked")
    protected void addRow(StorageExtent volume, ArrayList<DetailTableData> data) throws AttributeNotSetException 
    {
	DetailTableData tData = new DetailTableDataImpl();
	
	// skip extents whose model interface is not SCSIVolume
	try {
	    // The interface name must equal SCSIVolume exactly, so an extent whose model interface is
	    // some other type, including a subtype, is logged and skipped.
	    String className = InterfaceIntrospector.getModelObjectInterface(volume).getName();
	    if(!SCSIVolume.class.getName().equals(className)) {
		logger.info(
			ProxyApiLocalizedMessages.getString(
				"ComputerSystemScsiVolumeGenerator.I.0"));	
		return;
	    }
	}
	catch (Exception e) {
	    logger.error(e.toString(), e);
	}
	
	// A popupToggle of false makes the name plain text, so even a VeritasVolume gets no popup
	// here.
	addName(volume, tData, false);
	addType(volume, tData);	
	addNumOfBlocks(volume, tData);
	addBlockSize(volume, tData);
	addCapacity(volume, tData);

	// Column order in each row is name, type, number of blocks, block size, capacity, bus, target,
	// LUN, then based on.
	SCSIVolume sVolume = (SCSIVolume)volume;
	addScsibus(sVolume, tData);
	addScsiTarget(sVolume, tData);
	addScsiLun(sVolume, tData);
	addMembers(volume, tData);
	
	data.add(tData);	
    }
    
    /**
     * Each SCSI helper adds its column whether or not the attribute is set, writing an empty
     * string when it is unset, so every row keeps the same column set.
     */
    protected void addScsiLun(SCSIVolume sVolume, DetailTableData tData) throws AttributeNotSetException
    {
	if (sVolume.hasSCSILun())
	    add(tData, ProxyApiLocalizedMessages.getUIString("tbl.scsi_lun"),
		    sVolume.getSCSILun());
	else
	    add(tData, ProxyApiLocalizedMessages.getUIString("tbl.scsi_lun"),
		    "");

    }
    
    protected void addScsiTarget(SCSIVolume sVolume, DetailTableData tData) throws AttributeNotSetException
    {
	if (sVolume.hasSCSITarget())
	    add(tData, ProxyApiLocalizedMessages.getUIString("tbl.scsi_target"),
		    sVolume.getSCSITarget());
	else
	    add(tData, ProxyApiLocalizedMessages.getUIString("tbl.scsi_target"),
		    "");

    }
    
    protected void addScsibus(SCSIVolume sVolume, DetailTableData tData) throws AttributeNotSetException
    {
	if (sVolume.hasSCSIBus())
	    add(tData, ProxyApiLocalizedMessages.getUIString("tbl.scsi_bus"),
		    sVolume.getSCSIBus());
	else
	    add(tData, ProxyApiLocalizedMessages.getUIString("tbl.scsi_bus"),
		    "");

    }
}
