/*
 * Builds the clusters table for the data center selected by id, with one row per cluster in its
 * clusters attribute. Each row holds a popup named by the cluster's label and a count of the
 * cluster's computerSystems entries. The rows go into a table titled with the localized clusters
 * label.
 */
package com.seldelor.proxy.api.presentation.detail.custom.vmware;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class VmwareClusterGenerator extends CustomTableGenerator
{
    private static final Logger logger = LogFactory.getLogger("VmwareClusterGenerator");

    @Override
    public DetailTableModel getModel()
    {
        List<DetailTableData> data = new ArrayList<DetailTableData>();

    	try {
    		ModelObjectLite dataCenter = detailData.get(id);
    		Object vmwareClusters = DataExtractor.getValue(dataCenter, "clusters", detailData);
    		if (vmwareClusters != null)
    		{
    			// The array has unknown component type, so the reflective Array calls are used; a
    			// null clusters value gives an empty table.
    			int countVmwareCluster = Array.getLength(vmwareClusters);
    			for (int j = 0; j < countVmwareCluster; j++)
    			{
    				ModelObjectLite vmwareCluster = (ModelObjectLite)Array.get(vmwareClusters, j);
    				// A missing label makes toString throw here. The catch then logs the error and
    				// keeps only the rows added for earlier clusters.
    				String strVmwareClusterName = vmwareCluster.get("label").toString();

    				DetailTableData tData = addPopup(vmwareCluster, ProxyApiLocalizedMessages.getUIString("tbl.name"), strVmwareClusterName);

    				Object compSystems = DataExtractor.getValue(vmwareCluster, "computerSystems", detailData);
    				// The host count is the length of the computerSystems array, or 0 when it is
    				// absent; a cluster listing three systems shows "3".
    				int countESXHosts = 0;
    				if (compSystems != null)
    				{
    					countESXHosts = Array.getLength(compSystems);
    				}
    				tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.no_esx_hosts"));
    				tData.addValue(TextGenerator.getComponent(String.valueOf(countESXHosts)));

    				data.add(tData);
    			}
    		}

    	}
    	catch(Exception e)
    	{
    		logger.error("### Error creating detail panel for vmware cluster table", e);
    	}

    	DetailTableModel tableModel = new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.vmwareclusters"));

    	return tableModel;
    }
}
