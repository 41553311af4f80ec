/*
 * Builds the tab list for an object's detail panel from a screen layout. generate() first turns
 * the layout's own tabs into xmlTabs and pulls out the General tab. It then adds custom tabs to
 * two ordered collectors, one shown right after General and one shown last. Hosts, storage and
 * JBossServer objects also get tabs built from the layouts of their functions, containers,
 * physical package and SNMP group. Some of these steps remove tabs again. The generate steps share
 * this instance state, so each generator instance serves one panel build, and the order of the
 * steps sets the final tab order.
 */
package com.seldelor.proxy.api.presentation.detail;

import static com.ibm.cdb.api.messages.ProxyApiLocalizedMessages.getFormattedString;
import static com.ibm.cdb.api.messages.ProxyApiLocalizedMessages.getString;
import static com.ibm.cdb.api.messages.ProxyApiLocalizedMessages.getUIString;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereXSCache;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereXSCacheNode;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.customCollection.Path;
import com.seldelor.platform.model.topology.net.IpV4Router;
import com.seldelor.platform.model.topology.net.IpV6Router;
import com.seldelor.platform.model.topology.net.acl.AclFunction;
import com.seldelor.platform.model.topology.net.vip.bigip.BigIPVipFunction;
import com.seldelor.platform.model.topology.storage.StorageSubSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Function;
import com.seldelor.platform.model.topology.sys.HMC;
import com.seldelor.platform.model.topology.sys.IVM;
import com.seldelor.platform.model.topology.sys.VIOS;
import com.seldelor.platform.model.topology.sys.sun.SystemController;
import com.seldelor.platform.model.topology.sys.zOS.LPAR;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.util.Profiler;
import com.seldelor.proxy.api.presentation.common.DetailPanelModel;
import com.seldelor.proxy.api.presentation.common.DetailPanelModelImpl;
import com.seldelor.proxy.api.presentation.common.DetailPanelTab;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.data.Layout;
import com.seldelor.proxy.api.presentation.detail.data.Tab;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.generator.TypeGenerator;
import com.seldelor.proxy.api.presentation.detail.tab.CustomTab;
import com.seldelor.proxy.api.presentation.detail.tab.CustomTabImpl;
import com.seldelor.proxy.api.presentation.detail.tab.ExtendedAttributesTabGenerator;
import com.seldelor.proxy.api.presentation.detail.tab.ExtendedInstanceDataTabGenerator;
import com.seldelor.proxy.api.presentation.detail.tab.custom.CustomTabs;
import com.seldelor.proxy.api.presentation.detail.tab.custom.ExtAttCategoryTab;
import com.seldelor.proxy.api.presentation.detail.xml.ScreenLayoutParser;
import com.seldelor.proxy.common.ModelObjectLite;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.util.extension.iterable.CollectionX;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

public class DetailPanelModelLayoutGenerator {
    private static final Logger logger = LogFactory.getLogger(DetailPanelModelLayoutGenerator.class);

    /**
     * Fetch plan for a host: its functions, OS, child systems and the LPAR flag, plus only name
     * and guid of each Function. This is enough for handleComputerSystems to walk the functions
     * without loading them in full.
     */
    private final static Iterable<String> NAME_GUID = CollectionX.set(new String[]{"name", "guid"});
    private static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlan_ComputerSystem = FetchGroups.create(
            FetchGroups.collect(ComputerSystem.class, new String[]{"functions", "OSRunning", "childSystem", "isVMIDanLPAR"}), Function.class, NAME_GUID);

    /**
     * Localized label used as the key that picks the General tab out of xmlTabs. It must match the
     * tab type name the tab provider gives that tab.
     */
    private final String GENERAL_LABEL = getUIString("label.general");

    /**
     * Layout of the object being shown; its name must be a loadable class name, which several
     * checks below load or compare against.
     */
    private final Layout layout;
    /**
     * Lightweight objects keyed by guid; DataExtractor reads related values such as containers or
     * physicalPackage from here.
     */
    private final Map<Guid, ModelObjectLite> map;
    private final Guid id;
    private final boolean fetchAllTabs;
    private final ModelObject modelObject;
    private final long version;
    private final SessionContext session;
    /**
     * Turns one layout Tab into a DetailPanelTab, filled with data or left empty as asked.
     */
    private TabModelProvider tabModelProvider;

