/*
 * Builds a one-column name table of the model objects linked to the current node by a
 * SystemDependency, in either direction. getModel looks up the node in the inherited detailData by
 * id and runs two topology queries on its guid: first with the node as source, then with the node
 * as target. Each peer object becomes a row through processModelObject. Rows keep query order,
 * with outgoing peers first, and are not deduplicated, so a peer linked both ways appears twice.
 */
package com.seldelor.proxy.api.presentation.detail.custom.sys.hpc;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.dependencies.SystemDependency;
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

public class CMNodeExtDepGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = -52942913052013L;

	private static final Logger logger = LogFactory.getLogger(CMNodeExtDepGenerator.class);

	@SuppressWarnings("unchecked")
	@Override
	public DetailTableModel getModel() {
		logger.debug("getModel() method start");
		List<DetailTableData> data = new ArrayList<DetailTableData>();
		// If the node is missing or has no guid, both queries are skipped and the result is an
		// empty table that still carries the localized title.
		ModelObjectLite node = detailData.get(this.id);
		if (node != null) {
			try {
				Guid id = node.getGuid();
				if (id != null) {
					// Each query is a filter expression string that compares the relationship's
					// source_ or target_ attribute with the guid's string form.
					TopologyManager tm = getTopologyManager();
					/* dependencies where this node is the source */
					Collection<SystemDependency> relationships = tm.find(SystemDependency.class, null, null, null,
							null, false, false, true, null, new Object[] { "source_ == '" + id + "'" });
					for (Iterator iterator = relationships.iterator(); iterator.hasNext();) {
						SystemDependency relationship = (SystemDependency) iterator.next();
						ModelObject target = relationship.getTarget();
						// A relationship whose far end is null is skipped rather than producing a
						// blank row.
						if (target != null) {
							DetailTableData tData = processModelObject(target);
							if (tData != null) {
								data.add(tData);
							}
						}
					}
					/* dependencies where this node is the target */
					relationships = tm.find(SystemDependency.class, null, null, null, null, false, false, true, null,
							new Object[] { "target_ == '" + id + "'" });
					for (Iterator iterator = relationships.iterator(); iterator.hasNext();) {
						SystemDependency relationship = (SystemDependency) iterator.next();
						ModelObject source = relationship.getSource();
						if (source != null) {
							DetailTableData tData = processModelObject(source);
							if (tData != null) {
								data.add(tData);
							}
						}
					}
				}
			} catch (Exception e) {
				// A failure in either query or in any row is only logged at debug level. Rows
				// already gathered are kept, so an error in the second query still returns the
				// outgoing peers.
				logger.debug(e.toString(), e);
			}
		}
		return new DetailTableModelImpl(data, this.id, this.tableContent,
				ProxyApiLocalizedMessages.getUIString("tbl.extdep"));
	}

	/**
	 * Produces exactly one name column per row, so every row has the same shape. The cell is the
	 * first value of the popup built by the inherited addPopup. An object without a display name,
	 * or whose name attribute is unset, gets an empty string instead.
	 */
	private DetailTableData processModelObject(ModelObject obj) {
		DetailTableData tData = new DetailTableDataImpl();
		tData.setModelObject(obj);
		tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
		if (obj.hasDisplayName()) {
			try {
				DetailTableData popup = addPopup(obj, ProxyApiLocalizedMessages.getUIString("tbl.name"));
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
