/*
 * Builds static lookup tables of view definitions by unmarshalling XML with JAXB. A classpath
 * manifest lists the core definition files, and each one is filed as a tree or graph view by name.
 * Then, if plugin sensors are enabled, each plugin's gui directory manifest is read and its
 * definitions are merged into same-named views or added as new ones. Each load also records which
 * object classes each view includes and which views are global, then reads a container-to-module
 * mapping file. The public getters call init first, so the first query loads everything once, and
 * every failure surfaces as ViewDefinitionException.
 */
package com.seldelor.proxy.viewmgr;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.viewmgr.exception.ViewDefinitionException;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
import com.seldelor.proxy.viewmgr.meta.IncludedObjectType;
import com.seldelor.proxy.viewmgr.meta.ObjectFactory;
import com.seldelor.proxy.viewmgr.meta.StaticNode;
import com.seldelor.proxy.viewmgr.meta.TreeNode;
import com.seldelor.proxy.viewmgr.meta.ViewContextType;
import com.seldelor.proxy.viewmgr.meta.ViewMeta;
import com.seldelor.proxy.viewmgr.meta.ViewType;
import com.seldelor.proxy.viewmgr.meta.mapping.ContainerModuleMapping;
import com.seldelor.proxy.viewmgr.meta.mapping.ContainerModuleMappings;
import com.seldelor.proxy.viewmgr.meta.mapping.ModuleMapping;
import com.ibm.cdb.discover.plugin.SensorPluginPlatform;
import com.ibm.cdb.platform.plugin.Plugin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

/**
 * All state is held in static fields, so every caller in the JVM shares the same tables once they
 * are loaded.
 */
public class ViewMetaLoader{

	private static final Logger log = LogFactory.getLogger(ViewMetaLoader.class);

	// file containing view meta definition manifest
	private static final String VIEWMGR_META_MANIFEST_FILENAME = "meta/resources/View_Meta_Manifest.MF";

	// file containing mappings between container object types and related modules.
	private static final String CONTAINER_MODULE_MAPPING_FILENAME = "meta/resources/container_module_mapping.xml";

	/*
	 * Integer constants used for distinguishing module getters from other module types
	 */
	public static final Integer MODULE_GETTER = 1;
	/**
	 * MODULE_GETTER (1) and this value (2) are the only two keys of each per-module map stored in
	 * containerToModuleMap's lists.
	 */
	public static final Integer MODULE_EXISTENCE_CHECKER = 2;

	/* flag signifying whether the loader has been initialized */
	private static boolean init = false;

	/* a table of view meta definitions for tree views */
	private static Map<String, ViewMeta> treeViewMeta;

	/* a table of view meta definitions for graph views */
	private static Map<String, ViewMeta> graphViewMeta;

	/* a list of views available in a global context */
	private static List<Hashtable<String, Object>> allGlobalContextViews;

	/* a list of view names relevant to a specific object class */
	private static Map<Class<?>,Set<String>> objectClassToViewMap;

	/* table of data modules for a specific container */
	private static Map<String,List<Map<Integer, String>>> containerToModuleMap;

	/**
	 * Runs a load from the command line; any failure prints the stack trace, logs it and exits
	 * with status 1.
	 */
	public static void main(String[] args) {
		try {
			init();
		} catch (Exception ex) {
			ex.printStackTrace();
			log.error(ProxyViewmgrLocalizedMessages.getString("ViewMetaLoader.E.0"), ex);
			System.exit(1);
		}
	}

	/**
	 * Synchronized so concurrent first callers trigger a single load; later calls see the flag and
	 * return at once.
	 */
	private static synchronized void init() throws ViewDefinitionException {
		if (init){
			log.debug("already inited, returning");
			return;
		}
		// The flag is set before load runs, so a later call returns without loading again even if
		// this load throws.
		init = true;

		log.debug("running init()");
		load();
	}

