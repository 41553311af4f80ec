/*
 * Lists the groups a node belongs to, mirroring the group-to-nodes table in the other direction.
 * getModel finds the node in detailData under the inherited id and queries MemberOf relationships
 * whose source_ is the node's guid. It keeps only targets that are
 * ConfigurationManagementNodeGroup instances. proceedGroup builds a one-column name row for each
 * kept group, and the model is returned with the "tbl.groups" title even if the lookup fails.
 */
package com.seldelor.proxy.api.presentation.detail.custom.sys.hpc;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementNodeGroup;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class SINodeToGroupsGenerator extends CustomTableGenerator {
	private static final long serialVersionUID = -915354041215217414L;
   private static final String COPYRIGHT = 
   "\n\nLicensed Materials - Property of Example Vendor\n5724-N55\n(C)Copyright Example Vendor 2006, 2007, 2012, 2013.\n"+
   "All Rights Reserved.\n" +
   "US Government Users Restricted Rights - Use, duplication \n" +
   "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n"; 

	private static final Logger logger =
		LogFactory.getLogger(SINodeToGroupsGenerator.class);
	
	public SINodeToGroupsGenerator() {
		super();
	}

	@Override
	public DetailTableModel getModel() {
		logger.debug("getModel() method start");
		List<DetailTableData> data = new ArrayList<DetailTableData>();
		// A node absent from detailData yields an empty table without querying.
		ModelObjectLite node = detailData.get(id);
		if (node != null) {
			try {
				// This local Guid hides the inherited id inside the block; the model below uses
				// the inherited id.
				Guid id = node.getGuid();
				if (id != null) {
               TopologyManager tm = getTopologyManager();
               Collection<MemberOf> relationships =
                  tm.find(MemberOf.class, null, null, null, null, false,
                     false, true, null, new Object[] {"source_== '" + id + "'"} );
               Iterator<MemberOf> iterator = relationships.iterator();
               while (iterator.hasNext()) {
                  MemberOf relationship = (MemberOf) iterator.next();
                  ModelObject target = relationship.getTarget();
                  // Null targets and targets that are not node groups are skipped by the
                  // instanceof test.
                  if (target instanceof ConfigurationManagementNodeGroup) {
                     ConfigurationManagementNodeGroup group = (ConfigurationManagementNodeGroup) target;
                     DetailTableData tData = proceedGroup(group);
                     if (tData != null)
                        data.add(tData);
                  } 
               }
				}
			} catch (Exception e) {
				// The exception is logged at debug level with an empty message, and the groups
				// already added are kept.
				logger.debug("", e);
			}
		}
		return new DetailTableModelImpl(data, id, tableContent, 
         ProxyApiLocalizedMessages.getUIString("tbl.groups"));
	}

	/**
	 * Fills the "tbl.name" cell from the popup built with group.getName(). It falls back to an
	 * empty string when the name is absent or unset.
	 */
	private DetailTableData proceedGroup(ConfigurationManagementNodeGroup group) {
		DetailTableData tData = new DetailTableDataImpl();
		tData.setModelObject(group);
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
		if (group.hasName()) {
			try {
				DetailTableData popup =
					addPopup(group, ProxyApiLocalizedMessages.getUIString("tbl.name"), group.getName());
					tData.addValue(popup.getValue(0));
			} catch (AttributeNotSetException e) {
				tData.addValue("");
			}
		} else {
			tData.addValue("");
		}
		return tData;
	}
}