    /**
     * Shared creation parameters (layout, id, version) handed to every custom tab and to the
     * extended attribute generators.
     */
    private CustomTabImpl.CreationTabParams params;
    /**
     * Tabs placed right after General, in insertion order; keyed by tab type name, so a later tab
     * with the same name replaces the earlier one.
     */
    private TabCollectorImpl afterGeneralTabContainer;
    private TabCollectorImpl atEndTabContainer;
    /**
     * Tabs read from the layout itself, minus General; set by generate and then trimmed by
     * handleComputerSystems and removeTab.
     */
    private Map<String, DetailPanelTab> xmlTabs;
    private DetailPanelTab generalTab;

    public DetailPanelModelLayoutGenerator(Layout layout,
                                           Map<Guid, ModelObjectLite> map,
                                           Guid id,
                                           boolean fetchAllTabs,
                                           ModelObject modelObject,
                                           long version,
                                           SessionContext session,
                                           TabModelProvider tabModelProvider) {
        this.layout = layout;
        // Fails at construction rather than later, because handleSpecialCases and isHost load this
        // name as a class.
        if (this.layout.getName() == null) throw new IllegalStateException("Layout name cannot be null");
        try {
            Class.forName(this.layout.getName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Layout name should be a correct class name");
        }
        this.map = map;
        this.id = id;
        this.fetchAllTabs = fetchAllTabs;
        this.modelObject = modelObject;
        this.version = version;
        this.session = session;
        this.tabModelProvider = tabModelProvider;
        // Built once here so every custom tab created during generate sees the same layout, id and
        // version.
        params = new CustomTabImpl.CreationTabParams(layout, id, version);
    }


    /**
     * Runs all steps once and returns the tabs in this order: General, after-General tabs,
     * remaining layout tabs, then the tabs placed at the end. Later steps read xmlTabs and
     * generalTab, and handleComputerSystems may clear xmlTabs, so the steps must stay in this
     * order and run only once per instance.
     */
    public DetailPanelModel generate() {
        DetailPanelModelImpl model = new DetailPanelModelImpl();

        // First of all, prepare custom tab containers.
        prepareTabCollectors();

        // Now collect all tabs that are filled from XML
        xmlTabs = getTabModelMap(layout, map, id, false);

        // Now remove General tab from there. It will go to the top
        generalTab = xmlTabs.remove(GENERAL_LABEL);

        // Now handle all hacks for both charts and custom content tabs
        handleAllHacksForTabs();

        // Handle dependencies
        handleTabDependency();

        // Now handle all important tabs, such as all kind of Extended Attributes
        handleImporatntCustomTabs();

        // Now handle some non-standard tabs
        handleSpecialCases();

        // If object is placeholder
        handlePlaceholderIfNeeded();

        // Now we have everything put there, so all tabs
        // are collected from all containers and placed in
        // right order.
        // First, we have to merge some tabs
        Map<String, DetailPanelTab> afterGeneralTabs = afterGeneralTabContainer.getTabs();
        // Must run before the list is built, so the extended attribute General tab is folded into
        // the real General tab and not shown as a separate tab.
        mergeTabs(afterGeneralTabs);
        // Now place everything accordingly
        List<DetailPanelTab> tabs = new LinkedList<DetailPanelTab>();
        // The layout may have no tab under the General label; then the panel simply starts with
        // the after-General tabs.
        if (generalTab != null) {
            tabs.add(generalTab);
        }
        tabs.addAll(afterGeneralTabs.values());
        tabs.addAll(xmlTabs.values());
        tabs.addAll(atEndTabContainer.getTabs().values());
        model.setTabs(tabs);

        return model;
    }

    /**
     * Removes the tab named ExtAttCategoryTab.GENERAL_NAME from the given map and moves its tables
     * into the General tab. Because the tab is removed from the map passed in, it no longer
     * appears among the after-General tabs.
     */
    private void mergeTabs(Map<String, DetailPanelTab> tabsToMerge) {
        DetailPanelTab xaGlobalTab = tabsToMerge.remove(ExtAttCategoryTab.GENERAL_NAME);
        if (xaGlobalTab != null) {
            // Take all of the inner tables and merge
            mergeTables(xaGlobalTab, generalTab);
        }
    }

    private void mergeTables(DetailPanelTab source, DetailPanelTab target) {
        // Only the table definitions are moved, without data.
        for (DetailTableModel detailTableModel : source.getTablesWithoutData()) {
            target.addTable(detailTableModel);
        }
    }

    private void prepareTabCollectors() {
        afterGeneralTabContainer = new TabCollectorImpl();
        atEndTabContainer = new TabCollectorImpl();
    }

    /**
     * Each layout flag adds one fixed custom tab. They are checked in this order, so LPAR, DSD,
     * HMC, SC, BOARD and GENERAL_BOARD appear after General in this sequence, and the process
     * definition tab goes to the end.
     */
    private void handleAllHacksForTabs() {
        // Hack01: If there are LPARs
        if (layout.isHasLPARs()) {
            addAfterGeneralTab(CustomTabs.LPAR);
        }
        // Hack02: If there are DSDs
        if (layout.isHasDSDs()) {
            addAfterGeneralTab(CustomTabs.DSD);
        }
        // Hack03: If there are HMCs
        if (layout.isHasHMCs()) {
            addAfterGeneralTab(CustomTabs.HMC);
        }
        // Hack04: If there are SystemControllers SC
        if (layout.isHasSCs()) {
            addAfterGeneralTab(CustomTabs.SC);
        }
        // Hack05: If there are Boards
        if (layout.isHasBoards()) {
            addAfterGeneralTab(CustomTabs.BOARD);
        }
        // Hack06: If there are Boards we need General one also
        if (layout.isHasBoardsGeneral()) {
            addAfterGeneralTab(CustomTabs.GENERAL_BOARD);
        }
        // Hack07: WebSphere Process Definition:
        if (layout.isHasWebSphereProcessDefinition()) {
            addAtEnd(CustomTabs.WEBSPHERE_PROCESS_DEFINITION);
        }
    }

    /**
     * Adds one dependency tab at the end for server types that allow it and for any ComputerSystem
     * subtype. Hosts that are not exactly LPAR get HOST_NOT_LPAR_DEPENDENCY, while LPAR and
     * non-host servers get DEPENDENCY. The two cache types checked by isWASXS get none. Any
     * exception is only logged, and then no dependency tab is added.
     */
    private void handleTabDependency() {
         String name = layout.getName();
        boolean isHost = isHost(name);
        if (ServerDependencyCheck.shouldEnableAddDependency(name) || isHost) {
            try {
                // Do not show the dependencies table for WAS XS cache resources
                if (!isWASXS(name)) {
                    // isLPAR compares the exact class name, so a subclass of LPAR still counts as
                    // a non-LPAR host here.
                    if (isHost && !isLPAR(name)) {
                        addAtEnd(CustomTabs.HOST_NOT_LPAR_DEPENDENCY);
                    } else {
                        addAtEnd(CustomTabs.DEPENDENCY);
                    }
                } else {
                    logger.debug("WASXS details panel, skipping dependencies tab");
                }
            } catch(Exception e) {
                logger.debug(e);
            }
        }
    }

    /**
     * The two extended data generators write their tabs straight into the after-General collector.
     * Admin, MSS, artifact and URI tabs go to the end in that order.
     */
    private void handleImporatntCustomTabs() {
        // This will do both Ext Attrs and Ext Info Data
        if (layout.isHasExtAttrs()) {
            new ExtendedAttributesTabGenerator(params, afterGeneralTabContainer).generateTabs(session);
        }
        if (layout.isHasExtData()) {
            new ExtendedInstanceDataTabGenerator(params, afterGeneralTabContainer).generateTabs(session);
        }
        if (layout.isHasAdminInfo()) {
            addAtEnd(CustomTabs.ADMIN_INFO);
        }
        if (layout.isHasMssInfo()) {
            addAtEnd(CustomTabs.MSS);
        }
        if (layout.isHasArtifactInfo()) {
            addAtEnd(CustomTabs.ARTIFACT_INFO);
        }
        // The URI tab is always added
        addAtEnd(CustomTabs.URI);
    }

    /**
     * Only one branch runs, tried in order: JBossServer first, then ComputerSystem or
     * StorageSubSystem, then Path. A class matching none of them gets no extra tabs. Any failure,
     * such as a class that cannot be loaded, is only logged.
     */
    private void handleSpecialCases() {
        Profiler profiler;
        try {
            profiler = null;
            String className = layout.getName();
            // Unchecked cast; isAssignableFrom below works on any loaded class whatever its real
            // type.
            Class<? extends ModelObject> clazz = (Class<? extends ModelObject>) Class.forName(className);
            if (JBossServer.class.isAssignableFrom(clazz)) {
                // Then first worst case: tabs for JBossContainers
                profiler = new Profiler(1);
                handleJBoss();
                profiler.collectStats("DetailPanelModelGenerator:handleJBoss");
            } else if (ComputerSystem.class.isAssignableFrom(clazz) || StorageSubSystem.class.isAssignableFrom(clazz)) {
                profiler = new Profiler(1);
                handleComputerSystems();
                profiler.collectStats("DetailPanelModelGenerator:handleComputerSystems");
            } else if (Path.class.isAssignableFrom(clazz)) {
                // And next one is for superpath
                addAfterGeneralTab(CustomTabs.SUPERPATH);
            }
        } catch (Exception e) {
            logger.debug(e);
        }
    }

    /**
     * The placeholder row is added only when the attribute is set and true. An unset attribute
     * throws AttributeNotSetException, which is ignored and treated as not a placeholder.
     */
    private void handlePlaceholderIfNeeded() {
        // Add a placeholder section as a row in the details panel, if it is a placeholder object
        if (modelObject != null && modelObject instanceof ManagedSystemElement) {
            final ManagedSystemElement mse = (ManagedSystemElement) modelObject;
            if (mse.hasIsPlaceholder()) {
                try {
                    if (mse.getIsPlaceholder()) {
                        handlePlaceholder();
                    }
                } catch (AttributeNotSetException e) {
                }
            }
        }
    }

    /**
     * Builds a one-row, two-column name/value table that marks the object as a placeholder and
     * puts it at the top of the General tab.
     */
    private void handlePlaceholder() {
        logger.debug("Adding Placeholder section to the model for guid " + id);

        DetailTableData row = new DetailTableDataImpl();
        row.setModelObject(modelObject);

        row.addColumn(getUIString("label.property"));
        row.addValue(getUIString("property.isplaceholder"));
        row.addColumn(getUIString("label.value"));
        row.addValue(getUIString("value.isplaceholder"));

        final List<DetailTableData> tableData = new ArrayList<DetailTableData>();
        tableData.add(row);

        TableContent tableDescription = new TableContent();
        // Property and value are given as the two columns of a single row, matching the name/value
        // layout chosen here.
        tableDescription.setLayout(TableLayout.SINGLE_COLUMN_NAME_VALUE.label);
        tableDescription.setClassName(layout.getName());
        tableDescription.setName("PLACEHOLDER");

        final DetailTableModel table = new DetailTableModelImpl(tableData, id, tableDescription, getUIString("placeholder"));

        // Just add another table at the first position of the details panel
        generalTab.addTableAtFirstPosition(table);

        logger.debug("Placeholder section added to the model for guid " + id);
    }


    // Helper methods for adding tabs to containers
    private void addAfterGeneralTab(CustomTabs customTabs) {
        afterGeneralTabContainer.addTab(createTab(customTabs));
    }

    /**
     * Creates the custom tab and appends it to the collector shown at the end of the panel.
     */
    private void addAtEnd(CustomTabs customTabs) {
        atEndTabContainer.addTab(createTab(customTabs));
    }

    /**
     * The tab gets its data only when fetchAllTabs is set; otherwise it is returned empty. The
     * time is recorded under the custom tab constant's string form.
     */
    private CustomTab createTab(CustomTabs customTabs) {
        Profiler profiler = new Profiler(1);
        CustomTab tab = customTabs.create(params);
        if (fetchAllTabs) {
            tab.fillIn(session);
        }
        profiler.collectStats("DetailPanelModelGenerator:" + customTabs);
        return tab;
    }

    private boolean isLPAR(String name) {
        return LPAR.class.getName().equals(name);
    }

    /**
     * True when the name loads as ComputerSystem or a subtype; a name that cannot be loaded logs
     * the error and counts as not a host.
     */
    private boolean isHost(String clazzName) {
        try {
            return ComputerSystem.class.isAssignableFrom(Class.forName(clazzName));
        } catch (Exception e) {
            logger.debug(e);
            return false;
        }
    }

    private boolean isWASXS(String name) {
        return (WebSphereXSCache.class.getName().equals(name) ||
            WebSphereXSCacheNode.class.getName().equals(name));
    }

    /**
     * Adds tabs for the object's physical package, if there is one, using the fixed
     * PhysicalPackage class name and the package's subtype to choose a layout. The full package is
     * fetched by guid and DetailTableHelper builds its data map. If any of this fails, functionMap
     * stays null and no tabs are added. The new tabs go after General and are built with override
     * set, so they stay unfilled unless fetchAllTabs is set.
     */
    private void handlePhysicalPackages() {
        Profiler profiler = null;
        String clazzName;
        String subTypeFromOs;
        Guid actualId;
        Map<Guid, ModelObjectLite> functionMap;
        boolean debug = logger.isLoggable(Level.FINE);
        if (debug) {
            logger.debug("EntityMIB:Calling the generate Layout Method for EntityMIB " + id);
        }
        ModelObject cSystem = map.get(id);
        if (debug) {
            logger.debug("EntityMIB:Model Object is >>" + cSystem);
        }
        try {
            // The value comes from the lightweight map and is expected to be a single
            // ModelObjectLite; a different type fails the cast and is caught by the outer handler.
            Object obPhysPkg = DataExtractor.getValue(cSystem, "physicalPackage", map);
            if (obPhysPkg != null) {
                if (debug) {
                    logger.debug("EntityMIB:Function Value of physicalPackage is >>" + obPhysPkg);
                }
                ModelObjectLite physPkg = (ModelObjectLite) obPhysPkg;
                actualId = null;
                clazzName = null;
                subTypeFromOs = null;
                functionMap = null;
                try {
                    actualId = physPkg.getGuid();
                    if (debug)
                        logger.debug("EntityMIB:Got Actual ID " + actualId);
                    clazzName = "com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage";
                    if (debug)
                        logger.debug("EntityMIB:Class name got is : " + clazzName);

                    subTypeFromOs = TypeGenerator.getSubTypeFromOs(physPkg);

                    ModelObject modelObject = getModelObject(actualId, null);
                    Layout layout = ScreenLayoutParser.getInstance().getLayout(clazzName, subTypeFromOs);
                    functionMap = new DetailTableHelper().getDetailData(version, modelObject, layout, fetchAllTabs);
                } catch (Exception e) {
                    logger.error(getFormattedString("DetailPanelModelGenerator.E.0", new Object[]{e.getLocalizedMessage()}));
                    logger.debug(e);
                }

                if (functionMap != null) {
                    List<DetailPanelTab> innerTabs;
                    try {
                        profiler = new Profiler(1);
                        // The layout is looked up again with the same class name and subtype used
                        // to build functionMap.
                        innerTabs = getTabModels(ScreenLayoutParser.getInstance().getLayout(clazzName, subTypeFromOs), functionMap, actualId, true);
                        // At this moment of time we need to add these tabs to @{link afterGeneralTabContainer}
                        if (innerTabs != null) {
                            for (DetailPanelTab detailPanelTab : innerTabs) {
                                afterGeneralTabContainer.addTab(detailPanelTab);
                            }
                        }
                        profiler.collectStats("DetailPanelModelGenerator:physicalPackages " + subTypeFromOs);
                    } catch (Exception e) {
                        logger.debug(e);
                    }
                }

            } else {
                logger.debug("EntityMIB:no physical packages present");
            }


        } catch (Exception e) {
            logger.error(getString("DetailPanelModelGenerator.E.1"));
            logger.debug(e);
        }
    }

    /**
     * Adds tabs for each container of a JBossServer. The container name selects a class (Tomcat or
     * Jetty), and class plus subtype select a layout. The container is fetched by guid and its
     * data map built. Containers are handled one at a time, and each has its own try blocks, so
     * one failing container does not stop the rest.
     */
    private void handleJBoss() {
        String clazzName;
        String subTypeFromOs;
        Guid actualId;
        Map<Guid, ModelObjectLite> functionMap;
        logger.debug("Calling the genearte Layout Method");
        ModelObject cSystem = map.get(id);
        boolean debug = logger.isLoggable(Level.FINE);
        if (debug) {
            logger.debug("Model Object is >>" + cSystem);
        }
        try {
            Object containers = DataExtractor.getValue(cSystem, "containers", map);
            if (debug) {
                logger.debug("Function Value of Containers is >>" + containers);
            }
            if (containers != null) {
                // containers is read through java.lang.reflect.Array, so any array type works; a
                // non-array value throws IllegalArgumentException, which the outer catch logs.
                for (int i = 0, length = Array.getLength(containers); i < length; ++i) {
                    logger.debug("Inside the For Loop ");
                    ModelObjectLite container = (ModelObjectLite) Array.get(containers, i);
                    if (debug)
                        logger.debug("Got UI Model Object" + container);

                    // Reset on each pass so a container that fails early cannot reuse the previous
                    // container's class name or data map.
                    actualId = null;
                    clazzName = null;
                    subTypeFromOs = null;
                    functionMap = null;

                    try {
                        String functionName = (String) container.get("name");
                        if (debug)
                            logger.debug("Handling container with Name " + functionName);
                        actualId = container.getGuid();
                        if (debug)
                            logger.debug("Got Actual ID " + actualId);

                        // Names other than Tomcat or Jetty give a null class name; a null
                        // container name throws here and that container is skipped.
                        clazzName = getJBossClassName(functionName);
                        if (debug)
                            logger.debug("Class name got is : " + clazzName);

                        subTypeFromOs = TypeGenerator.getSubTypeFromOs(container);

                        Layout layout = ScreenLayoutParser.getInstance().getLayout(clazzName, subTypeFromOs);
                        functionMap = new DetailTableHelper().getDetailData(version, getModelObject(actualId, null), layout, fetchAllTabs);
                    } catch (Exception e) {
                        logger.error(getFormattedString("DetailPanelModelGenerator.E.4", new Object[]{e.getLocalizedMessage()}));
                        logger.debug(e);
                    }

                    if (functionMap != null) {
                        List<DetailPanelTab> innerTabs;
                        try {
                            innerTabs = getTabModels(ScreenLayoutParser.getInstance().getLayout(clazzName, subTypeFromOs), functionMap, actualId, true);
                            // At this moment of time we need to add these tabs to @{link afterGeneralTabContainer}
                            if (innerTabs != null) {
                                for (DetailPanelTab detailPanelTab : innerTabs) {
                                    afterGeneralTabContainer.addTab(detailPanelTab);
                                }
                            }
                        } catch (Exception e) {
                            logger.debug(e);
                        }
                    }
                }
            }
        } catch (Exception e) {
            logger.debug(e);
        }
    }

    /**
     * Refines a host or storage panel. It fetches the system with FetchPlan_ComputerSystem and
     * adds the layout tabs of each function it can map to a class. It then drops tabs that do not
     * apply to this system. Physical package and SNMP tabs are handled last, outside the try, so
     * they are attempted even if everything before them failed.
     */
    private void handleComputerSystems() {
        Profiler profiler = null;
        String clazzName;
        String subTypeFromOs;
        Guid actualId;
        Map<Guid, ModelObjectLite> functionMap;
        ModelObject cSystem = map.get(id);
        boolean debug = logger.isLoggable(Level.FINE);
        try {
            // cSystem must be in the lightweight map under id; a missing entry throws here and the
            // function and tab pruning steps are skipped.
            ComputerSystem cs = (ComputerSystem) getModelObject(cSystem.getGuid(), FetchPlan_ComputerSystem);

            if (cs != null && cs.hasFunctions()) {
                for (Function function : cs.getFunctions()) {
                    actualId = null;
                    clazzName = null;
                    subTypeFromOs = null;
                    try {
                        String functionName = function.getName();
                        actualId = function.getGuid();

                        // Function names that getClassName does not know give null, and the check
                        // below then skips that function.
                        clazzName = getClassName(functionName);
                        subTypeFromOs = TypeGenerator.getSubTypeFromOs(function);
                        if (debug)
                            logger.debug("DetailPanelModelGenerator.handleComputerSystems() functionName = " + functionName
                                    + " clazzName = " + clazzName);

                        // An exact, case-sensitive match on these names drops every remaining
                        // layout tab of the host. The panel then shows the function's tabs in
                        // their place, though a General tab already removed by generate still
                        // stays.
                        if (functionName.equals("HMC") || functionName.equals("VIOS") || functionName.equals("IVM") || functionName.equals("SC")) {
                            xmlTabs.clear();
                        }
                    } catch (Exception e) {
                        logger.debug(e);
                    }

                    try {
                        if (clazzName != null && !clazzName.trim().equals("")) {
                            profiler = new Profiler(1);
                            Layout layout = ScreenLayoutParser.getInstance().getLayout(clazzName, subTypeFromOs);
                            ModelObject modelObject = getModelObject(actualId, null);
                            functionMap = new DetailTableHelper().getDetailData(version, modelObject, layout, fetchAllTabs);
                            // override is true, so these function tabs are filled only when
                            // fetchAllTabs is set.
                            List<DetailPanelTab> tabs = getTabModels(layout, functionMap, actualId, true);
                            if (tabs != null) {
                                for (DetailPanelTab detailPanelTab : tabs) {
                                    afterGeneralTabContainer.addTab(detailPanelTab);
                                }
                            }
                            profiler.collectStats("DetailPanelModelGenerator:handleCS: " + subTypeFromOs);
                        }
                    } catch (Exception e) {
                        logger.debug(e);
                    }
                }
            }
            // Keeps the LPAR info tab only when isVMIDanLPAR is set and true; unset or false
            // removes it.
            if (cs != null && (!cs.hasIsVMIDanLPAR() || !cs.getIsVMIDanLPAR())) {
                logger.debug("Check if LPARInfo Tab exists");
                String lparInfoTabName = getUIString("detailPanel.lpar_info");
                removeTab(lparInfoTabName);
            }
            // Removes the virtual systems tab when childSystem is unset or empty.
            if (cs != null && (!cs.hasChildSystem() || cs.getChildSystem().length == 0)) {
                logger.debug("Check if childSystem Tab exists");
                String virtualSystemsTabName = getUIString("detailPanel.virtual_systems").trim();
                removeTab(virtualSystemsTabName);
            }

            // A storage system with no systems cluster loses its nodes tab.
            if (cs instanceof StorageSubSystem && !cs.hasSystemsCluster()) {
                logger.debug("Storage is not SVC. Remove node tab");
                String nodesTabName = getUIString("tbl.nodes").trim();
                removeTab(nodesTabName);
            }
        } catch (Exception e) {
            logger.debug(e);
        }
        logger.debug("trying physical packages...");
        handlePhysicalPackages();
        logger.debug("trying snmp details...");
        handleSNMPDetails();
    }

    /**
     * Same flow as handlePhysicalPackages, but for the snmpSystemGroup value and the fixed
     * SnmpSystemGroup class. Tabs are added after General only when the data map was built;
     * failures are logged and add no tabs.
     */
    private void handleSNMPDetails() {
        Profiler profiler = null;
        String className;
        String subTypeFromOs;
        Guid actualId;
        Map<Guid, ModelObjectLite> functionMap;
        boolean debug = logger.isLoggable(Level.FINE);

        if (debug) {
            logger.debug("SNMP:Calling the generate Layout Method for SNMP : " + id);
        }

        ModelObject cSystem = map.get(id);

        if (debug) {
            logger.debug("SNMP:Model Object is >>" + cSystem);
        }

        try {
            Object objSnmpDtl = DataExtractor.getValue(cSystem, "snmpSystemGroup", map);
            if (null != objSnmpDtl) {

                if (debug) {
                    logger.debug("SNMP:Function Value of physicalPackages is >>" + objSnmpDtl);
                }

                ModelObjectLite snmpDtl = (ModelObjectLite) objSnmpDtl;

                actualId = null;
                className = "";
                subTypeFromOs = null;
                functionMap = null;

                try {
                    actualId = snmpDtl.getGuid();

                    if (debug)
                        logger.debug("SNMP:Got Actual ID " + actualId);

                    className = "com.seldelor.platform.model.topology.sys.SnmpSystemGroup";

                    if (debug)

                        logger.debug("SNMP:Class name got is : " + className);

                    subTypeFromOs = TypeGenerator.getSubTypeFromOs(snmpDtl);

                    Layout layout = ScreenLayoutParser.getInstance().getLayout(className, subTypeFromOs);

                    functionMap = new DetailTableHelper().getDetailData(version, getModelObject(actualId, null), layout, fetchAllTabs);

                } catch (Exception e) {
                    logger.error(getFormattedString("DetailPanelModelGenerator.E.2", new Object[]{e.getLocalizedMessage()}));
                    logger.debug(e);
                }

                if (null != functionMap) {
                    List<DetailPanelTab> innerTabs;
                    try {
                        profiler = new Profiler(1);
                        innerTabs = getTabModels(ScreenLayoutParser.getInstance().getLayout(className, subTypeFromOs), functionMap, actualId, true);
                        // At this moment of time we need to add these tabs to @{link afterGeneralTabContainer}
                        if (null != innerTabs) {
                            for (DetailPanelTab detailPanelTab : innerTabs) {
                                afterGeneralTabContainer.addTab(detailPanelTab);
                            }
                        }
                        profiler.collectStats("DetailPanelModelGenerator:SNMPDetails " + subTypeFromOs);

                    } catch (Exception e) {
                        logger.debug(e);
                    }
                }

            } else {
                logger.debug("SNMP:no snmp details present");
            }

        } catch (Exception e) {
            logger.error(getFormattedString("DetailPanelModelGenerator.E.3", new Object[]{e.getLocalizedMessage()}));
            logger.debug(e);
        }
    }

    /**
     * Loads the object for this panel's version and session. A null fetch plan is passed through
     * to getObjectByGuid as is. Any exception is logged at debug level and gives null, so callers
     * must handle a null object.
     */
    private ModelObject getModelObject(Guid actualId, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch) {
        try {
            return TopologyManagerFactory.getDefaultFactory().getTopologyManager(version, session).getObjectByGuid(actualId, fetch);
        } catch (Exception e) {
            logger.debug(e);
            return null;
        }
    }

    /**
     * Maps a function name to a model class name, ignoring case. For example "router" gives the
     * IpV4Router class name. Any name not listed, including null, gives null.
     */
    protected String getClassName(String type) {
        String className = null;
        if ("Router".equalsIgnoreCase(type)) {
            className = IpV4Router.class.getName();
        } else if ("Bridge".equalsIgnoreCase(type)) {
            className = "com.seldelor.platform.model.topology.net.Bridge";
        } else if ("HMC".equalsIgnoreCase(type)) {
            className = HMC.class.getName();
        } else if ("SC".equalsIgnoreCase(type)) {
            className = SystemController.class.getName();
        } else if ("IVM".equalsIgnoreCase(type)) {
            className = IVM.class.getName();
        } else if ("VIOS".equalsIgnoreCase(type)) {
            className = VIOS.class.getName();
        } else if ("Vlan".equalsIgnoreCase(type)) {
            className = "com.seldelor.platform.model.topology.net.Vlan";
        } else if ("LoadBalancer".equalsIgnoreCase(type)) {
            className = "com.seldelor.platform.model.topology.net.vip.LoadBalancer";
        } else if ("VipFunction".equalsIgnoreCase(type)) {
            className = "com.seldelor.platform.model.topology.net.vip.VipFunction";
        } else if ("firewall".equalsIgnoreCase(type)) {
            className = "com.seldelor.platform.model.topology.net.vip.VipFunction";
        } else if ("vpn".equalsIgnoreCase(type)) {
            className = "com.seldelor.platform.model.topology.net.VPN";
        } else if ("FirewallDevice".equalsIgnoreCase(type)) {
            className = "com.seldelor.platform.model.topology.net.Firewall";
        } else if ("Acl".equalsIgnoreCase(type)) {
            className = AclFunction.class.getName();
        } else if ("BigIPVipFunction".equalsIgnoreCase(type)) {
            className = BigIPVipFunction.class.getName();
        } else if ("IPv6Router".equalsIgnoreCase(type)) {
            className = IpV6Router.class.getName();
        }
        return className;
    }

    /**
     * Maps a JBossServer container name to a web container class name, ignoring case; other names
     * give null. A null name throws NullPointerException, which handleJBoss catches for that
     * container.
     */
    protected String getJBossClassName(String type) {
        String className = null;
        if (type.equalsIgnoreCase("Tomcat")) {
            className = "com.seldelor.platform.model.topology.app.j2ee.jboss.EmbeddedTomcatWebContainer";
        } else if (type.equalsIgnoreCase("Jetty")) {
            className = "com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer";
        }
        return className;
    }

    /**
     * Same tabs as getTabModelMap, in layout order, as a list.
     */
    private LinkedList<DetailPanelTab> getTabModels(Layout layout, Map<Guid, ModelObjectLite> map, Guid id, boolean override) {
        return new LinkedList<DetailPanelTab>(getTabModelMap(layout, map, id, override).values());
    }

    /**
     * Builds one tab per layout Tab, keyed by tab type name and kept in layout order. With
     * fetchAllTabs every tab is filled. Otherwise, with override no tab is filled, and without it
     * only the first is. For example, layout tabs [General, Network, Storage] with both flags
     * false are filled as true, false, false. A repeated tab type name replaces the earlier tab
     * but keeps its position.
     */
    private Map<String, DetailPanelTab> getTabModelMap(Layout layout, Map<Guid, ModelObjectLite> map, Guid id, boolean override) {
        List<Tab> tabs = layout.getTabList();
        Map<String, DetailPanelTab> tabModels = new LinkedHashMap<String, DetailPanelTab>();
        boolean firstFilled = false;
        for (Tab xmlTab : tabs) {
            boolean shouldFill = false;
            if (fetchAllTabs) {
                shouldFill = true;
            } else if (override) {
                logger.debug("Override flasg is true.  Do not fill ");
                shouldFill = false;
            } else {
                logger.debug("Override flasg is false.  Fill first tab ");
                shouldFill = !firstFilled;
            }
            DetailPanelTab tab = tabModelProvider.getTabModel(xmlTab, map, id, shouldFill);
            if (!firstFilled) {
                firstFilled = true;
            }
            tabModels.put(tab.getTabType().getName(), tab);
        }
        return tabModels;
    }

    public static interface TabCollector {
        void addTab(DetailPanelTab tab);
    }

    /**
     * Ordered by first insertion; adding a tab whose type name is already present replaces it in
     * place.
     */
    public static class TabCollectorImpl implements TabCollector {
        private final Map<String, DetailPanelTab> tabs = new LinkedHashMap<String, DetailPanelTab>();

        @Override
        public void addTab(DetailPanelTab tab) {
            tabs.put(tab.getTabType().getName(), tab);
        }

        /**
         * Returns the live map, so callers such as removeTab and mergeTabs change the collector's
         * contents directly.
         */
        public Map<String, DetailPanelTab> getTabs() {
            return tabs;
        }
    }

    /**
     * Removes the named tab from xmlTabs. Only if it was found there is the after-General
     * collector checked, and only if it was found there too is the end collector checked.
     */
    private void removeTab(String name) {
        if (xmlTabs.remove(name) == null) return;
        // we have it, so now we try to remove from two others
        if (afterGeneralTabContainer.getTabs().remove(name) == null) return;
        atEndTabContainer.getTabs().remove(name);
    }
}
