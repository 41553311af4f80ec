/*
 * Builds one table row per Fibre Channel volume, reusing the SCSI volume row helpers of the parent
 * generator and adding port WWN, node WWN, FCP LUN and storage subsystem columns. addRow fills the
 * cells in a fixed order and appends the finished row to the caller's list. addStorageSubSystem
 * reaches the subsystem through the volume's first host path or, when no host paths are set,
 * through its first based-on extent, and renders it as a popup cell. getClassName reports FCVolume
 * as the handled type.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.model.topology.dev.SCSIPath;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.storage.StorageSubSystem;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;
import java.util.Collection;

public class ComputerSystemFCVolumeGenerator extends ComputerSystemScsiVolumeGenerator
{
	private static final long serialVersionUID = 1L;

	@Override
	protected void addRow(StorageExtent volume, ArrayList<DetailTableData> data) throws AttributeNotSetException
	{

		// Column order is fixed: name, type, block count, block size, SCSI bus, target and LUN,
		// port WWN, node WWN, FCP LUN, storage subsystem, then members.
		DetailTableData tData = new DetailTableDataImpl();
		addName(volume, tData, false);
		addType(volume, tData);
		addNumOfBlocks(volume, tData);
		addBlockSize(volume, tData);
        // The cast assumes the extent is an FCVolume, the type getClassName returns; any other
        // extent throws ClassCastException out of addRow.
        FCVolume fVolume = (FCVolume)volume;
        addScsibus(fVolume, tData);
        addScsiTarget(fVolume, tData);
        addScsiLun(fVolume, tData);
		// Unset values become empty strings, so the column is still present.
		if(fVolume.hasPortWWN())
			add(tData, ProxyApiLocalizedMessages.getUIString("tbl.port_wwn"), fVolume.getPortWWN());
		else
			add(tData, ProxyApiLocalizedMessages.getUIString("tbl.port_wwn"), "");

		if(fVolume.hasNodeWWN())
			add(tData, ProxyApiLocalizedMessages.getUIString("tbl.node_wwn"), fVolume.getNodeWWN());
		else
			add(tData, ProxyApiLocalizedMessages.getUIString("tbl.node_wwn"), "");
		if(fVolume.hasFCPLun())
			add(tData, ProxyApiLocalizedMessages.getUIString("tbl.fcp_lun"), fVolume.getFCPLun());
		else
			add(tData, ProxyApiLocalizedMessages.getUIString("tbl.fcp_lun"), "");
		
		addStorageSubSystem(fVolume, tData);		
		addMembers(volume, tData);

		data.add(tData);		
	}
	
	 /**
	  * This is the attribute list passed to each addPopup call below: displayName and guid.
	  */
	 static final Collection<String> DisplayNameGUID= new ArrayList<String>();
	    static{
	        DisplayNameGUID.add("displayName");
	        DisplayNameGUID.add("guid");    
	    }
	    
	    
	protected final void addStorageSubSystem(FCVolume volume, DetailTableData tData) throws AttributeNotSetException
	{ 
		// The header is added once up front, and every branch below adds exactly one value, so
		// header and value counts stay equal.
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.storage_subsystem"));        
          // Host paths take priority. Based-on extents are consulted only when no host paths are
          // set at all, not when the first path lacks an array volume.
          if (volume.hasHostPaths())
            {
                SCSIPath [] hostpaths = volume.getHostPaths(); 
			    if (hostpaths != null && hostpaths.length >=1 && hostpaths[0].hasArrayVolume())
		        {
              		// The subsystem is the parent of the first path's array volume, and the first
              		// value of its popup row becomes the cell.
              		StorageVolume arrayvolume= (StorageVolume) hostpaths[0].getArrayVolume();
              		StorageSubSystem ss = (StorageSubSystem) arrayvolume.getParent();
              		final ModelObject uiModelObject = (ModelObject) ss;
              		DetailTableData data = addPopup(uiModelObject, ProxyApiLocalizedMessages.getUIString("tbl.storage_subsystem"), DisplayNameGUID);
                	tData.addValue(data.getValue(0));
		        }
          	    else
          	    {
	                tData.addValue(""); 
	            }
          }
          else if (volume.hasBasedOn())
            {
          	BasedOnExtent [] boeArray = (BasedOnExtent []) volume.getBasedOn();
			    if (boeArray != null && boeArray.length>0)
		        {
			    	BasedOnExtent boe = boeArray[0];
					final ModelObject arrayVolume = boe.getTarget();
					// A target that is not a StorageVolume yields an empty cell instead of a cast
					// failure.
					if (arrayVolume instanceof StorageVolume)
					{
						final StorageVolume arraySV = (StorageVolume)arrayVolume;
						final StorageSubSystem ss = (StorageSubSystem)arraySV.getParent();              		              		
	              		final ModelObject uiModelObject = (ModelObject) ss;
	              		DetailTableData data = addPopup(uiModelObject, ProxyApiLocalizedMessages.getUIString("tbl.storage_subsystem"), DisplayNameGUID);
	                	tData.addValue(data.getValue(0));
					}
					else
					{
						tData.addValue("");
					}
		        }
          	    else
          	    {
	                tData.addValue(""); 
	            }
          }
          else
          {
                tData.addValue("");               
          }         
	}
    @Override
    protected Class<? extends StorageExtent> getClassName()
    {
        return FCVolume.class;
    }
    
}
