/*
 * Builds the components table of a custom collection. It loads the collection through the topology
 * manager, wraps it with CustomCollectionTool, keeps the nodes that filter accepts and makes one
 * row per node with a component column and a type column. filter is the point of variation: this
 * class keeps nodes whose source class is neither CustomCollection nor one of its supertypes, and
 * CustomCollectionGroupTableGenerator overrides it to keep the rest. Rows are then sorted by type
 * and, within a type, by component, both ignoring case. Loading failures are logged and give an
 * empty table.
 */
package com.seldelor.proxy.api.presentation.detail.custom.collection;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.CustomCollection;
import com.seldelor.platform.model.topology.customCollection.Node;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.BaseHelper;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TypeGenerator;
import com.seldelor.proxy.util.messages.ProxyUtilLocalizedMessages;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.topobuilder.agents.serviceinfrastructure.CustomCollectionTool;
import com.ibm.cdb.topomgr.topobuilder.agents.serviceinfrastructure.CustomCollectionWrapper;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.logging.Level;

public class CustomCollectionComponentGenerator extends CustomTableGenerator {
	static final Logger LOGGER = LogFactory.getLogger(CustomCollectionComponentGenerator.class);

	/**
	 * Value indexes within each row: handleResult adds the component value first and the type
	 * value second.
	 */
	private static final int FIRST_COL = 0;

	private static final int SECOND_COL = 1;

	private static final long serialVersionUID = 1505658089256538399L;

	@Override
	public DetailTableModel getModel() {
		List<DetailTableData> data = new ArrayList<DetailTableData>();
		try {
			List<Node> nodes = getCollectionMembers();
			if (nodes != null && !nodes.isEmpty()) {
				for (Node node : nodes) {
					handleResult(node, data);
				}
			}
		} catch (Exception e) {
			LOGGER.error(e.toString(), e);
		}
		// Sorting runs after the catch, so even a partly built list is ordered. Example: rows (b,
		// Server) and (a, server) tie on type ignoring case, so anotherCompare puts the a row
		// first.
		Collections.sort(data, new Comparator<DetailTableData>() {

			@Override
			public int compare(DetailTableData o1, DetailTableData o2) {
				// The literal 1 is the same index as SECOND_COL. A missing type on either side
				// skips straight to the component comparison.
				if (o1.getValue(1) == null || o2.getValue(1) == null) {
					return anotherCompare(o1, o2);
				}

				// String.valueOf uses each cell's toString, so a popup cell sorts by whatever its
				// toString returns.
				String str1 = String.valueOf(o1.getValue(SECOND_COL));
				String str2 = String.valueOf(o2.getValue(SECOND_COL));
				int result = str1.compareToIgnoreCase(str2);

				return result == 0 ? anotherCompare(o1, o2) : result;
			}

			private int anotherCompare(DetailTableData o1, DetailTableData o2) {
				// If either component is null, the rows compare as equal and keep their relative
				// order, since Collections.sort is stable.
				if (o1.getValue(FIRST_COL) == null || o2.getValue(FIRST_COL) == null) {
					return 0;

				}

				String str1 = String.valueOf(o1.getValue(FIRST_COL));
				String str2 = String.valueOf(o2.getValue(FIRST_COL));

				return str1.compareToIgnoreCase(str2);
			}
		});
		return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.components"));
	}

	/**
	 * 
	 * @return cis in the collection
	 * @throws RemoteException
	 */
	private List<Node> getCollectionMembers() throws RemoteException {
		LOGGER.debug("getCollectionMembers called");
		// The shared empty list is only read afterwards; filter supplies a new ArrayList whenever
		// there are nodes.
		List<Node> retVal = Collections.emptyList();

		try {
			TopologyManager tm = BaseHelper.getTopologyManager(version, session);
			CustomCollectionWrapper col = CustomCollectionTool.wrap((CustomCollection) (tm.getObjectByGuid(this.id,
					true, null)), true, false, tm, null);

			// A collection without nodes, or with a null node array, returns the empty list and so
			// yields an empty table.
			if (col.hasNodes()) {
				Node[] nodes = col.getNodes();

				if (nodes != null) {
					retVal = filter(nodes);
				}
			}
		} catch (Exception e) {
			LOGGER.error(e);
			throw new RemoteException(e.getMessage());
		}
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.debug("Size of elements returned " + retVal.size());
		}

