/*
 * Builds the node list table for a cluster. getModel reads the cluster's "nodes" value through
 * DataExtractor, walks it as an array, and hands each non-null element to processFile. processFile
 * makes a row holding the node's name and the name of its realized operating system. The node name
 * comes from the lite data already in detailData, while the OS name needs a full object fetched
 * from the topology manager by guid.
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

public class ClusterNodeListGenerator extends CustomTableGenerator {
   private static final long serialVersionUID = -231408212898915L;
   private static final String COPYRIGHT = 
   "\n\nLicensed Materials - Property of Example Vendor\n5724-N55\n(C)Copyright Example Vendor 2006, 2007, 2012, 2013.\n"+
   "All Rights Reserved.\n" +
   "US Government Users Restricted Rights - Use, duplication \n" +
   "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n"; 

    private static final Logger logger = LogFactory.getLogger(ClusterNodeListGenerator.class);

    @Override
    public DetailTableModel getModel() {
        logger.debug("getModel() method start");
        List<DetailTableData> data = new ArrayList<DetailTableData>();

        ModelObjectLite cluster = detailData.get(id);
        if (cluster != null) {
            // DataExtractor resolves the attribute against detailData; a null result means the
            // table has no rows.
            Object nodes = DataExtractor.getValue(cluster, "nodes", detailData);
            if (nodes != null) {
               // The value is read reflectively, so any array type works. A non-array value would
               // make Array.getLength throw IllegalArgumentException, and this method does not
               // catch it.
               int size = Array.getLength(nodes);
               for (int i=0; i< size; i++) {
                  // Each element is cast to ModelObjectLite, and null slots are skipped rather
                  // than producing blank rows.
                  ModelObjectLite node = (ModelObjectLite)Array.get(nodes, i);
                  if (node != null) {
                     DetailTableData tData = processFile(node);
                     if (tData != null)
                        data.add(tData);
                  }
               }
            }
        }
        return new DetailTableModelImpl(data, id, tableContent,
                ProxyApiLocalizedMessages.getUIString("tbl.nodes"));
    }

    /**
     * Always yields two columns in a fixed order, node name and then OS name, so every row lines
     * up with the same headers.
     */
    private DetailTableData processFile(ModelObjectLite node) {
        TopologyManager tm = getTopologyManager();
        DetailTableData tData = new DetailTableDataImpl();
        tData.setModelObject(node);
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.node_name"));
        // The popup takes the node's name from DataExtractor. Exceptions here are not caught and
        // propagate out of getModel.
        DetailTableData popup = addPopup(node, ProxyApiLocalizedMessages.getUIString("tbl.node_name"),
           (String)DataExtractor.getValue(node, "name", detailData));
        tData.addValue(popup.getValue(0));

      tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.os_name"));
      String osName = "";
      // The OS lookup runs only when a topology manager exists. osName stays empty unless the
      // fetched object is a ConfigurationManagementNode whose realized OS has an OS name.
      if (tm != null) { try {
         ModelObject obj = tm.getObjectByGuid(node.getGuid(), null);
         if (obj != null && obj instanceof ConfigurationManagementNode) {
            ConfigurationManagementNode nodeMO = (ConfigurationManagementNode)obj;
            if (nodeMO.hasRealizedOS()) {
               OperatingSystem os = nodeMO.getRealizedOS();
               if (os != null && os.hasOSName())
                  osName = os.getOSName();
            }
         }
      } catch (Exception e) {
         // A failed lookup costs only the OS cell; the row is still returned with an empty OS
         // name.
         logger.debug("There was error while retrieving OS", e);
      } }
      tData.addValue(osName);
        return tData;
    }

}
