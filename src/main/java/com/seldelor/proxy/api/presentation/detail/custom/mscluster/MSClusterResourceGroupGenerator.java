/*
 * Shows the general properties of one cluster resource group as a two-column property/value table,
 * with one row per attribute. getModel fetches the object by GUID through the topology manager
 * and, if it is found, appends nine rows in a fixed order. They are name, description, auto
 * failback type, failback window start and end, failover period and threshold, persistent state,
 * and last modified time. Optional attributes that are not set become empty cells, and the numeric
 * window and failover values are also blanked when they are -1 or lower. A missing object gives an
 * empty table; an exception is logged and the rows built so far are kept.
 */
package com.seldelor.proxy.api.presentation.detail.custom.mscluster;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResourceGroup;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.DateGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Class - MSClusterResourceGroupGenerator. 
 * 
 * Represents the General Properties of MSCluster Resource Group.
 */
public class MSClusterResourceGroupGenerator extends CustomTableGenerator {
	
	private static final long serialVersionUID = 1L;

    private static final Logger logger = LogFactory.getLogger(
            "com.seldelor.proxy.api.presentation.detail.custom.mscluster.MSClusterResourceGroupGenerator");

    @Override
    public DetailTableModel getModel()
    {
        List<DetailTableData> data = new ArrayList<DetailTableData>();
		
        try 
        {
        	TopologyManager manager = getTopologyManager();
        	// The cast assumes the object under this GUID is a resource group. Any other type
        	// throws ClassCastException, which is caught below and gives an empty table; a null
        	// result is handled by the check that follows.
        	MsClusterResourceGroup resGroup = (MsClusterResourceGroup) manager.getObjectByGuid(id, null);
        	
        	if(resGroup != null)
        	{
				// Name of the resource group
				DetailTableData tData = new DetailTableDataImpl();
				// Defaults to an empty string, so a group without a name still gets its row, with
				// a blank value cell.
				String name = "";
				
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));//$NON-NLS-1$
				// The label cell is the localized label with a colon appended, a pattern every row
				// below repeats.
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.mscluster_resource_group_name") + ":");//$NON-NLS-1$  //$NON-NLS-2$
				
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));//$NON-NLS-1$
				if (resGroup.hasName()) 
				{
					name = resGroup.getName();
				}
				tData.addValue(TextGenerator.getComponent(name));
				
				data.add(tData);
				
				// Description of the resource group
				tData = new DetailTableDataImpl();
				String description = "";

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));//$NON-NLS-1$
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.description") + ":");//$NON-NLS-1$  //$NON-NLS-2$

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));//$NON-NLS-1$
				if (resGroup.hasDescription()) 
				{
					description = resGroup.getDescription();
				}
				tData.addValue(TextGenerator.getComponent(description));
				
				data.add(tData);
				
				// Auto failback type of the resource group
				tData = new DetailTableDataImpl();
				// The initial 0 is never displayed: an unset type takes the else branch and shows
				// an empty cell, while a set value of 0 shows "0".
				int autoFailbackType = 0;

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));//$NON-NLS-1$
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.auto_failback_type") + ":");//$NON-NLS-1$  //$NON-NLS-2$

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));//$NON-NLS-1$
				if (resGroup.hasAutoFailbackType()) 
				{
					autoFailbackType = resGroup.getAutoFailbackType();
					tData.addValue(TextGenerator.getComponent(Integer.toString(autoFailbackType)));
				}
				else
				{
				    tData.addValue(TextGenerator.getComponent(""));
				}
				
				data.add(tData);
				
				// Failback window start
				tData = new DetailTableDataImpl();
				// -1 marks the value as not set. Together with the <= -1 test below, both an unset
				// value and any stored negative value show as empty: a stored 7 shows "7", while a
				// stored -3 shows blank.
				int failbackWindowStart = -1;

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));//$NON-NLS-1$
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.failback_window_start") + ":");//$NON-NLS-1$  //$NON-NLS-2$

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));//$NON-NLS-1$
				if (resGroup.hasFailbackWindowStart()) 
				{
					failbackWindowStart = resGroup.getFailbackWindowStart();
				}
				
				if (failbackWindowStart <= -1) 
				{
				    tData.addValue(TextGenerator.getComponent(""));
				}
				else
				{
				    tData.addValue(TextGenerator.getComponent(Integer.toString(failbackWindowStart)));
				}
				
				data.add(tData);
				
				// Failback window end
				tData = new DetailTableDataImpl();
				// Same sentinel handling as the window start, so unset or negative ends are blank.
				int failbackWindowEnd = -1;

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));//$NON-NLS-1$
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.failback_window_end") + ":");//$NON-NLS-1$  //$NON-NLS-2$

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));//$NON-NLS-1$
				if (resGroup.hasFailbackWindowEnd()) 
				{
					failbackWindowEnd = resGroup.getFailbackWindowEnd();
				}
				
				if (failbackWindowEnd <= -1) 
				{
				    tData.addValue(TextGenerator.getComponent(""));
				}
				else
				{
				    tData.addValue(TextGenerator.getComponent(Integer.toString(failbackWindowEnd)));
				}
				
				data.add(tData);
				
				// Failover period
				tData = new DetailTableDataImpl();
				// The long sentinel -1L matches the long getter; unset or negative periods show
				// blank, while 0 is displayed as "0".
				long failoverPeriod = -1L;

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));//$NON-NLS-1$
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.failover_period") + ":");//$NON-NLS-1$  //$NON-NLS-2$

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));//$NON-NLS-1$
				if (resGroup.hasFailoverPeriod()) 
				{
					failoverPeriod = resGroup.getFailoverPeriod();
				}
				
				if (failoverPeriod <= -1L) 
				{
				    tData.addValue(TextGenerator.getComponent(""));
				}
				else
				{
				    tData.addValue(TextGenerator.getComponent(Long.toString(failoverPeriod)));
				}
				
				data.add(tData);
				
				// Failover threshold
				tData = new DetailTableDataImpl();
				// Same long sentinel rule as the failover period, so a threshold of 0 is shown and
				// negative values are not.
				long failoverThreshold = -1L;

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));//$NON-NLS-1$
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.failover_threshold") + ":");//$NON-NLS-1$  //$NON-NLS-2$

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));//$NON-NLS-1$
				if (resGroup.hasFailoverThreshold()) 
				{
					failoverThreshold = resGroup.getFailoverThreshold();
				}
				
				if (failoverThreshold <= -1L) 
				{
				    tData.addValue(TextGenerator.getComponent(""));
				}
				else
				{
				    tData.addValue(TextGenerator.getComponent(Long.toString(failoverThreshold)));
				}
				
				data.add(tData);
				
				// Persistent state
				tData = new DetailTableDataImpl();
				boolean isPersistentState = false;

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));//$NON-NLS-1$
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.is_persistent_state") + ":");//$NON-NLS-1$  //$NON-NLS-2$

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));//$NON-NLS-1$
				if (resGroup.hasIsPersistentState()) 
				{
					
				    isPersistentState = resGroup.getIsPersistentState();
				    // Rendered with Boolean.toString, so a set value appears as "true" or "false";
				    // only an unset one is blank.
				    tData.addValue(TextGenerator.getComponent(Boolean.toString(isPersistentState)));
				}
				else
				{
				    tData.addValue(TextGenerator.getComponent(""));
				}
				
				data.add(tData);
				
				// last modified time
				tData = new DetailTableDataImpl();
				
				// Unlike the other attributes, no has-check guards this read, so the raw long
				// always produces a row.
				long lastModifiedTime = resGroup.getLastModifiedTime();
				
				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));//$NON-NLS-1$
				tData.addValue(ProxyApiLocalizedMessages.getUIString("label.last_modified_time") + ":");//$NON-NLS-1$  //$NON-NLS-2$

				tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));//$NON-NLS-1$
				
				// The long is turned into its decimal text, so 0 becomes "0", and is handed to
				// DateGenerator.getDate as a string rather than as a number.
				tData.addValue(DateGenerator.getDate(String.valueOf(lastModifiedTime)));
				
				data.add(tData);
        	}
        	
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
        // Returned whether or not the group was found or an exception occurred, titled with the
        // localized general label.
        return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("label.general"));//$NON-NLS-1$
    }    
}
