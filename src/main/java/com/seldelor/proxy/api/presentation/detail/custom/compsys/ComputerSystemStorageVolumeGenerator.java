/*
 * Builds the storage-volumes detail table for the object whose guid is held in id. getModel asks
 * the topology manager for extents of getClassName() whose parent storage extent has that guid. It
 * passes each result to addRow, which filters out unwanted kinds and appends one DetailTableData
 * built by the add* helpers in a fixed column order. Subclasses override getClassName and addRow
 * and reuse the helpers, as the SCSI generator does. Exceptions thrown while querying or building
 * rows are logged, and the table is returned with whatever rows were collected before the failure.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.model.topology.dev.DiskDrive;
import com.seldelor.platform.model.topology.dev.DiskPartition;
import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.model.topology.dev.SCSIVolume;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.dev.veritas.VeritasVolume;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.ListPopupGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.MBytesGenerator;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.util.ArrayList;
import java.util.Iterator;

public class ComputerSystemStorageVolumeGenerator extends CustomTableGenerator
{
    private static final long serialVersionUID = 1L;    
    private static final Logger logger = LogFactory.getLogger(ComputerSystemStorageVolumeGenerator.class);

    @SuppressWarnings("unchecked")
    public DetailTableModel getModel() 
    {
	ArrayList<DetailTableData> data = new ArrayList<DetailTableData>();
	try {
	    TopologyManager manager = getTopologyManager();
	    Class queryClass = getClassName();	    
	    
	    // The trailing arguments put id between the opening and closing quotes of an equality test
	    // on the parent extent's guid.
	    Iterable volumes = (Iterable)
	    manager.find(queryClass, null, true, null, 
		    "parentStorageExtent_.guid_==\"", id, "\"");

	    if(null != volumes) {
		Iterator iter = volumes.iterator();
		
		while(iter.hasNext()) {
		    StorageExtent volume = (StorageExtent) iter.next();
		    addRow(volume, data);
		}	    
	    }
	}
	catch (Exception e) {
	    logger.error(e.toString(), e);
	}

	return new DetailTableModelImpl(data, id, tableContent, 
		ProxyApiLocalizedMessages.getUIString("tbl.strage_volumes"));

    }    
    
    @SuppressWarnings("unchecked")
    protected void addRow(StorageExtent volume, ArrayList<DetailTableData> data) throws AttributeNotSetException 
    {
	// SCSI, FC, partition and drive extents are excluded here, as are non-StorageVolume extents
	// and volumes whose type is "Disk".
	if(volume instanceof SCSIVolume)
	    return;
	
	if(volume instanceof FCVolume)
	    return;
	if(volume instanceof DiskPartition)
	    return;
	if(volume instanceof DiskDrive)
	    return;

	if(!(volume instanceof StorageVolume)) 
	    return;
	
	StorageVolume svolume = (StorageVolume)volume;
	// Type is checked with hasType before getType is called, because the getters declare
	// AttributeNotSetException for unset attributes.
	if(svolume.hasType()) {
	    if(svolume.getType().equals("Disk"))
		return;
	}
	
	DetailTableData tData = new DetailTableDataImpl();
	
	// A popupToggle of true lets a VeritasVolume name render as a popup; unlike the SCSI subclass,
	// this table has no capacity column.
	addName(volume, tData, true);
	addType(volume, tData);	
	addNumOfBlocks(volume, tData);
	addBlockSize(volume, tData);
	addMembers(volume, tData);
	
	data.add(tData);	
    }
    
    /**
     * Fills the based-on cell from two sources: every non-null target of the basedOn links, plus
     * the source device of the realizedBy link. With no members the cell is blank, with one it is
     * a single popup, and with more it is a list popup; for example, two basedOn targets plus one
     * realizing device give three members and a ListPopupGenerator.
     */
    @SuppressWarnings("unchecked")    
    protected void addMembers(StorageExtent volume, DetailTableData tData) 
    throws AttributeNotSetException
    {
	tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.based_on"));
	
	ArrayList members = new ArrayList();
	
	if(volume.hasBasedOn()) {
	    BasedOnExtent basedOn[] = volume.getBasedOn();
	    if(basedOn != null) {		
		for (int i = 0; i < basedOn.length; i++) {
		    if(basedOn[i].hasTarget()) {
			// Null targets are not added, so the member count covers only objects that exist.
			StorageExtent extent = (StorageExtent)basedOn[i].getTarget();
			if(extent != null)
			    members.add(extent);
		    }
		}
	    }
	}

	if(volume.hasRealizedBy()) {
	    RealizesExtent extent = (RealizesExtent) volume.getRealizedBy();
	    if(extent.hasSource()) {
		MediaAccessDevice device = (MediaAccessDevice)extent.getSource();
		if(device != null)
		    members.add(device);
	    }		
	}
	
	if(members.size() > 1) {
	    ListPopupGenerator lg = new ListPopupGenerator(members, version);
	    tData.addValue(lg);
	}
	else if(members.size() == 0) {
	    tData.addValue("");	    	    	    
	}
	else if(members.size() == 1) {	    	    
	    // addPopup returns a one-row DetailTableData, and only its first value is placed in this
	    // cell.
	    ModelObject uiModelObject = (ModelObject)members.get(0);
	    DetailTableData popupData = addPopup(uiModelObject, 
		    ProxyApiLocalizedMessages.getUIString("tbl.based_on"));
	    tData.addValue(popupData.getValue(0));
	}
    }
    
    protected Class<? extends StorageExtent> getClassName() 
    {
	return StorageExtent.class;
    }
    
    /**
     * Numeric attributes are boxed as Long; when the attribute is unset the column is still added
     * with an empty string.
     */
    protected void addNumOfBlocks(StorageExtent volume, DetailTableData tData) 
    throws AttributeNotSetException
    {
	if (volume.hasNumOfBlocks()) 
	    add(tData, ProxyApiLocalizedMessages.getUIString("tbl.num_of_blocks"),
		    new Long(volume.getNumOfBlocks()));
	else	
	    add(tData, ProxyApiLocalizedMessages.getUIString("tbl.num_of_blocks"),
		    "");	
    }
    
    
    protected void addBlockSize(StorageExtent volume, DetailTableData tData) 
    throws AttributeNotSetException 
    {
	if (volume.hasBlockSize())
	    add(tData, ProxyApiLocalizedMessages.getUIString("tbl.block_size"),
		    new Long(volume.getBlockSize()));
	else
	    add(tData, ProxyApiLocalizedMessages.getUIString("tbl.block_size"),
		    "");
    }
    
    
    /**
     * Capacity is formatted through MBytesGenerator and stored as that generator's string, so it
     * skips add and sets the column and value directly.
     */
    protected void addCapacity(StorageExtent volume, DetailTableData tData) 
    throws AttributeNotSetException 
    {
	tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.capacity"));
	if (volume.hasCapacity()){
	    
	    MBytesGenerator gen = new MBytesGenerator();
	    Long capacity = new Long(volume.getCapacity());
	    gen.setValue(null, capacity);
	    tData.addValue(gen.toString());
	    
	}
	else {
	    tData.addValue("");
	}
    }
    
    
    /**
     * Only a StorageVolume carries a type; any other extent gets an empty type cell.
     */
    protected void addType(StorageExtent extent, DetailTableData tData) 
    throws AttributeNotSetException 
    {
	StorageVolume volume = null;
	
	if(extent instanceof StorageVolume) {
	    volume = (StorageVolume) extent;
	    if (volume.hasType()) 
		add(tData, ProxyApiLocalizedMessages.getUIString("tbl.type"),
			volume.getType());
	    else
		add(tData, ProxyApiLocalizedMessages.getUIString("tbl.type"), "");
	}
	else
	    add(tData, ProxyApiLocalizedMessages.getUIString("tbl.type"), "");
    }
    
    
    protected void addName(StorageExtent volume, DetailTableData tData,
	    boolean popupToggle) throws AttributeNotSetException 
    {
	if (volume.hasDisplayName()) 
	{
	    
	    // Only the VeritasVolume case with popupToggle set renders the name through addPopup;
	    // every other volume with a display name shows it as plain text.
	    if(popupToggle && volume instanceof VeritasVolume)
	    {		
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
		DetailTableData popup = addPopup(volume, "tbl.name");
		tData.addValue(popup.getValue(0));
	    }	    
	    else
	    {
		add(tData, ProxyApiLocalizedMessages.getUIString("tbl.name"), 
			volume.getDisplayName());
	    }
	    
	}
	else
	{
	    add(tData, ProxyApiLocalizedMessages.getUIString("tbl.name"), "");
	}
    }   
    
    /**
     * Adds the column header and its value together so that headers and values stay paired within
     * a row.
     */
    protected void add(DetailTableData tData, String column, Object value)     
    {
	tData.addColumn(column);
	tData.addValue(value);
    }    
}
