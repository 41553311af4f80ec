/*
 * Turns a route described in XML into a two-column detail table, one row per recognized element.
 * createTableModel parses the XML and walks the root's element children in document order, using
 * getFirstElementNode to skip text and comment nodes. Object-guid elements go to prepareObjectRow,
 * which resolves the guid through the topology manager and shows a popup that launches the object.
 * relationshipType and direction go to prepareRow as plain text. If parsing fails, the same titled
 * model is returned with no rows.
 */
package com.seldelor.proxy.api.presentation.detail.custom;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.DetailListener;
import com.seldelor.proxy.api.presentation.detail.TableLayout;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.generator.PopupGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyManager;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class SuperpathTableGenerator {
	private static final Logger log = LogFactory
			.getLogger(SuperpathTableGenerator.class);

	/**
	 * Element names recognized as direct children of the route's root element.
	 */
	private static final String NODE_RELATIONSHIP_TYPE = "relationshipType";
	private static final String NODE_DEPENDENCY_GUID = "dependencyGuid";
	private static final String NODE_FROM_OBJECT_GUID = "fromObjectGuid";
	private static final String NODE_TO_OBJECT_GUID = "toObjectGuid";
	private static final String NODE_DIRECTION = "direction";
	private static final String ROUTE_START = "routeStart";

	private Guid guid;
	private TopologyManager tm;
	/**
	 * Only used to label the TableContent made in createTableContent.
	 */
	private String className;

	public SuperpathTableGenerator(Guid guid, String className,
			TopologyManager tm) {
		this.guid = guid;
		this.className = className;
		this.tm = tm;
	}

	/**
	 * routeXML must be non-null, because getBytes on null throws, and that is not caught here.
	 */
	public DetailTableModel createTableModel(String routeXML) {
		List<DetailTableData> tableData = new ArrayList<DetailTableData>();

		Document doc = null;

		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Route XML never needs a DOCTYPE; refusing it blocks external entities
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			DocumentBuilder builder = factory.newDocumentBuilder();
			InputStream is = new ByteArrayInputStream(routeXML.getBytes());
			doc = builder.parse(is);
		} catch (ParserConfigurationException e) {
			log.debug(e);
		} catch (SAXException e) {
			log.debug(e);
		} catch (IOException e) {
			log.debug(e);
		}

		if (doc != null) {
			Element root = doc.getDocumentElement();

			// Reads only the root's direct children. getTextContent joins all descendant text. For
			// example, a root holding fromObjectGuid, whitespace and then direction gives two
			// rows, because the whitespace text node is skipped.
			for (Node node = getFirstElementNode(root.getFirstChild()); node != null; node = getFirstElementNode(node
					.getNextSibling())) {
				String type = node.getNodeName();
				String nodeContent = node.getTextContent();
				// Each recognized element adds exactly one row, so repeated elements give repeated
				// rows in document order.
				if (NODE_FROM_OBJECT_GUID.equals(type)) {
					String description = ProxyApiLocalizedMessages
							.getUIString("tbl.superpath_sourceobject");
					DetailTableDataImpl tData = prepareObjectRow(nodeContent,
							description);
					tableData.add(tData);
				} else if (NODE_TO_OBJECT_GUID.equals(type)) {
					String description = ProxyApiLocalizedMessages
							.getUIString("tbl.superpath_targetobject");
					DetailTableDataImpl tData = prepareObjectRow(nodeContent,
							description);
					tableData.add(tData);
				} else if (NODE_DEPENDENCY_GUID.equals(type)) {
					String description = ProxyApiLocalizedMessages
							.getUIString("tbl.superpath_dependency");
					DetailTableDataImpl tData = prepareObjectRow(nodeContent,
							description);
					tableData.add(tData);
				} else if (NODE_RELATIONSHIP_TYPE.equals(type)) {
					String description = ProxyApiLocalizedMessages
							.getUIString("tbl.superpath_relationship");
					DetailTableDataImpl tData = prepareRow(nodeContent,
							description);
					tableData.add(tData);
				} else if (NODE_DIRECTION.equals(type)) {
					String description = ProxyApiLocalizedMessages
							.getUIString("tbl.superpath_direction");
					DetailTableDataImpl tData = prepareRow(nodeContent,
							description);
					tableData.add(tData);
				} else if (ROUTE_START.equals(type)) {
					continue;
				} else {
					log.debug("Unsupported node type in superpath route (XD): "
							+ type);
				}
			}
		}

		TableContent tableContent = createTableContent();
		String label = ProxyApiLocalizedMessages
				.getUIString("tbl.superpath_route");
		return new DetailTableModelImpl(tableData, guid, tableContent, label);
	}

	/**
	 * Returns node itself if it is an element, otherwise its next element sibling. It returns null
	 * when there is none or when node is null, which ends the loop.
	 */
	private Node getFirstElementNode(Node node) {
		Node result = node;
		while (result != null && !(result instanceof Element)) {
			result = result.getNextSibling();
		}
		return result;
	}

	/**
	 * Checked lookup failures are logged and leave routeElement null: a missing object, a bad
	 * parameter, denied access, a malformed guid or a remote error. Other exceptions propagate to
	 * createTableModel.
	 */
	private DetailTableDataImpl prepareObjectRow(String nodeContent,
			String description) {
		ModelObject routeElement = null;
		try {
			routeElement = tm.getObjectByGuid(
					new Guid(nodeContent), null);
		} catch (ObjectNotExistsException e) {
			log.debug(e);
		} catch (InvalidParameterException e) {
			log.debug(e);
		} catch (AuthorizationException e) {
			log.debug(e);
		} catch (GuidFormatException e) {
			log.debug(e);
		} catch (RemoteException e) {
			log.debug(e);
		}

		DetailTableDataImpl tData = new DetailTableDataImpl();
		Object value;
		// A missing object, or one without a display name, falls to the else branch. That branch
		// shows the tbl.superpath_removed message formatted with the raw element text.
		if (routeElement != null && routeElement.hasDisplayName()) {
			// Fixed model version handed to DataExtractor when it builds the launch listener.
			long version = 1;
			tData.setModelObject(routeElement);
			PopupGenerator pGenerator = new PopupGenerator();
			String displayName = null;
			// Shows the name followed by the model interface's simple name. For example, a display
			// name of web01 with interface Server gives "web01 (Server)". If getDisplayName throws
			// anyway, the popup value stays null.
			try {
				@SuppressWarnings("rawtypes")
				Class interfaze = InterfaceIntrospector
						.getModelObjectInterface(routeElement);
				// This local shadows the className field, which stays the table's class name.
				String className = interfaze.getSimpleName();
				displayName = String.format("%s (%s)",
						routeElement.getDisplayName(), className);
			} catch (AttributeNotSetException e) {
				// Ignore: does not have display name
			}
			pGenerator.setValue(null, displayName);
			DetailListener listener = DataExtractor.getActionListener(
					routeElement, version);
			pGenerator.addListener(listener);
			value = pGenerator;
		} else {
			String label = ProxyApiLocalizedMessages.getFormattedUIString(
					"tbl.superpath_removed", new Object[] { nodeContent });
			value = TextGenerator.getComponent(label);
		}

		// The description goes in as a plain String here, whereas prepareRow wraps both of its
		// cells in text components.
		tData.addColumn(ProxyApiLocalizedMessages
				.getUIString("tbl.superpath_element"));
		tData.addValue(description);

		tData.addColumn(ProxyApiLocalizedMessages
				.getUIString("tbl.superpath_details"));
		tData.addValue(value);
		return tData;
	}

	/**
	 * Builds a row of two text cells, with no model object and no launch listener, for values
	 * shown as they appear in the XML.
	 */
	private DetailTableDataImpl prepareRow(String nodeContent,
			String description) {
		DetailTableDataImpl tData = new DetailTableDataImpl();
		tData.addColumn(ProxyApiLocalizedMessages
				.getUIString("tbl.superpath_element"));
		tData.addValue(TextGenerator.getComponent(description));

		tData.addColumn(ProxyApiLocalizedMessages
				.getUIString("tbl.superpath_details"));
		tData.addValue(TextGenerator.getComponent(nodeContent));
		return tData;
	}

	/**
	 * Every table made here uses the class name given to the constructor and the TABLE layout
	 * label.
	 */
	private TableContent createTableContent() {
		TableContent tableContent = new TableContent();
		tableContent.setClassName(className);
		tableContent.setLayout(TableLayout.TABLE.label);
		return tableContent;
	}
}
