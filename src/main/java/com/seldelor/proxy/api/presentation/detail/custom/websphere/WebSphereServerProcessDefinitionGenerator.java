/*
 * Builds the detail tabs for a WebSphere server from its server.xml text held in the topology
 * store. The constructor gets a topology manager and stores the server's identity. getModels loads
 * the server, finds the config file whose URI contains server.xml and parses it with DOM. For each
 * processDefinitions element it adds three models in turn: process definition, JVM settings and
 * monitoring policy. While doing so it records each definition's process type, which
 * getProcessDefinitionType reads back by position, so that method only has data after getModels
 * has run. Most failures are logged and give an empty or partial list.
 */
package com.seldelor.proxy.api.presentation.detail.custom.websphere;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.TableLayout;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Generates tables with tabs for WebSphereServer specific attributes
 *
 */
public class WebSphereServerProcessDefinitionGenerator extends
		CustomTableGenerator {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = LogFactory
			.getLogger(WebSphereServerProcessDefinitionGenerator.class);
	/**
	 * Set once in the constructor and stays null when the factory call fails. The lookup in
	 * getModels then throws inside its try, so the model list comes back empty.
	 */
	private TopologyManager topologyManager = null;
	/**
	 * Becomes the class name of every TableContent built in getModels.
	 */
	private String layoutName = null;
	/**
	 * Gets one entry per processDefinitions element handled, appended by getProcessDefinition in
	 * document order. getProcessDefinitionType reads it by that index.
	 */
	private ArrayList<String> processTypes = null;

	/**
	 * Gets a topology manager for the given version and session, then stores the identity and
	 * content in fields. session, id, version and tableContent are not declared here and come from
	 * the superclass. A failure to get the manager is logged, not thrown, so the assignments below
	 * still run.
	 */
	public WebSphereServerProcessDefinitionGenerator(final Guid guid,
			final long version, final TableContent tableContent,
			final SessionContext sessionContext, final String layoutName) {
        super();
		try {
			topologyManager = TopologyManagerFactory.getDefaultFactory()
					.getTopologyManager(version, sessionContext);
		} catch (final Exception e) {
			logger.error(e);
		}
		session = sessionContext;
		id = guid;
		this.version = version;
		this.tableContent = tableContent;
		this.layoutName = layoutName;
		processTypes = new ArrayList<String>();
	}

	/**
	 * Fetchgroup to use to instantiate a WebSphereServer
	 */
	@SuppressWarnings("unchecked")
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroup = FetchGroups
			.create(
					"processDefinition", "configFile" //$NON-NLS-1$ //$NON-NLS-2$
					);

	/**
	 * Gets the specific server tab models
	 *
	 * @return
	 */
	public ArrayList<DetailTableModel> getModels() {
		// Returned as is on every early exit, so callers get an empty list rather than null when
		// there is nothing to show.
		final ArrayList<DetailTableModel> tables = new ArrayList<DetailTableModel>();
		WebSphereServer webSphereServer = null;
		try {
			// Any exception here is logged and ends the method with the empty list, including a
			// cast error when the GUID names some other kind of object.
			webSphereServer = (WebSphereServer) topologyManager
					.getObjectByGuid(id, FetchGroup);
		} catch (final Exception e) {
			logger.error("Cannot retrieve information about WebSphere server: " //$NON-NLS-1$
					+ e);
			return tables;
		}

		// Without process definition data no tab is built, even when a server.xml is stored.
		if (!webSphereServer.hasProcessDefinition()) {
			logger.debug("No data for WebSphereProcessDefinitionTab"); //$NON-NLS-1$
			return tables;
		}

		ConfigFile configFile = null;
		// configFile stays null if the attribute is missing or reading it throws
		// AttributeNotSetException, and either case skips all parsing.
		if (webSphereServer.hasConfigFile()) {
			try {
				configFile = webSphereServer.getConfigFile();
			} catch (final AttributeNotSetException e) {
				// No config file
			}
		}
		if (configFile != null) {
			// The URI is matched as a substring, not as a file name. A URI ending in
			// config/server.xml passes, one ending in serverindex.xml does not, and with no URI
			// the empty list is returned.
			String uri = null;
			if (configFile.hasURI()) {
				try {
					uri = configFile.getURI();
				} catch (final AttributeNotSetException e) {
					// No URI
				}
			}

			// Check it is the one we are looking for
			if ((uri != null) && (uri.indexOf("server.xml") != -1)) { //$NON-NLS-1$
				// If there is no content, content stays null and the getBytes call below throws
				// inside the try. The failure is logged and no tables are added.
				String content = null;
				if (configFile.hasContent()) {
					try {
						content = configFile.getContent();
						content = content.trim(); // so root element is first char
					} catch (final AttributeNotSetException e) {
						// No content
					}
				}

				// We have the correct content, so parse it to
				// determine the process definition node elements
				try {
					// A new factory is made on each call, so these settings affect only this
					// parse.
					final DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
					// Do not resolve external entities or DTDs
					dbf.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
					dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
					dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
					// XInclude processing is off. With entity expansion off, entity references
					// stay in the tree as reference nodes instead of being replaced by their
					// content.
					dbf.setXIncludeAware(false);
					dbf.setExpandEntityReferences(false);
					final DocumentBuilder db = dbf.newDocumentBuilder();
					// getBytes encodes the text with the platform default charset before the
					// parser reads it back.
					final Document doc = db.parse(new ByteArrayInputStream(content.getBytes()));
					// Normalizing merges adjacent text nodes, so getFirstChild on a classpath
					// element in getJvmSettings yields the whole text rather than a fragment.
					doc.getDocumentElement().normalize();

					// The search covers all descendants in document order, so repeated or nested
					// processDefinitions elements each become their own group of tabs.
					final NodeList nodeLst = doc.getElementsByTagName("processDefinitions"); //$NON-NLS-1$

					for (int i = 0; i < nodeLst.getLength(); i++) {
						final Node node = nodeLst.item(i);
						if (node.getNodeType() == Node.ELEMENT_NODE) {

							final Element element = (Element) node;
	
							// This local hides the inherited tableContent field. The three models
							// for definition i share this new object, named by index:
							// WebSphere_ProcessDefinition0 for the first,
							// WebSphere_ProcessDefinition1 for the second.
							final TableContent tableContent = new TableContent();
							tableContent.setClassName(layoutName);
							tableContent.setLayout(TableLayout.TABLE.label);
							tableContent.setName("WebSphere_ProcessDefinition" + i); //$NON-NLS-1$
	
							// Each definition adds three models in fixed order, so two definitions
							// give six models. This call also appends the process type, so entry i
							// of processTypes belongs to definition i.
							tables.add(getProcessDefinition(element, tableContent));
							tables.add(getJvmSettings(element.
									getElementsByTagName("jvmEntries"),  //$NON-NLS-1$
									tableContent));
							// When a definition has no monitoringPolicy element, item(0) is null
							// and getMonitoringPolicy throws. The catch below then ends the loop,
							// leaving that definition's first two models, its process type and all
							// earlier models in place.
							tables.add(getMonitoringPolicy((Element)
									element.getElementsByTagName("monitoringPolicy").item(0), //$NON-NLS-1$
									tableContent));
						}
					}
				} catch (final Exception e) {
					// Parse errors and missing elements end up here. The list keeps whatever was
					// added before the failure.
					logger.error("Issue with parsing the config file: " + e);  //$NON-NLS-1$
				}
			}
		}

		return tables;
	}

	/**
	 * Obtains detail for JVM Settings tab
	 *
	 * @param jvmSettingsNodes list of JVM values
	 * @param tableContent
	 * @return the tab model to display
	 */
	private DetailTableModel getJvmSettings(final NodeList jvmSettingsNodes,
			final TableContent tableContent) {
		// The capacity is only a starting size. The list grows to one row per jvmEntries
		// descendant of the definition.
		final List<DetailTableData> atts = new ArrayList<DetailTableData>(4);

		for (int i = 0; i < jvmSettingsNodes.getLength(); i++) {
			// The cast holds because getElementsByTagName returns only elements. Each jvmEntries
			// element becomes one row: the column labels are localized keys, and the values come
			// from its attributes and child elements.
			final Element element = (Element) jvmSettingsNodes.item(i);
			DetailTableData data = new DetailTableDataImpl();
			data.addColumn(ProxyApiLocalizedMessages.getUIString("label.classpath")); //$NON-NLS-1$
			NodeList cpNodes = element.getElementsByTagName("classpath"); //$NON-NLS-1$
			Node cpNode = null;
			// Only the first classpath descendant is read, and only its first child node. With no
			// such element, or an empty one, the cell is an empty string.
			if (cpNodes.item(0) != null) {
				cpNode = cpNodes.item(0).getFirstChild();
			}
			if (cpNode != null) {
				data.addValue(TextGenerator.getComponent(cpNode.getNodeValue()));
			} else {
				data.addValue(""); //$NON-NLS-1$
			}
			data.addColumn(ProxyApiLocalizedMessages.getUIString("label.bootClasspath")); //$NON-NLS-1$
			cpNodes = element.getElementsByTagName("bootClasspath"); //$NON-NLS-1$
			cpNode = null;
			if (cpNodes.item(0) != null) {
				cpNode = cpNodes.item(0).getFirstChild();
			}
			if (cpNode != null) {
				data.addValue(TextGenerator.getComponent(cpNode.getNodeValue()));
			} else {
				data.addValue(""); //$NON-NLS-1$
			}
			data.addColumn(ProxyApiLocalizedMessages.getUIString(
					"label.verboseModeClass")); //$NON-NLS-1$
			// Element.getAttribute returns an empty string for an absent attribute, so missing
			// settings show as empty cells rather than causing errors.
			data.addValue(TextGenerator.getComponent(element.
					getAttribute("verboseModeClass"))); //$NON-NLS-1$
			data.addColumn(ProxyApiLocalizedMessages.getUIString(
					"label.verboseModeGarbageCollection")); //$NON-NLS-1$
			data.addValue(TextGenerator.getComponent(element.
					getAttribute("verboseModeGarbageCollection"))); //$NON-NLS-1$
			data.addColumn(ProxyApiLocalizedMessages.getUIString(
					"label.verboseModeJNI")); //$NON-NLS-1$
			data.addValue(TextGenerator.getComponent(element.
					getAttribute("verboseModeJNI"))); //$NON-NLS-1$
			data.addColumn(ProxyApiLocalizedMessages.getUIString(
					"label.initialHeapSizeMB")); //$NON-NLS-1$
			data.addValue(TextGenerator.getComponent(element.
					getAttribute("initialHeapSize"))); //$NON-NLS-1$
			data.addColumn(ProxyApiLocalizedMessages.getUIString(
					"label.maximumHeapSizeMB")); //$NON-NLS-1$
			data.addValue(TextGenerator.getComponent(element.
					getAttribute("maximumHeapSize"))); //$NON-NLS-1$
			data.addColumn(ProxyApiLocalizedMessages.getUIString(
					"label.executableJarFileName")); //$NON-NLS-1$
			data.addValue(TextGenerator.getComponent(element.
					getAttribute("executableJarFileName"))); //$NON-NLS-1$
			data.addColumn(ProxyApiLocalizedMessages.getUIString(
					"label.disableJIT")); //$NON-NLS-1$
			data.addValue(TextGenerator.getComponent(element.
					getAttribute("disableJIT"))); //$NON-NLS-1$
			data.addColumn(ProxyApiLocalizedMessages.getUIString(
					"label.debugMode")); //$NON-NLS-1$
			data.addValue(TextGenerator.getComponent(element.
					getAttribute("debugMode"))); //$NON-NLS-1$
			data.addColumn(ProxyApiLocalizedMessages.getUIString(
					"label.debugArgs")); //$NON-NLS-1$
			data.addValue(TextGenerator.getComponent(element.
					getAttribute("debugArgs"))); //$NON-NLS-1$
			data.addColumn(ProxyApiLocalizedMessages.getUIString(
					"label.osName")); //$NON-NLS-1$
			data.addValue(TextGenerator.getComponent(element.
					getAttribute("osName"))); //$NON-NLS-1$
			data.addColumn(ProxyApiLocalizedMessages.getUIString(
					"label.runHprof")); //$NON-NLS-1$
			data.addValue(TextGenerator.getComponent(element.
					getAttribute("runHprof"))); //$NON-NLS-1$
			data.addColumn(ProxyApiLocalizedMessages.getUIString(
					"label.hprofArguments")); //$NON-NLS-1$
			data.addValue(TextGenerator.getComponent(element.
					getAttribute("hprofArguments"))); //$NON-NLS-1$
			data.addColumn(ProxyApiLocalizedMessages.getUIString(
					"label.genericJvmArguments")); //$NON-NLS-1$
			data.addValue(TextGenerator.getComponent(element.
					getAttribute("genericJvmArguments"))); //$NON-NLS-1$
			atts.add(data);
		}

		// With no jvmEntries elements, the model is built from an empty row list.
		return new DetailTableModelImpl(atts, id, tableContent,
				ProxyApiLocalizedMessages.getUIString("tbl.JVMSettings")); //$NON-NLS-1$
	}

	/**
	 * Obtains detail for Process Definition tab
	 *
	 * @param element to use for obtaining details
	 * @param tableContent
	 * @return the tab model to display
	 */
	private DetailTableModel getProcessDefinition(final Element element,
			final TableContent tableContent) {
                // Unlike the JVM and monitoring tables, this one runs vertically. Each row is a
                // property/value pair under the same two column labels.
                final ArrayList<DetailTableData> listProcessDefinition = new ArrayList<DetailTableData>(13);

		DetailTableData data = new DetailTableDataImpl();
		data.addColumn(ProxyApiLocalizedMessages.getUIString("label.generalProperty")); //$NON-NLS-1$
		data.addValue(ProxyApiLocalizedMessages.getUIString("label.processType")); //$NON-NLS-1$
		data.addColumn(ProxyApiLocalizedMessages.getUIString("label.generalValue")); //$NON-NLS-1$
		// Kept in a local so that the same formatted text is both shown and recorded in
		// processTypes.
		final String processType = TextGenerator.getComponent(element.
				getAttribute("processType")); //$NON-NLS-1$
		data.addValue(processType);
		listProcessDefinition.add(data);
		processTypes.add(processType);

		data = new DetailTableDataImpl();
		data.addColumn(ProxyApiLocalizedMessages.getUIString("label.generalProperty")); //$NON-NLS-1$
		data.addValue(ProxyApiLocalizedMessages.getUIString("label.executableName")); //$NON-NLS-1$
		data.addColumn(ProxyApiLocalizedMessages.getUIString("label.generalValue")); //$NON-NLS-1$
		data.addValue(TextGenerator.getComponent(element.
				getAttribute("executableName"))); //$NON-NLS-1$
		listProcessDefinition.add(data);

		data = new DetailTableDataImpl();
		data.addColumn(ProxyApiLocalizedMessages.getUIString("label.generalProperty")); //$NON-NLS-1$
		data.addValue(ProxyApiLocalizedMessages.getUIString("label.executableArguments")); //$NON-NLS-1$
		data.addColumn(ProxyApiLocalizedMessages.getUIString("label.generalValue")); //$NON-NLS-1$
		data.addValue(TextGenerator.getComponent(element.
				getAttribute("executableArguments"))); //$NON-NLS-1$
		listProcessDefinition.add(data);

		data = new DetailTableDataImpl();
		data.addColumn(ProxyApiLocalizedMessages.getUIString("label.generalProperty")); //$NON-NLS-1$
		data.addValue(ProxyApiLocalizedMessages.getUIString("label.workingDirectory")); //$NON-NLS-1$
		data.addColumn(ProxyApiLocalizedMessages.getUIString("label.generalValue")); //$NON-NLS-1$
		data.addValue(TextGenerator.getComponent(element.
				getAttribute("workingDirectory"))); //$NON-NLS-1$
		listProcessDefinition.add(data);

		data = new DetailTableDataImpl();
		data.addColumn(ProxyApiLocalizedMessages.getUIString("label.generalProperty")); //$NON-NLS-1$
		data.addValue(ProxyApiLocalizedMessages.getUIString("label.executableTargetKind")); //$NON-NLS-1$
		data.addColumn(ProxyApiLocalizedMessages.getUIString("label.generalValue")); //$NON-NLS-1$
		data.addValue(TextGenerator.getComponent(element.
				getAttribute("executableTargetKind"))); //$NON-NLS-1$
		listProcessDefinition.add(data);

		data = new DetailTableDataImpl();
		data.addColumn(ProxyApiLocalizedMessages.getUIString("label.generalProperty")); //$NON-NLS-1$
		data.addValue(ProxyApiLocalizedMessages.getUIString("label.executableTarget")); //$NON-NLS-1$
		data.addColumn(ProxyApiLocalizedMessages.getUIString("label.generalValue")); //$NON-NLS-1$
		data.addValue(TextGenerator.getComponent(element.
				getAttribute("executableTarget"))); //$NON-NLS-1$
		listProcessDefinition.add(data);

		// Only the first execution descendant is read. When none exists, execNode is null and each
		// of its five fields falls back to an empty string before formatting.
		Element execNode = (Element)element.
			getElementsByTagName("execution").item(0); //$NON-NLS-1$

		data = new DetailTableDataImpl();
		data.addColumn(ProxyApiLocalizedMessages.getUIString("label.generalProperty")); //$NON-NLS-1$
		data.addValue(ProxyApiLocalizedMessages.getUIString("label.processPriority")); //$NON-NLS-1$
		data.addColumn(ProxyApiLocalizedMessages.getUIString("label.generalValue")); //$NON-NLS-1$
		String value = execNode != null ? execNode.
				getAttribute("processPriority") : ""; //$NON-NLS-1$ //$NON-NLS-2$
		data.addValue(TextGenerator.getComponent(value));
		listProcessDefinition.add(data);

		data = new DetailTableDataImpl();
		data.addColumn(ProxyApiLocalizedMessages.getUIString("label.generalProperty")); //$NON-NLS-1$
		data.addValue(ProxyApiLocalizedMessages.getUIString("label.umask")); //$NON-NLS-1$
		data.addColumn(ProxyApiLocalizedMessages.getUIString("label.generalValue")); //$NON-NLS-1$
		value = execNode != null ? execNode.
				getAttribute("umask") : ""; //$NON-NLS-1$ //$NON-NLS-2$
		data.addValue(TextGenerator.getComponent(value));
		listProcessDefinition.add(data);

		data = new DetailTableDataImpl();
		data.addColumn(ProxyApiLocalizedMessages.getUIString("label.generalProperty")); //$NON-NLS-1$
		data.addValue(ProxyApiLocalizedMessages.getUIString("label.runAsUser")); //$NON-NLS-1$
		data.addColumn(ProxyApiLocalizedMessages.getUIString("label.generalValue")); //$NON-NLS-1$
		value = execNode != null ? execNode.
				getAttribute("runAsUser") : ""; //$NON-NLS-1$ //$NON-NLS-2$
		data.addValue(TextGenerator.getComponent(value));
		listProcessDefinition.add(data);

		data = new DetailTableDataImpl();
		data.addColumn(ProxyApiLocalizedMessages.getUIString("label.generalProperty")); //$NON-NLS-1$
		data.addValue(ProxyApiLocalizedMessages.getUIString("label.runAsGroup")); //$NON-NLS-1$
		data.addColumn(ProxyApiLocalizedMessages.getUIString("label.generalValue")); //$NON-NLS-1$
		value = execNode != null ? execNode.
				getAttribute("runAsGroup") : ""; //$NON-NLS-1$ //$NON-NLS-2$
		data.addValue(TextGenerator.getComponent(value));
		listProcessDefinition.add(data);

		data = new DetailTableDataImpl();
		data.addColumn(ProxyApiLocalizedMessages.getUIString("label.generalProperty")); //$NON-NLS-1$
		data.addValue(ProxyApiLocalizedMessages.getUIString("label.runInProcessGroup")); //$NON-NLS-1$
		data.addColumn(ProxyApiLocalizedMessages.getUIString("label.generalValue")); //$NON-NLS-1$
		value = execNode != null ? execNode.
				getAttribute("runInProcessGroup") : ""; //$NON-NLS-1$ //$NON-NLS-2$
		data.addValue(TextGenerator.getComponent(value));
		listProcessDefinition.add(data);

		// The first ioRedirect descendant gets the same fallback for its three file names.
		Element ioNode = (Element)element.
			getElementsByTagName("ioRedirect").item(0); //$NON-NLS-1$

		data = new DetailTableDataImpl();
		data.addColumn(ProxyApiLocalizedMessages.getUIString("label.generalProperty")); //$NON-NLS-1$
		data.addValue(ProxyApiLocalizedMessages.getUIString("label.stdinFilename")); //$NON-NLS-1$
		data.addColumn(ProxyApiLocalizedMessages.getUIString("label.generalValue")); //$NON-NLS-1$
		value = ioNode != null ? ioNode.
				getAttribute("stdinFilename") : ""; //$NON-NLS-1$ //$NON-NLS-2$
		data.addValue(TextGenerator.getComponent(value));
		listProcessDefinition.add(data);

		data = new DetailTableDataImpl();
		data.addColumn(ProxyApiLocalizedMessages.getUIString("label.generalProperty")); //$NON-NLS-1$
		data.addValue(ProxyApiLocalizedMessages.getUIString("label.stdoutFilename")); //$NON-NLS-1$
		data.addColumn(ProxyApiLocalizedMessages.getUIString("label.generalValue")); //$NON-NLS-1$
		value = ioNode != null ? ioNode.
				getAttribute("stdoutFilename") : ""; //$NON-NLS-1$ //$NON-NLS-2$
		data.addValue(TextGenerator.getComponent(value));
		listProcessDefinition.add(data);

		data = new DetailTableDataImpl();
		data.addColumn(ProxyApiLocalizedMessages.getUIString("label.generalProperty")); //$NON-NLS-1$
		data.addValue(ProxyApiLocalizedMessages.getUIString("label.stderrFilename")); //$NON-NLS-1$
		data.addColumn(ProxyApiLocalizedMessages.getUIString("label.generalValue")); //$NON-NLS-1$
		value = ioNode != null ? ioNode.
				getAttribute("stderrFilename") : ""; //$NON-NLS-1$ //$NON-NLS-2$
		data.addValue(TextGenerator.getComponent(value));
		listProcessDefinition.add(data);

		return new DetailTableModelImpl(listProcessDefinition, id, tableContent,
				ProxyApiLocalizedMessages.getUIString("tbl.processDefinition")); //$NON-NLS-1$
	}

	/**
	 * Obtains detail for Monitoring Policy tab
	 *
	 * @param node to use for obtaining details
	 * @param tableContent
	 * @return the tab model to display
	 */
	private DetailTableModel getMonitoringPolicy(final Element node,
			final TableContent tableContent) {
		// The result is a single row in which each attribute of the policy element becomes a
		// column. node must not be null, since its attributes are read directly.
		final List<DetailTableData> atts = new ArrayList<DetailTableData>(4);

		DetailTableData data = new DetailTableDataImpl();
		data.addColumn(ProxyApiLocalizedMessages.getUIString("label.maxStartupAttempts")); //$NON-NLS-1$
		data.addValue(TextGenerator.getComponent(node.
				getAttribute("maximumStartupAttempts"))); //$NON-NLS-1$
		data.addColumn(ProxyApiLocalizedMessages.getUIString("label.pingIntervalSecs")); //$NON-NLS-1$
		data.addValue(TextGenerator.getComponent(node.
				getAttribute("pingInterval"))); //$NON-NLS-1$
		data.addColumn(ProxyApiLocalizedMessages.getUIString("label.pingTimeoutMSecs")); //$NON-NLS-1$
		data.addValue(TextGenerator.getComponent(node.
				getAttribute("pingTimeout"))); //$NON-NLS-1$
		data.addColumn(ProxyApiLocalizedMessages.getUIString("label.autoRestart")); //$NON-NLS-1$
		data.addValue(TextGenerator.getComponent(node.
				getAttribute("autoRestart"))); //$NON-NLS-1$
		data.addColumn(ProxyApiLocalizedMessages.getUIString("label.nodeRestartState")); //$NON-NLS-1$
		data.addValue(TextGenerator.getComponent(node.
				getAttribute("nodeRestartState"))); //$NON-NLS-1$
		atts.add(data);

		return new DetailTableModelImpl(atts, id, tableContent,
				ProxyApiLocalizedMessages.getUIString("tbl.MonitoringPolicy"));  //$NON-NLS-1$
	}

	/**
	 * Obtains the process definition type as seen in the XML file
	 *
	 * @param position
	 * @return the type in brackets, or an empty string if there is none
	 */
	public String getProcessDefinitionType(final Integer position) {
		// position counts process definitions, not models. With two definitions, getModels yields
		// six models but processTypes holds two entries, so position 1 names the second
		// definition. An index past the end gives an empty string.
		if (processTypes.size() > position) {
			final String type = processTypes.get(position);
			// A blank or whitespace-only type gives an empty string rather than "[]". Otherwise a
			// stored type X comes back as "[X]".
			if (type == null || type.trim().equals("")) { //$NON-NLS-1$
				return ""; //$NON-NLS-1$
			}
			return ("[" + processTypes.get(position) + "]");  //$NON-NLS-1$ //$NON-NLS-2$
		}
		return ""; //$NON-NLS-1$
	}


	/**
	 * Always returns null, so callers cannot use it to get tables from this generator.
	 */
	public DetailTableModel getModel() {
		// Generator uses getModels
		return null;
	}
}
