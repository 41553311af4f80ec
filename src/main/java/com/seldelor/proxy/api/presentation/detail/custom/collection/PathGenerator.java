/*
 * Builds the general detail table for a path object, with rows for object type, containing
 * business application, source, target and last modified time. getModel first loads the path
 * through setPath, then builds each row as a localized label cell followed by a value cell. The
 * source and target rows resolve in two steps: from a node guid to the node, then to the object
 * that node points at. A failed lookup in the application, source or target row is logged and
 * leaves that row with only its label. A failure anywhere else stops further rows, but a model
 * holding the rows built so far is still returned.
 */
package com.seldelor.proxy.api.presentation.detail.custom.collection;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.Node;
import com.seldelor.platform.model.topology.customCollection.Path;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.generator.ComponentGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.DateGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TypeGenerator;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.util.ArrayList;

/**
 * Generates the detail table model for Paths
 */
public class PathGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = -4460968611482367054L;

	private static final Logger LOGGER = LogFactory.getLogger(PathGenerator.class);

	/**
	 * Set by setPath at the start of each getModel call; the row code reads it afterwards, so
	 * nothing may use it before setPath has run.
	 */
	private Path path;

	@Override
	public DetailTableModel getModel() {
		LOGGER.debug("getModel() START");
		ArrayList<DetailTableData> data = new ArrayList<DetailTableData>();
		try {
			ComponentGenerator cGenerator = new ComponentGenerator(null, id);
			// Must run before any row reads path; if loading throws, the outer catch skips every
			// row and the model comes back empty.
			setPath();

			DetailTableData tData = newRow();
			String value = new TypeGenerator(detailData, id).toString();
			tData.addValue(cGenerator.generateLabel(ProxyApiLocalizedMessages.getUIString("label.object_type"))); //$NON-NLS-1$
			tData.addValue(TextGenerator.getComponent(value));
			data.add(tData);

			tData = newRow();
			tData.addValue(cGenerator.generateLabel(ProxyApiLocalizedMessages.getUIString("label.containing_business_application"))); //$NON-NLS-1$
			try {
				// Fetches the path's parent by guid so addPopup can render it as a link; any
				// exception here is caught below and the row keeps only its label.
				ModelObject mo = getTopologyManager().getObjectByGuid(path.getParent().getGuid(), null, 1, null);
				DetailTableData detailTableData = addPopup(mo,
						ProxyApiLocalizedMessages.getUIString("label.containing_business_application")); //$NON-NLS-1$
				// Only the first value of the row that addPopup builds is copied in as this row's
				// value cell.
				tData.addValue(detailTableData.getValue(0));
			} catch (Exception e) {
				LOGGER.error(e.toString(), e);
			}
			data.add(tData);

			tData = newRow();
			tData.addValue(cGenerator.generateLabel(ProxyApiLocalizedMessages.getUIString("label.source"))); //$NON-NLS-1$
			try {
				// getSourceMOFromNodesGuid returns null for a missing node or a failed lookup; a
				// null then fails inside getDisplayNameWithType, and the catch below leaves the
				// row with just its label.
				ModelObject mo = getSourceMOFromNodesGuid(path.getSourceNodeGuid());
				String linkName = getDisplayNameWithType(mo);
				DetailTableData detailTableData = addPopup(mo, ProxyApiLocalizedMessages.getUIString("label.source"), linkName); //$NON-NLS-1$
				tData.addValue(detailTableData.getValue(0));
			} catch (Exception e) {
				LOGGER.error(e.toString(), e);
			}
			data.add(tData);

			tData = newRow();
			tData.addValue(cGenerator.generateLabel(ProxyApiLocalizedMessages.getUIString("label.target"))); //$NON-NLS-1$

			try {
				ModelObject mo = getSourceMOFromNodesGuid(path.getTargetNodeGuid());
				String linkName = getDisplayNameWithType(mo);
				DetailTableData detailTableData = addPopup(mo, ProxyApiLocalizedMessages.getUIString("label.target"), linkName); //$NON-NLS-1$
				tData.addValue(detailTableData.getValue(0));
			} catch (Exception e) {
				LOGGER.error(e.toString(), e);
			}

			data.add(tData);

			tData = newRow();
			tData.addValue(cGenerator.generateLabel(ProxyApiLocalizedMessages.getUIString("label.last_modified_time"))); //$NON-NLS-1$
			// The last modified time is turned into its decimal string before DateGenerator
			// formats it.
			tData.addValue(DateGenerator.getDate(String.valueOf(path.getLastModifiedTime())));
			data.add(tData);

		} catch (Exception e) {
			LOGGER.error(e.toString(), e);
		}

		LOGGER.debug("getModel() END"); //$NON-NLS-1$
		return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("label.general")); //$NON-NLS-1$
	}

	/**
	 * Builds link text as the display name followed by the simple name of the object's model
	 * interface in parentheses, for example "web01 (ComputerSystem)".
	 */
	private String getDisplayNameWithType(ModelObject mo) throws AttributeNotSetException {
		Class interfaze = InterfaceIntrospector.getModelObjectInterface(mo);
		String className = interfaze.getSimpleName();
		return String.format("%s (%s)", mo.getDisplayName(), className); //$NON-NLS-1$
	}

	private void setPath() throws Exception {
		TopologyManager topologyManager = getTopologyManager();
		// The cast is unchecked, so an object of another type throws ClassCastException, which
		// getModel's outer catch handles.
		this.path = (Path) topologyManager.getObjectByGuid(this.id, true, null);
	}

	/**
	 * Resolves in two steps, node guid to Node and then the node's source guid to the object it
	 * stands for; a null guid, a missing node or any exception all give null, and exceptions are
	 * logged only at debug level.
	 */
	private ModelObject getSourceMOFromNodesGuid(Guid nodeGuid) {
		if (nodeGuid == null) {
			return null;
		}
		try {
			Node node = (Node) getTopologyManager().getObjectByGuid(nodeGuid, null, 1, null);
			if (node == null) {
				return null;
			}
			return getTopologyManager().getObjectByGuid(node.getSourceGuid(), null, 1, null);
		} catch (Exception e) {
			LOGGER.debug(e);
			return null;
		}
	}

}
