/*
 * Lists the computer systems whose CPU or Memory resources are allocated to the resource pool
 * selected by id. It finds AllocatedTo relations whose source is the pool, loads their targets in
 * one batch, and keeps only CPU and Memory targets, mapping each to its parent ComputerSystem.
 * Parents are deduplicated by guid, and each becomes one popup row showing its name in a table
 * titled with the localized virtual machines label.
 */
package com.seldelor.proxy.api.presentation.detail.custom.vmware;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.AllocatedTo;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Memory;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ResourcePoolVMGenerator extends CustomTableGenerator
{
    private static final Logger logger = LogFactory.getLogger("ResourcePoolVMGenerator");
    /**
     * Created on the first getModel call and reused afterwards; it stays null if creation fails.
     */
    private TopologyManager topologyManager = null;

    @Override
    public DetailTableModel getModel()
    {
        List<DetailTableData> data = new ArrayList<DetailTableData>();


        try
        {
            if(topologyManager == null){
                // A failure here is only logged, and the null check below then skips every lookup,
                // so an empty table is returned.
                topologyManager = TopologyManagerFactory.getDefaultFactory().getTopologyManager(version, session);
            }
        }catch(Exception e){
            logger.error("### Error occured while getting topomanager instance.",e);

        }

    	try {
    		if (topologyManager!=null) {
    				ModelObjectLite resourcePool = detailData.get(id);

    				// The query is passed to find as the text before and after the pool's guid,
    				// matching relations whose source equals that guid.
    				String queryString = "source_ == \"";
	                Collection<AllocatedTo> allocatedToList = topologyManager.find(AllocatedTo.class, null, true, null, queryString, resourcePool.getGuid(), "\"" );
	                logger.debug("### executed find method.");
	                if(allocatedToList != null) {
	                	logger.debug("### allocated list is  :: " + allocatedToList.size());
	                	// One guid per relation target in the collection's iteration order, so the
	                	// array length equals the number of relations found.
	                	Guid guids[] = new Guid[allocatedToList.size()];
	                	int i=0;

	                	for (AllocatedTo allocatedTo : allocatedToList) {
	                		guids[i] = allocatedTo.getTarget().getGuid();
	                		i++;
	                    }

	                	logger.debug("### guids are  :: " + guids.length);
                        // A TreeMap keyed by guid string collapses duplicates, so a host owning,
                        // say, two CPUs and one Memory allocated to the pool yields a single row.
                        // Rows come out in guid-string order.
                        Map<String, ComputerSystem> parentMap = new TreeMap<String, ComputerSystem>();
	                	ModelObject resources[] = topologyManager.getObjectsByGuids(guids, false, false, null, null);
	                	logger.debug("### resources :: " + resources);

	                	for(i=0; i< resources.length;i++) {
	                		logger.debug("### resource is " + resources[i]);
	                		ComputerSystem parent = null;
	                		// Resources that are neither CPU nor Memory, and those without a
	                		// parent, are skipped.
	                		if(resources[i] instanceof CPU) {
	                			parent = ((CPU)resources[i]).getParent();
	                			logger.debug("###parent for cpu :: " + parent);
	                		} else if (resources[i] instanceof Memory) {
	                			parent = ((Memory)resources[i]).getParent();
	                			logger.debug("###parent for mem :: " + parent);
	                		}
	                		if (parent == null) {
	                			continue;
	                		}
	                		// The parent is reloaded by its guid, and the reloaded object is the
	                		// one stored and later shown. Rows are built only after this loop, so
	                		// an exception anywhere in it makes the outer catch return an empty
	                		// table.
	                		parent = (ComputerSystem)topologyManager.getObjectByGuid(parent.getGuid(), false, false, null, null);
	                		parentMap.put(parent.getGuid().toString(), parent);
	                	}
	                	logger.debug("### size of parent set :: " + parentMap.size());

	                	Collection<ComputerSystem> parentCol = parentMap.values();

	                	for(ComputerSystem compSys : parentCol) {
	                		// Each row is a single popup cell headed by the localized name label
	                		// and showing the system's name.
	                		DetailTableData tData = addPopup(compSys, ProxyApiLocalizedMessages.getUIString("tbl.name"), compSys.getName());
                        data.add(tData);
                    }

	                	logger.debug("### Finished adding vm $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
	                }
    		}
    	}catch(Exception e)	{
    		logger.error("### Error creating detail panel for virtual machine table in resource pool detail panel.", e);
    	}

    	DetailTableModel tableModel = new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.virtual_machines"));

    	return tableModel;
    }
}
