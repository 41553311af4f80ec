/*
 * Lists the nodes that belong to a group. getModel finds the group in detailData under the
 * inherited id and queries MemberOf relationships whose target_ is the group's guid. It keeps only
 * the sources that are ConfigurationManagementNode instances. proceedNode turns each kept node
 * into a one-column name row, and the model titled "tbl.nodes" is returned even when nothing is
 * found or the query fails.
 */
package com.seldelor.proxy.api.presentation.detail.custom.sys.hpc;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementNode;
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

public class SIGroupToNodesGenerator extends CustomTableGenerator {
   private static final String COPYRIGHT = 
   "\n\nLicensed Materials - Property of Example Vendor\n5724-N55\n(C)Copyright Example Vendor 2006, 2007, 2012, 2013.\n"+
   "All Rights Reserved.\n" +
   "US Government Users Restricted Rights - Use, duplication \n" +
   "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n"; 

	private static final long serialVersionUID = -2178389469824331289L;
	private static final Logger logger =
		LogFactory.getLogger(SIGroupToNodesGenerator.class);
	
	public SIGroupToNodesGenerator() {
		super();
	}

	@Override
	public DetailTableModel getModel() {
		logger.debug("getModel() method start");
		List<DetailTableData> data = new ArrayList<DetailTableData>();
		// A group missing from detailData yields an empty table.
		ModelObjectLite group = detailData.get(id);
		if (group != null) {
			try {
				// The local Guid shadows the inherited id within this block. The model at the end
				// receives the inherited id.
				Guid id = group.getGuid();
				if (id != null) {
               TopologyManager tm = getTopologyManager();
               Collection<MemberOf> relationships =
                  tm.find(MemberOf.class, null, null, null, null, false,
                     false, true, null, new Object[] {"target_ == '" + id + "'"} );
               Iterator<MemberOf> iterator = relationships.iterator();
               while (iterator.hasNext()) {
                  MemberOf relationship = (MemberOf) iterator.next();
                  ModelObject target = relationship.getSource();
                  // The instanceof test also rejects a null source, and members of any other type
                  // are silently left out.
                  if (target instanceof ConfigurationManagementNode) {
                     ConfigurationManagementNode node = (ConfigurationManagementNode) target;
                     DetailTableData tData = proceedNode(node);
                     if (tData != null)
                        data.add(tData);
                  } 
               }
				}
			} catch (Exception e) {
				// A failure during the query or the walk is only logged; nodes processed before it
				// remain in the table.
				logger.debug(e.toString(), e);
			}
		}
		return new DetailTableModelImpl(data, id, tableContent,
		   ProxyApiLocalizedMessages.getUIString("tbl.nodes"));
	}

	/**
	 * The name cell shows the popup's first value built from node.getName(). It is left empty when
	 * the node has no name or AttributeNotSetException is thrown.
	 */
	private DetailTableData proceedNode(ConfigurationManagementNode node) {
		DetailTableData tData = new DetailTableDataImpl();
		tData.setModelObject(node);
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
		if (node.hasName()) {
			try {
				DetailTableData popup =
					addPopup(node, ProxyApiLocalizedMessages.getUIString("tbl.name"), node.getName());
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
