/*
 * Lists the nodes of the cluster selected by id, one row per node with the node name as a popup
 * link and the name of its operating system. getModel reads the "nodes" array through
 * DataExtractor and passes each non-null node to processFile. processFile looks the node up by
 * GUID in the TopologyManager. If the node is a ConfigurationManagementNode with a realized OS
 * that has a name, that name fills the second cell; otherwise the cell is empty. getModel has no
 * catch of its own, so an exception outside the OS lookup goes up to its caller.
 */
package com.seldelor.proxy.api.presentation.detail.custom.sys.hpc;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementNode;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class CMClusterNodeListGenerator extends CustomTableGenerator {
	
	private static final long serialVersionUID = -23140129898915L;
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n5724-N55\n(C)Copyright Examplesoft Corporation 2006, 2007, 2012, 2013.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\n\n"; //$NON-NLS-1$
    private static final Logger logger = LogFactory.getLogger(CMClusterNodeListGenerator.class);

	/**
	 * @see CustomTableGenerator {@link CustomTableGenerator}
	 */
	@Override
	public DetailTableModel getModel() {
		logger.debug("getModel() method start"); //$NON-NLS-1$
        List<DetailTableData> data = new ArrayList();
		ModelObjectLite cluster = detailData.get(id);
		if (cluster != null) {
            // A missing cluster or a null nodes value leaves the table empty.
            Object nodes = DataExtractor.getValue(cluster, "nodes", detailData);
            if (nodes != null) {
                // The array is read by reflection because its element type is not fixed here; null
                // elements are skipped.
                int size = Array.getLength(nodes);
                for (int i=0; i<size; i++) {
                    ModelObjectLite node = (ModelObjectLite)Array.get(nodes, i);
                    if (node != null) {
                    	DetailTableData tData = processFile(node);
                    	if (tData != null) {
                            data.add(tData);
                    	}
                    }
                }
            }
		}
		return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.nodes")); //$NON-NLS-1$
	}
	
	/**
	 * Adds data to the node row of table
	 */
	private DetailTableData processFile(ModelObjectLite node) {
        // The manager is fetched again for each node; a null manager only skips the OS lookup.
        TopologyManager tm = getTopologyManager();
        DetailTableData tData = new DetailTableDataImpl();
        tData.setModelObject(node);
        
        //Adding the node name columnheader
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.node_name")); //$NON-NLS-1$
        // The popup is built with the node's "name" value as its third argument, so the cast
        // requires that value to be a String or null.
        DetailTableData popup = addPopup(node, ProxyApiLocalizedMessages.getUIString("tbl.node_name"), (String)DataExtractor.getValue(node, "name", detailData)); //$NON-NLS-1$
        tData.addValue(popup.getValue(0));
        
        //Adding the os name column header
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.os_name")); //$NON-NLS-1$
        // The empty default ensures each row still gets its second value when the lookup fails or
        // finds no OS name.
        String osName = ""; //$NON-NLS-1$
       
        if(tm != null)
        {
               //Retrieving node to get the operating system
               try {
                      ModelObject obj = tm.getObjectByGuid(node.getGuid(), null);
                      // Only a ConfigurationManagementNode carries the realized OS read here; any
                      // other type found for the GUID leaves the cell empty.
                      if (obj!=null&&obj instanceof ConfigurationManagementNode) {
                             ConfigurationManagementNode nodeMO = (ConfigurationManagementNode)obj;
                             if (nodeMO.hasRealizedOS()) {
                                    OperatingSystem os = nodeMO.getRealizedOS();
                                    // The OS name is used only when the OS is present and has the
                                    // OS name attribute set.
                                    if(os != null && os.hasOSName())
                                    {
                                           osName = os.getOSName();
                                    }
                             }
                      }                      
               }
               catch (Exception e) {
                      // A lookup failure is logged and the row keeps the empty OS name, so one bad
                      // node does not stop the table.
                      logger.debug("There was error while retrieving OS", e);
               }
        }
        
        tData.addValue(osName);
        return tData;
	}
}
