/*
 * Lists the groups that the current node belongs to, as a one-column name table. getModel fetches
 * the node from the inherited detailData by id and queries MemberOf relationships whose source is
 * the node's guid. Only targets that are ConfigurationManagementNodeGroup instances are turned
 * into rows by proceedGroup. Unlike the dependency tables, only one direction is searched:
 * relationships where the node is the target are not read.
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

/**
 * Generator of table data for CMNode (configuration groups of this node)
 */

public class CMNodeToGroupsGenerator extends CustomTableGenerator {

	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of ExampleCo\n5724-N55\n(C)Copyright ExampleCo Corporation 2006, 2007, 2012, 2013.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp.\n\n";

	private static final Logger logger = LogFactory.getLogger(CMNodeToGroupsGenerator.class);

	private static final long serialVersionUID = -6694567308587550644L;

	@SuppressWarnings("unchecked")
	@Override
	public DetailTableModel getModel() {
		logger.debug("getModel() method start");
		List<DetailTableData> data = new ArrayList<DetailTableData>();
		// With no node, or a node whose guid is null, the query is skipped and an empty table is
		// returned under the groups title.
		ModelObjectLite node = this.detailData.get(this.id);
		if (node != null) {
			try {
				Guid id = node.getGuid();
				if (id != null) {
					// The membership filter is a string expression comparing source_ with the
					// guid's text form in quotes.
					TopologyManager tm = getTopologyManager();
					/* memberships where this node is the source */
					Collection<MemberOf> relationships = tm.find(MemberOf.class, null, null, null, null, false, false,
							true, null, new Object[] { "source_ == '" + id + "'" });
					for (Iterator iterator = relationships.iterator(); iterator.hasNext();) {
						MemberOf relationship = (MemberOf) iterator.next();
						ModelObject target = relationship.getTarget();
						// The instanceof test both narrows to node groups and discards null
						// targets. Memberships in objects of any other class are ignored.
						if (target instanceof ConfigurationManagementNodeGroup) {
							ConfigurationManagementNodeGroup group = (ConfigurationManagementNodeGroup) target;
							DetailTableData tData = proceedGroup(group);
							if (tData != null) {
								data.add(tData);
							}
						}
					}
				}
			} catch (Exception e) {
				// Errors from the query or from building a row are logged at debug with an empty
				// message. The rows collected so far are still returned.
				logger.debug("", e);
			}
		}
		return new DetailTableModelImpl(data, this.id, this.tableContent,
				ProxyApiLocalizedMessages.getUIString("tbl.groups"));
	}

	/**
	 * Process configuration group
	 * 
	 * @param group
	 *            configuration group
	 * @return detail table data
	 */
	private DetailTableData proceedGroup(ConfigurationManagementNodeGroup group) {
		// The row always has one name column. It is filled from the first value of the popup that
		// addPopup builds for the group. The check here is hasName rather than hasDisplayName; an
		// unset name or an AttributeNotSetException yields an empty cell.
		DetailTableData tData = new DetailTableDataImpl();
		tData.setModelObject(group);
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
		if (group.hasName()) {
			try {
				DetailTableData popup = this.addPopup(group, ProxyApiLocalizedMessages.getUIString("tbl.name"));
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