	/**
	 * Resets the view tables before reading, so calling this again rebuilds them from scratch;
	 * containerToModuleMap is replaced later by readContainerModuleMapping.
	 */
	public static void load() throws ViewDefinitionException {
		log.debug("load()");
		treeViewMeta = new Hashtable<String, ViewMeta>();
		graphViewMeta = new Hashtable<String, ViewMeta>();
		objectClassToViewMap = new Hashtable<Class<?>, Set<String>>();
		allGlobalContextViews = new Vector<Hashtable<String,Object>>();
		// Local index from view name to (node name to TreeNode) for every node in each tree view,
		// used only to find where plugin tree nodes are grafted; it is dropped when load returns.
		Hashtable<String, Map<String, TreeNode>> treeNodeMap = new Hashtable<String, Map<String, TreeNode>>();
		// scan the manifest for the list of view meta definition files.
		try{
			log.debug("Scanning manifest file " + VIEWMGR_META_MANIFEST_FILENAME + " for list of view meta definitions");
			// A missing manifest gives a null stream, so the reader construction fails and the
			// outer catch turns that into ViewDefinitionException.
			InputStream inManifest = ViewMetaLoader.class.getResourceAsStream(VIEWMGR_META_MANIFEST_FILENAME);
			BufferedReader reader = new BufferedReader(new InputStreamReader(inManifest));
			String line = null;
			List<String> viewMetaFiles = new ArrayList<String>();

			// Each manifest line is taken verbatim as a resource path for
			// Class.getResourceAsStream, relative to this class's package unless it starts with a
			// slash.
			while((line = reader.readLine()) != null) {
				viewMetaFiles.add(line);
				}
			reader.close();
			inManifest.close();
			// create JAXB unmarshaller for ViewMeta class.
			JAXBContext jc = JAXBContext.newInstance("com.seldelor.proxy.viewmgr.meta");
			// This one unmarshaller is reused for all core files and is passed on for the plugin
			// files.
			Unmarshaller u = jc.createUnmarshaller();

			// iterate over the view meta definition files and unmarshall contents
			Iterator<String> fileIt = viewMetaFiles.iterator();
			String fileName = null;

			while(fileIt.hasNext()) {
				fileName = fileIt.next();
				log.info(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.I.5", new Object[] { fileName }));
				ViewMeta vm = null;
				InputStream is = null;

				try {
					is = ViewMetaLoader.class.getResourceAsStream(fileName);
					// A missing resource or malformed XML throws here, and the file name goes into
					// the rethrown exception; the first bad file stops the whole load.
					vm = (ViewMeta) u.unmarshal(is);
				} catch (Exception unmarshalExc) {
					log.warning(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.W.6", new Object[] { fileName }));
					log.debug(unmarshalExc);
					throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.E.7", new Object[]{fileName}));
				} finally {
					if(is != null) {
						is.close();
					}
				}
				// Any view type other than TREE is filed as a graph view.
				if(vm.getViewType() == ViewType.TREE) {
					log.info(ProxyViewmgrLocalizedMessages.getString("ViewMetaLoader.I.8"));
					// Core tree views are added with no plugin name; a later core file with the
					// same name replaces the earlier entry.
					addNewTree(treeNodeMap, vm, null);
				}
				else {
					log.info(ProxyViewmgrLocalizedMessages.getString("ViewMetaLoader.I.9"));
					addNewGraph(vm);
				}

				// handle included objects: for each included object type, add a corresponding entry
				// in the mapping table.
				handleIncludedObjects(vm);
			}

			log.debug("**** TreeNodeMap Start ****");
			Set<Map.Entry<String, Map<String, TreeNode>>> entries = treeNodeMap.entrySet();
			for (Map.Entry<String, Map<String, TreeNode>> entry : entries) {
				log.debug(entry.getKey() + " !=! " + entry.getValue());
			}
			log.debug("**** TreeNodeMap Stop ****");

			// Plugin files are read only after all core files, so plugin views can merge into core
			// views of the same name.
			readPluginsViewMeta(treeNodeMap, u);


			log.debug("**** TreeNodeMap Start II ****");
			entries = treeNodeMap.entrySet();
			for (Map.Entry<String, Map<String, TreeNode>> entry : entries) {
				log.debug(entry.getKey() + " !=! " + entry.getValue());
			}
			log.debug("**** TreeNodeMap Stop II ****");

			// read in the container-module mappings.
			readContainerModuleMapping();

			log.info(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.I.18", new Object[] {treeViewMeta.keySet()}));
			log.info(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.I.19", new Object[] {graphViewMeta.keySet()}));
			log.info("*** Tree view definitions found:\n" + treeViewMeta.keySet());
			log.info("*** Graph view definitions found:\n" +graphViewMeta.keySet());
			log.info(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.I.20", new Object[] {allGlobalContextViews}));
			log.info(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.I.21", new Object[] {objectClassToViewMap}));
			log.info(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.I.22", new Object[] {containerToModuleMap}));
		} catch (Exception ex) {
			log.debug(ex);
			log.error(ProxyViewmgrLocalizedMessages.getString("ViewMetaLoader.E.23"), ex);
			throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.E.24", new Object[]{ex.getMessage()}));
		}
	}

	/**
	 * Analyses viewMeta for plugins and stores the result in the treeNodeMap
	 * @param treeNodeMap - filled with data
	 * @param u
	 * @throws ViewDefinitionException
	 */
	private static void readPluginsViewMeta(Hashtable<String, Map<String, TreeNode>> treeNodeMap, Unmarshaller u) throws ViewDefinitionException {

		// When plugin sensors are disabled, only core definitions are loaded.
		if ( Props.getPluginSensorsEnabled() ) {
			// ----- load ViewMeta objects from plugins' directories

			log.debug("Loading ViewMeta objects from plugins' directories");

			Plugin[] plugins = SensorPluginPlatform.getInstance().getPlugins();
			if (plugins == null || plugins.length == 0) {
				log.debug("There are no plugins, so leave this method: readPluginsViewMeta()");
				return;
			}

			String pluginHome = SensorPluginPlatform.getPluginHome();

			for (int i = 0; i < plugins.length; i++) {

				// For example, a plugin home of "/p" and a directory name of "s1" give
				// "/p/s1/gui/", and the file names in that directory's manifest are appended to
				// it.
				String dirGUI = pluginHome + "/" + plugins[i].getDirName() + "/gui/";
				log.debug("Load meta files from: " + dirGUI);

				List<String> metaFiles = null;

				try {
					metaFiles = getResources(dirGUI);
				} catch (IOException e) {
					log.trace(e.toString());
				}

				log.debug("Files to read for " + plugins[i].getName() + ": " + metaFiles);

				if (metaFiles != null) {

					for(String fileName : metaFiles) {

						ViewMeta vm = null;

						try {
							// Plugin definitions are read from the file system, not from the
							// classpath.
							vm = (ViewMeta) u.unmarshal(new File(dirGUI + fileName));
							if (vm != null) {
								if(vm.getViewType() == ViewType.TREE) {
									handleTree(treeNodeMap, vm, plugins[i].getName());
								}
								else {
									handleGraph(vm);
								}
							}
						} catch (Exception e) {
							log.warning(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.W.6", new Object[] { fileName }));
							log.debug(e);
							// One unreadable plugin file aborts the whole load, not just that
							// plugin.
							throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.E.7", new Object[]{fileName}));
						}

					}
				}
			}

		}
	}

	/**
	 * put replaces any graph view of the same name; global views are listed with type 2, the value
	 * getViewMeta uses to pick the graph table.
	 */
	private static void addNewGraph(ViewMeta vm) {
		graphViewMeta.put(vm.getViewName(),vm);
		if (vm.getViewContextType().equals(ViewContextType.GLOBAL)) {
			Hashtable<String, Object> h = new Hashtable<String, Object>(2);
			h.put("name",vm.getViewName());
			h.put("type", 2);
			allGlobalContextViews.add(h);
		}
	}

	/**
	 * Maps each included object class to the set of view names that include it; the set drops
	 * duplicate names. An unloadable class name throws ClassNotFoundException to the caller.
	 */
	private static void handleIncludedObjects(ViewMeta vm) throws ClassNotFoundException {
		List<IncludedObjectType> iotList = vm.getIncludedObjectTypes();
		if (iotList != null)
		{
			Iterator<IncludedObjectType> iotIt = iotList.iterator();
			while (iotIt.hasNext()) {
				IncludedObjectType iot = iotIt.next();
				Class<?> iotClass = Class.forName(iot.getClassName());

				Set<String> iotClassViews = objectClassToViewMap.get(iotClass);
				if (iotClassViews != null) {
					iotClassViews.add(vm.getViewName());
				}
				else {
					iotClassViews = new HashSet<String>();
					iotClassViews.add(vm.getViewName());
					objectClassToViewMap.put(iotClass, iotClassViews);
				}
			}
		}
	}

	/**
	 * Registers the view, indexes all its nodes under its name, and lists a global view with type
	 * 1; getViewMeta treats any type other than 2 as a tree.
	 */
	private static void addNewTree(
			Hashtable<String, Map<String, TreeNode>> treeNodeMap,
			ViewMeta vm, String pluginName) {
		treeViewMeta.put(vm.getViewName(),vm);
		Map<String, TreeNode> map = extractTreeNodeMap(vm, pluginName);
		treeNodeMap.put(vm.getViewName(), map);
		if (vm.getViewContextType().equals(ViewContextType.GLOBAL)) {
			Hashtable<String, Object> h = new Hashtable<String, Object>(2);
			h.put("name",vm.getViewName());
			h.put("type", 1);
			allGlobalContextViews.add(h);


		}
	}

	/**
	 * A plugin graph view with an existing name adds its node, link and membership groups to the
	 * stored view. The stored view's context is kept, and no second global entry is added.
	 */
	private static void handleGraph(ViewMeta vm) throws ViewDefinitionException {
		ViewMeta retVal = graphViewMeta.get(vm.getViewName());
		if (retVal!=null) {
			retVal.getGraphViewMeta().getNodeGroups().addAll(vm.getGraphViewMeta().getNodeGroups());
			retVal.getGraphViewMeta().getLinkGroups().addAll(vm.getGraphViewMeta().getLinkGroups());
			retVal.getGraphViewMeta().getMembershipGroups().addAll(vm.getGraphViewMeta().getMembershipGroups());
		} else {
			addNewGraph(vm);
		}
		try {
			// Included object types of a merged plugin view are still registered under the shared
			// view name.
			handleIncludedObjects(vm);
		} catch (ClassNotFoundException ex) {
			log.error(ProxyViewmgrLocalizedMessages.getString("ViewMetaLoader.E.23"), ex);
			throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.E.24", new Object[]{ex.getMessage()}));
		}
	}

	/**
	 * If a tree view with this name already exists, the plugin view's top-level nodes are wrapped
	 * as static children of the node named by its root node name, or appended at top level if no
	 * such node exists. For example, core view "A" has node "R", and plugin view "A" names "R" as
	 * root and has top-level nodes X and Y: X and Y become static children of R.
	 */
	private static void handleTree(Hashtable<String, Map<String, TreeNode>> treeNodeMap,
			ViewMeta vm, String pluginName) throws ViewDefinitionException {

		ViewMeta retVal = (ViewMeta) treeViewMeta.get(vm.getViewName());
		if (retVal != null) {			
			// This lookup is non-null whenever retVal is, because addNewTree fills treeViewMeta
			// and treeNodeMap together.
			Map<String, TreeNode> targetNodes = treeNodeMap.get(vm.getViewName());
			TreeNode rootNode = targetNodes.get(vm.getTreeViewMeta().getRootNodeName());
			if (rootNode != null) {
				ObjectFactory objFactory = new ObjectFactory();
				Iterator itt = vm.getTreeViewMeta().getTreeNodes().iterator();
				while (itt.hasNext()) {
					TreeNode nodeToAdd = (TreeNode) itt.next();
					StaticNode sn = objFactory.createStaticNode();
					sn.setTreeNode(nodeToAdd);
					rootNode.getStaticNodes().add(sn);
				}
			} else {
				retVal.getTreeViewMeta().getTreeNodes().addAll(vm.getTreeViewMeta().getTreeNodes());
			}
			Map<String, TreeNode> map = extractTreeNodeMap(vm, pluginName);
			// Indexing the plugin nodes lets a later plugin graft under them; a node name already
			// present is overwritten by the plugin node.
			targetNodes.putAll(map);
		} else {
			addNewTree(treeNodeMap, vm, pluginName);
		}
		try {
			handleIncludedObjects(vm);
		} catch (ClassNotFoundException ex) {
			log.error(ProxyViewmgrLocalizedMessages.getString("ViewMetaLoader.E.23"), ex);
			throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.E.24", new Object[]{ex.getMessage()}));
		}
	}

	/**
	 * Flattens a view's tree depth-first into a map keyed by node name; when two nodes share a
	 * name, the one visited last wins.
	 */
	private static Map<String, TreeNode> extractTreeNodeMap(ViewMeta vm, String pluginName) {
		Map<String, TreeNode> map = new HashMap<String, TreeNode>();
		List<TreeNode> nodes = vm.getTreeViewMeta().getTreeNodes();
		Iterator<TreeNode> it = nodes.iterator();
		while (it.hasNext()) {
			TreeNode tn = it.next();
			getNodes(tn, map, pluginName);
		}
		return map;
	}

	private static void getNodes(TreeNode node, Map<String, TreeNode> map, String pluginName) {
		// Static nodes without a tree node reach here as null and are skipped.
		if(node == null) {
			return;
		}
		map.put(node.getNodeName(), node);
		List<StaticNode> staticNodes = node.getStaticNodes();
		Iterator<StaticNode> it = staticNodes.iterator();
		while(it.hasNext()) {
			StaticNode sn = it.next();
			// Recurses through static children so that nested nodes are indexed too.
			getNodes(sn.getTreeNode(), map, pluginName);
		}
	}

	/**
	 * Reads the View_Meta_Manifest.MF file in the given directory and returns its lines verbatim;
	 * throws FileNotFoundException if it is absent.
	 */
	private static List<String> getResources(String dirGUI) throws FileNotFoundException, IOException {
		// read the list of files from the directory's manifest. If the manifest doesn't exist this will throw an exception
		InputStream stream = new FileInputStream(dirGUI + "View_Meta_Manifest.MF");
		BufferedReader pluginReader = null;
		List<String> list = new ArrayList<String>();

		try {
			pluginReader = new BufferedReader(new InputStreamReader(stream));
			String line = null;

			while((line = pluginReader.readLine()) != null) {
					list.add(line);
				}
		} finally {
			// Closing the reader also closes the stream, and a second close on a FileInputStream
			// has no effect.
			if(pluginReader != null){
				pluginReader.close();
			}
			stream.close();
		}

		return list;
	}

	private static void readContainerModuleMapping() throws JAXBException, ViewDefinitionException {
		// Uses a separate JAXB context bound to the mapping package, distinct from the view
		// definition context.
		JAXBContext jc = JAXBContext.newInstance("com.seldelor.proxy.viewmgr.meta.mapping");
		Unmarshaller u = jc.createUnmarshaller();
		String fileName = CONTAINER_MODULE_MAPPING_FILENAME;

		log.info(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.I.10", new Object[] { fileName }));
		try {
			InputStream inCMMaps = ViewMetaLoader.class.getResourceAsStream(fileName);
			ContainerModuleMappings cmms = (ContainerModuleMappings) u.unmarshal(inCMMaps);
			List<ContainerModuleMapping> cmmList = cmms.getContainerModuleMappings();
			// The map is replaced only after the file has parsed; an empty mapping list leaves an
			// empty map rather than null.
			containerToModuleMap = new Hashtable<String,List<Map<Integer, String>>>();
			if (cmmList == null || cmmList.isEmpty()) {
				log.info(ProxyViewmgrLocalizedMessages.getString("ViewMetaLoader.I.15"));
				return;
			}
			log.info(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.I.11", new Object[] { cmmList.size() }));
			Iterator<ContainerModuleMapping> cmmIt = cmmList.iterator();
			while (cmmIt.hasNext()) {
				ContainerModuleMapping cmm = cmmIt.next();
				String containerType = cmm.getContainerType();
				List<ModuleMapping> mappings = cmm.getModuleMappings();
				log.info(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.I.12", new Object[] { containerType }));
				if (mappings == null || mappings.isEmpty()) {
					log.warning(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.W.14", new Object[] { containerType }));
					// A container with no module mappings gets no entry, so lookups for it return
					// null.
					continue;
				}
				List<Map<Integer, String>> mappingsList = new ArrayList<Map<Integer, String>>(mappings.size());
				Iterator<ModuleMapping> mapIt = mappings.iterator();
				while (mapIt.hasNext()) {
					ModuleMapping mapping = mapIt.next();
					// For example, a getter "g" and a checker "c" give {1="g", 2="c"}; Hashtable
					// rejects null values, so a mapping missing either one fails the load.
					Map<Integer, String> hMapping = new Hashtable<Integer, String>(2);
					hMapping.put(MODULE_GETTER,mapping.getGetter());
					hMapping.put(MODULE_EXISTENCE_CHECKER,mapping.getExistenceChecker());
					log.info(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.I.13", new Object[] { hMapping }));
					mappingsList.add(hMapping);
				}
				// A container type that appears twice keeps only its last list.
				containerToModuleMap.put(containerType,mappingsList);
			}
		} catch (Exception unmarshalExc) {
			log.warning(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.W.16", new Object[] { fileName }));
			unmarshalExc.printStackTrace();
			throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.E.17", new Object[] { fileName }));
		}
	}

	/**
	 * Returns the shared list itself, not a copy; each entry holds "name" and "type", with 1 for
	 * tree and 2 for graph.
	 */
	public static List<Hashtable<String, Object>> getAllGlobalContextViews() throws ViewDefinitionException {
		init();
		log.debug("getAllGlobalContextViews() - " + allGlobalContextViews);
		return allGlobalContextViews;
	}

	/**
	 * Get Tree/Graph Meta by name and type
	 *
	 * @param viewName Name of a View
	 * @param viewType Type of the view (2 for graph, anything else for tree)
	 * @return the matching view meta definition
	 * @throws ViewDefinitionException
	 */
	public static ViewMeta getViewMeta(String viewName, int viewType) throws ViewDefinitionException {
		// Loads the tables on first use before any lookup.
		init();
		log.debug("getViewMeta ("+viewName+", "+viewType+")");
		Map<String, ViewMeta> vmMap;
		switch (viewType) {
			case 2 :
				if (graphViewMeta == null) {
					log.error(ProxyViewmgrLocalizedMessages.getString("ViewMetaLoader.E.25"));
					throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getString("ViewMetaLoader.E.26"));
				}
				vmMap = ViewMetaLoader.graphViewMeta;
	            break;
			default :
				if (treeViewMeta == null) {
					log.error(ProxyViewmgrLocalizedMessages.getString("ViewMetaLoader.E.27"));
					throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getString("ViewMetaLoader.E.28"));
				}
				vmMap = ViewMetaLoader.treeViewMeta;
				break;
		}

		//check if the view is a NodeCentered Tree View
		if ((viewName != null) && viewName.startsWith("NodeCenteredTopology"))
			viewName = "NodeCenteredTopology";

		ViewMeta vm = (ViewMeta) vmMap.get(viewName);
		// An unknown name, or a name from the wrong table for the given type, throws rather than
		// returning null.
		if (vm == null) {
			log.error(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.E.29", new Object[]{viewName}));
			throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.E.30", new Object[]{viewName}));
		}
		log.info(ProxyViewmgrLocalizedMessages.getFormattedString("ViewMetaLoader.I.31", new Object[]{vm.getViewName()}));
		return vm;
	}

	/**
	 * Returns the shared map keyed by container type; each list holds one map per module, keyed by
	 * MODULE_GETTER and MODULE_EXISTENCE_CHECKER.
	 */
	public static Map<String,List<Map<Integer, String>>> getContainerToModuleMap() throws ViewDefinitionException {
		init();
		return containerToModuleMap;
	}

}