		return retVal;
	}

	/**
	 * Filters nodes in main table.
	 * 
	 * @param list
	 * @return filtered nodes
	 */
	protected List<Node> filter(Node[] list) {
		List<Node> retVal = new ArrayList<Node>();

		for (Node node : list) {
			try {
				if (null != node && node.hasSourceClassName()) {
					try {
						Class<?> nodeClass = Class.forName(node.getSourceClassName());

						// isAssignableFrom is true when the node's class is CustomCollection or a
						// supertype of it, so those nodes are skipped here. A subclass of
						// CustomCollection fails that test and is kept.
						if (!nodeClass.isAssignableFrom(CustomCollection.class)) {
							retVal.add(node);
						}
					} catch (ClassNotFoundException e) {
						LOGGER.debug("Could not load class", e);
						LOGGER.error(ProxyUtilLocalizedMessages.getFormattedString("DetailsPanelCustomCollection.E.1",
								new Object[] { node.getSourceClassName() }));
					}
				}
			} catch (AttributeNotSetException e) {
				LOGGER.debug("Node " + node + " does not have its source class name", e);
			}
		}
		return retVal;
	}

	/**
	 * Creates the table row for one node of the custom collection.
	 * 
	 * @param node
	 *            node of the custom collection
	 * @param data
	 */
	private void handleResult(Node node, List<DetailTableData> data) {
		DetailTableData dData = new DetailTableDataImpl();
		// add label column
		dData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.component")); //$NON-NLS-1$
		// Get node from main table
		try {
			// Any exception here, whether from the lookup or from building the popup, falls back
			// to a plain text cell in the catch below.
			ModelObject mo = getTopologyManager().getObjectByGuid(node.getSourceGuid(), null, 1, null);
			DetailTableData detailTableData = addPopup(mo, ProxyApiLocalizedMessages.getUIString("tbl.component"));
			dData.addValue(detailTableData.getValue(FIRST_COL));
		} catch (Exception e) {
			LOGGER.debug(e);
			String labelNodeRemoved = ProxyApiLocalizedMessages.getUIString("label.node_removed");
			try {
				// The fallback reads "label: display name [guid]". If either attribute is unset,
				// the bare localized label is used.
				labelNodeRemoved = String.format(labelNodeRemoved + ": %s [%s]", node.getSourceDisplayName(),
						node.getSourceGuid());
			} catch (AttributeNotSetException e1) {
				LOGGER.debug("Node object is missing expected attributes");
			}
			dData.addValue(labelNodeRemoved);
		}
		// Add type
		dData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.type")); //$NON-NLS-1$
		try {
			String clazzName = node.getSourceClassName();
			String subType = null;
			// Without a collation subtype, getTypeString receives null as the subtype.
			if (node.hasSourceCollationSubType()) {
				subType = node.getSourceCollationSubType();
			}
			dData.addValue(TypeGenerator.getTypeString(clazzName, subType));
		} catch (AttributeNotSetException e1) {
			LOGGER.warning("Could not get type of node " + node);
			// "-" keeps a value in the type column, so the comparator still finds a second value
			// in this row.
			dData.addValue("-");
		}
		try {
			// Highlighting follows the node's getCoreCI value. If that attribute is unset, the
			// error is logged and the highlight is left as it was.
			dData.setHighlighted(node.getCoreCI());
		} catch (AttributeNotSetException e) {
			LOGGER.error(e.toString());
		}

		data.add(dData);

	}
}
