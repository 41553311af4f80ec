/*
 * Builds the general table for the port group selected by id, with one row per layer-2 interface
 * in its l2Interfaces attribute. Each row pairs the port group's label with the interface's
 * hardware address and a popup link to the host that owns the interface. A port group with no
 * interfaces still gets one row with empty address and host cells. addL2Interfaces fills every row
 * in the same column order, so rows line up whichever branch produced them.
 */
package com.seldelor.proxy.api.presentation.detail.custom.vmware;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class VmwarePortGroupGenerator extends CustomTableGenerator
{
    private static final Logger logger = LogFactory.getLogger("VmwarePortGroupGenerator");

    /**
     * Obtained once through the factory with this generator's version and session, then kept for
     * later calls.
     */
    private TopologyManager topologyManager = null;

    @Override
    public DetailTableModel getModel()
    {
        List<DetailTableData> data = new ArrayList<DetailTableData>();

        try
        {
            if(topologyManager == null){
                // A failure to obtain it is only logged, and the table is still built.
                topologyManager = TopologyManagerFactory.getDefaultFactory().getTopologyManager(version, session);
            }
        }catch(Exception e){
            logger.error("### Error occured while getting topomanager instance.",e);

        }
    	try {
    		ModelObjectLite vmwarePortGroup = detailData.get(id);

    		// A port group missing from detailData gives an empty table.
    		if (vmwarePortGroup != null)
    		{
    			Object l2Interfaces = DataExtractor.getValue(vmwarePortGroup, "l2Interfaces", detailData);
    			// A null list and a zero-length list both take the else branch, which still emits
    			// one row.
    			int numL2Interfaces = l2Interfaces != null ? Array.getLength(l2Interfaces) : 0;
    			if (l2Interfaces != null && numL2Interfaces > 0) {
    				logger.debug("### int numL2Interfaces " + numL2Interfaces);
    				for (int i=0; i<numL2Interfaces; i++)
    				{
    					// One row per interface, e.g. three interfaces give three rows, each
    					// repeating the port group name.
    					DetailTableData tData = new DetailTableDataImpl();
    					ModelObjectLite l2Interface = (ModelObjectLite)Array.get(l2Interfaces,i);
    					addL2Interfaces(tData, vmwarePortGroup, l2Interface);
    					data.add(tData);
    				}
    			} else {
    				DetailTableData tData = new DetailTableDataImpl();
    				addL2Interfaces(tData, vmwarePortGroup, null);
    				data.add(tData);
    				logger.debug("### added data");
    			}
    		}
    	}catch(Exception e)	{
    		logger.error("### Error creating detail panel for portgroups table.", e);
    	}

    	DetailTableModel tableModel = new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("label.general"));
    	return tableModel;
    }

    /**
     * Fills one row with three column/value pairs in a fixed order: port group name, hardware
     * address, host. With a null interface the last two values are empty strings. A missing label
     * makes toString throw, and the caller's catch then drops this row and any later ones.
     */
    private void addL2Interfaces(DetailTableData tData, ModelObjectLite vmwarePortGroup, ModelObjectLite l2Interface) {
        String strVmwarePortGroupName = vmwarePortGroup.get("label").toString();
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
        tData.addValue(strVmwarePortGroupName);

        if( l2Interface != null) {
            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.hardware_address"));
            Object hwAddress = DataExtractor.getValue(l2Interface, "hwAddress", detailData);
            if (hwAddress != null)
                tData.addValue(hwAddress.toString());
            else
                tData.addValue("");

            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.host"));

            // The host is the interface's parent system, and its name serves as both the popup's
            // header and its value. Only that popup cell is copied into this row.
            ModelObjectLite computerSystem = (ModelObjectLite)DataExtractor.getValue(l2Interface, "parent", detailData);
            logger.debug("### computer system is :: " + computerSystem);
            Object parent = DataExtractor.getValue(computerSystem, "name", detailData);
            logger.debug("### computer system name is :: " + parent);
            if (parent != null) {
                DetailTableData tempData = addPopup(computerSystem, parent.toString(), parent.toString());
                tData.addValue(tempData.getValue(0));
            } else {
                tData.addValue("");
            }
        } else {
            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.hardware_address"));
            tData.addValue("");
            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.host"));
            tData.addValue("");
        }
    }
}
