/*
 * Holds the client GUI's shared constants: strings naming events, properties and view states,
 * label strings that mostly end in an underscore, small integer sizes, button captions looked up
 * in the localized message bundle, and two arrays, one of localized component-type names and one
 * of data-structure class names. The interface declares only fields, so each is implicitly public,
 * static and final. Fields set from a literal are compile-time constants that Java copies into
 * every class that reads them, so changing such a value means recompiling those classes. Fields
 * set by a method call are computed once, when the interface is first initialized.
 */
package com.seldelor.gui.newclient;

import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.reports.data.ApacheDataStructure;
import com.seldelor.reports.data.ClusterDataStructure;
import com.seldelor.reports.data.ComputerSystemDataStructure;
import com.seldelor.reports.data.DatabaseDataStructure;
import com.seldelor.reports.data.DnsDataStructure;
import com.seldelor.reports.data.FirewallDataStructure;
import com.seldelor.reports.data.IPlanetDataStructure;
import com.seldelor.reports.data.IpDeviceDataStructure;
import com.seldelor.reports.data.IpSubnetDataStructure;
import com.seldelor.reports.data.J2EEServerDataStructure;
import com.seldelor.reports.data.LdapDataStructure;
import com.seldelor.reports.data.LoadBalancerDataStructure;
import com.seldelor.reports.data.ManualComponentDataStructure;
import com.seldelor.reports.data.NfsDataStructure;
import com.seldelor.reports.data.RouterDataStructure;
import com.seldelor.reports.data.SwitchDataStructure;
import com.seldelor.reports.data.UnknownServersDataStructure;
import com.seldelor.reports.data.VLanDataStructure;
import com.seldelor.reports.data.WebLogicDomainDataStructure;
import com.seldelor.reports.data.WebServerDataStructure;
import com.seldelor.reports.data.WebSphereCellDataStructure;
import com.seldelor.reports.data.WebSphereNodeDataStructure;
import com.seldelor.reports.data.WebSphereServerDataStructure;
import com.seldelor.reports.data.WebSphereXSCacheDataStructure;
import com.seldelor.reports.data.WebSphereXSCacheNodeDataStructure;

/**
 * With no methods, this type is reached as AppConstants.NAME or by implementing it, which puts
 * every name here in the implementer's scope. A field added here can then clash with a same-named
 * field the implementer inherits from elsewhere, which is a compile error wherever the bare name
 * is used.
 */
public interface AppConstants {

    /** A String constant representing view change. */
    public static final String CHANGE_VIEW_PROPERTY = "changeView";

    /** A String constant representing clear database. */
    public static final String CLEAR_DATABASE_PROPERTY = "clearDatabase";

    /**
     * Compare these names with equals on the whole value. A suffix or case-insensitive test for
     * "sliderButtonSelected" would also accept "beforeSliderButtonSelected", and likewise a
     * startsWith("reload") test would accept both RELOAD and RELOAD_GRAPH_CACHE.
     */
    public static final String BEFORE_SLIDER_BUTTON_SELECTED =
            "beforeSliderButtonSelected";

    public static final String SLIDER_BUTTON_SELECTED = "sliderButtonSelected";

    public static final String DISCOVERY_DONE = "discoveryDone";

    public static final String TOPOBUILDER_DONE = "topoBuilderDone";

    public static final String TEAR_OFF_EVENT = "tearOffEvent";

    public static final String SHOW_SIDE_BAR = "showSideBar";

    /**
     * The values from here through SHOW_HACMPCLUSTER_VIEW follow the form "show" plus a type plus
     * "View", with the case exactly as written, for example "showZOSView" and
     * "showHACMPClusterView". A string built from another casing would not equal any of them.
     */
    public static final String SHOW_DISCOVERY_VIEW = "showDiscoveryView";

    public static final String SHOW_SUBNET_VIEW = "showSubnetView";

    public static final String SHOW_SWITCH_VIEW = "showSwitchView";

    public static final String SHOW_COLLECTION_VIEW = "showCollectionView";

    public static final String SHOW_CITRIXFARM_VIEW = "showCitrixFarmView";

    public static final String SHOW_ZOS_VIEW = "showZOSView";

    public static final String SHOW_ZSERIES_VIEW = "showZSeriesView";

    public static final String SHOW_MQCLUSTER_VIEW = "showMQClusterView";

    public static final String SHOW_VERITASCLUSTER_VIEW = "showVeritasClusterView";

    public static final String SHOW_HACMPCLUSTER_VIEW = "showHACMPClusterView";

    public static final String SHOW_BUSINESS_SERVICE_VIEW =
            "showBusinessServiceView";

    public static final String SHOW_BUSINESS_APP_VIEW = "showBusinessAppView";

    /**
     * The value ends in "Panel", not "View", as does SHOW_STATE_MANAGMENT_VIEW. Matching code
     * needs these values as they stand, not a string derived from the constant's name.
     */
    public static final String SHOW_DETAILS_VIEW = "showDetailsPanel";

    public static final String SHOW_STATE_MANAGMENT_VIEW =
            "showStateManagementPanel";

    public static final String SHOW_NODE_HIGHLIGHTED = "showNodeHightlighted";

    public static final String RUN_DISCOVERY_EVENT = "runDiscovery";

    public static final String ABORT_DISCOVERY_EVENT = "abortDiscovery";

    /**
     * The ENABLE_ values differ from the plain ones only by the "enable" prefix and the capital
     * that follows it. "enableRunDiscovery" and "runDiscovery" are therefore distinct under equals
     * but would both pass a contains("RunDiscovery") test done without regard to case.
     */
    public static final String ENABLE_RUN_DISCOVERY_EVENT =
            "enableRunDiscovery";

    public static final String ENABLE_ABORT_DISCOVERY_EVENT =
            "enableAbortDiscovery";

    public static final String ADD_CUSTOM_VIEW = "addCustomView";

    public static final String REMOVE_CUSTOM_VIEW = "removeCustomView";

    public static final String HIDE_VIEW = "hideView";

    public static final String SHOW_VIEW = "showView";

    public static final String ENABLE_TOPOLOGY_ITEMS = "enableTopologyItems";

    public static final String RELOAD = "reload";

    public static final String RELOAD_GRAPH_CACHE = "reloadGraphCache";

    public static final String VERSION_CREATED = "versionCreated";

    public static final String VERSION_REMOVED = "versionRemoved";

    /** A String constant representing show details. */
    public static final String DISPLAY_DETAILS_PROPERTY = "displayDetails";

    /** A String constant representing hide details dialog. */
    public static final String HIDE_DETAILS_DIALOG_PROPERTY =
            "hideDetailsDialog";

    /** A String constant representing fit to view. */
    public static final String FIT_TO_VIEW_PROPERTY = "fitToView";

    /** A String constant representing back/forward change event. */
    public static final String BACK_FORWARD_CHANGED_PROPERTY =
            "backForwardChanged";

    /** A String constant representing print graph. */
    public static final String PRINT_GRAPH = "printGraph";

    /** A String constant representing export graph. */
    public static final String EXPORT_GRAPH = "exportGraph";

    /** A String constant representing show graph options. */
    public static final String SHOW_GRAPH_OPTIONS = "showGraphOptions";

    /**
     * The constant names say MENU, but both values end in "MenuItem". Code that spells the string
     * out must use "addTearOffMenuItem" and "removeTearOffMenuItem".
     */
    public static final String ADD_TEAR_OFF_MENU = "addTearOffMenuItem";

    public static final String REMOVE_TEAR_OFF_MENU = "removeTearOffMenuItem";

    public static final String DISCOVERY_STARTED = "discoveryStarted";

    public static final String DISCOVERY_ABORTED = "discoveryAborted";

    public static final String SHOW_CHANGES_ON_GRAPH = "showChangesOnGraph";

    /** A String constant representing print details. */
    public static final String PRINT_DETAILS = "printDetails";

    /** A String constant representing export details. */
    public static final String EXPORT_DETAILS = "exportDetails";

    /** A String constant representing setText for status */
    public static final String STATE_UPDATED = "stateUpdated";

    /** A String constant representing schedule addition event */
    public static final String SCHEDULE_ADDED_EVENT = "scheduleAdded";

    /** A String constant representing schedule deletion event */
    public static final String SCHEDULE_DELETED_EVENT = "scheduleDeleted";

    /** A String constant representing topology button selected!. */
    public static final String TOPOLOGY_BUTTON_SELECTED =
            "topologyButtonSelected";

    /**
     * The three compare values differ only in their middle words: "setCompareObjects",
     * "setLaunchCompareObjects" and "setCompareAcrossObjects". Each is a separate name, and none
     * is a prefix of another.
     */
    public static final String SET_COMPARE_OBJECTS = "setCompareObjects";

    public static final String SET_LAUNCH_COMPARE_OBJECTS =
            "setLaunchCompareObjects";

    public static final String SET_COMPARE_ACROSS_OBJECTS =
            "setCompareAcrossObjects";

    public static final String SHOW_STATE_CHANGE_EVENTS = "showStateChangeEvents";

    /**
     * The value is "setViewChangeEvents", which differs from SHOW_STATE_CHANGE_EVENTS
     * ("showStateChangeEvents") in two words while sharing its "ChangeEvents" ending. A test on
     * that ending alone would accept both.
     */
    public static final String SET_VIEW_EVENT = "setViewChangeEvents";

    /**
     * From here through ZSERIES_LABEL, every value except SHOW_DEPENDENCY ends in an underscore.
     * String equality is case-sensitive, so "zos_" and "zseries_" do not match capitalized
     * spellings of the same words.
     */
    public static final String BUSINESS_APP_LABEL = "BusinessApplications_";

    public static final String BUSINESS_SERVICE_LABEL = "BusinessServices_";

    public static final String SUBNETS_LABEL = "Subnets_";

    public static final String MODULES_LABEL = "Modules_";

    public static final String SWITCHES_LABEL = "Switches_";

    public static final String APPLICATIONS_LABEL = "Applications_";

    public static final String PACKAGES_LABEL = "Packages_";

    /**
     * Although it sits among the labels, this value starts with a capital and has no trailing
     * underscore. Code treating every constant in this block as an underscore-terminated label
     * would mishandle it.
     */
    public static final String SHOW_DEPENDENCY = "ShowDependency";

    public static final String COLLECTIONS_LABEL = "Collections_";

    public static final String CITRIXFARMS_LABEL = "CitrixFarms_";

    public static final String MQCLUSTER_LABEL = "MQCluster_";

    public static final String VERITASCLUSTER_LABEL = "VeritasCluster_";

    public static final String HACMPCLUSTER_LABEL = "HACMPCluster_";

    public static final String WEBSPHEREXSCACHE_LABEL = "WebSphereXSCache_";

    public static final String WEBSPHEREXSNODE_LABEL = "WebSphereXSNode_";

    /**
     * These two are the only lower-case labels in the block, whereas the matching view names above
     * are "showZOSView" and "showZSeriesView". The case differs between the label and the view
     * name for the same word.
     */
    public static final String ZOS_LABEL = "zos_";

    public static final String ZSERIES_LABEL = "zseries_";

    public static final String TOGGLE_CHANGES = "toggleChanges";

    public static final String CLEAR_TOPOLOGY = "clearTopology";

    public static final String SHOW_BIZAPP_INVENTORY = "showBizAppInventory";

    public static final String SHOW_BIZSERVICE_INVENTORY =
            "showBizServiceInventory";

    public static final String GROUP_UPDATE = "groupUpdate";

    public static final String OBJECTS_DELETED = "objectsDeleted";

    public static final String TREES_RELOADED = "treesReloaded";

    public static final String SHOW_NCT_GRAPH = "showNCTGraph";

    public static final String EXTEND_NCT_GRAPH = "extendNCTGraph";

    public static final String ADD_BUSINESS_APP = "addBusinessApp";

    public static final String REMOVE_BUSINESS_APP = "removeBusinessApp";

    public static final String SCOPE_CHANGED = "scopeChanged";

    public static final String MIN_MAX_CHANGED = "minMaxChange";

    /** The Constant CONTROL_X_INSET. */
    public static final int CONTROL_X_INSET = 5;

    /** The Constant CONTROL_Y_INSET. */
    public static final int CONTROL_Y_INSET = 5;

    /** The Constant DIALOG_BORDER_WIDTH. */
    public static final int DIALOG_BORDER_WIDTH = 10;

    /** The Constant DIALOG_BORDER_HEIGHT. */
    public static final int DIALOG_BORDER_HEIGHT = 10;

    /** The add button label. */
    public static final String ADD_LABEL =
        GuiNewclientLocalizedMessages.getUIString("button_add");

    /** The edit button label. */
    public static final String EDIT_LABEL =
        GuiNewclientLocalizedMessages.getUIString("button_edit");

    /** The delete button label. */
    public static final String DELETE_LABEL =
        GuiNewclientLocalizedMessages.getUIString("button_delete");

    /** The copy button label. */
    public static final String COPY_LABEL =
        GuiNewclientLocalizedMessages.getUIString("button_copy");

    /** The add button label. */
    public static final String ADD_SPACE_LABEL =
        GuiNewclientLocalizedMessages.getUIString("button_add_space");

    /** The GRAPH_MIN - String constant defining graph minimize view. */
    public static final String GRAPH_MIN = "graph minimized";

    /** The GRAPH_MAX - String constant defining graph maximize view. */
    public static final String GRAPH_MAX = "graph maximized";

    /** The DETAILS_MIN - String constant defining details view. */
    public static final String DETAILS_MIN = "details minimized";

    /** The DETAILS_MAX - String constant defining details maximize view. */
    public static final String DETAILS_MAX = "details maximized";

    /** The VIEW_CHANGED - String constant defining the view changed event. */
    public static final String VIEW_CHANGED = "view changed";

    /** The VIEW_UPDATED - String constant defining view updation. */
    public static final String VIEW_UPDATED = "view updated";

    /** The CUSTOM_TEMPLATE_CREATED - String constant for template. */
    public static final String CUSTOM_TEMPLATE_CREATED =
            "custom template created";

    /**
     * Each getUIString call runs once, at interface initialization, so the 23 entries are fixed
     * after that and later changes to the bundle are not picked up. The order is as written, from
     * "clusters" to "websphere_xs_node", and the trailing comma adds no element.
     */
    public static final String[] componentTypeList =
        {
            GuiNewclientLocalizedMessages.getUIString("clusters"),
            GuiNewclientLocalizedMessages.getUIString("web_servers"),
            GuiNewclientLocalizedMessages.getUIString("application_servers"),
            GuiNewclientLocalizedMessages.getUIString("databases"),
            GuiNewclientLocalizedMessages.getUIString("dns_nis_services"),
            GuiNewclientLocalizedMessages.getUIString("nfs_services"),
            GuiNewclientLocalizedMessages.getUIString(
                "maually_added_components"),
            GuiNewclientLocalizedMessages.getUIString("subnets"),
            GuiNewclientLocalizedMessages.getUIString("vlans"),
            GuiNewclientLocalizedMessages.getUIString("ldaps"),
            GuiNewclientLocalizedMessages.getUIString("load_balancers"),
            GuiNewclientLocalizedMessages.getUIString("routers"),
            GuiNewclientLocalizedMessages.getUIString("switches"),
            GuiNewclientLocalizedMessages.getUIString("firewalls"),
            GuiNewclientLocalizedMessages.getUIString("hosts"),
            GuiNewclientLocalizedMessages.getUIString("other_ip_devices"),
            GuiNewclientLocalizedMessages.getUIString("unknown_servers"),
            GuiNewclientLocalizedMessages.getUIString("weblogic_domain"),
            GuiNewclientLocalizedMessages.getUIString("websphere_server"),
            GuiNewclientLocalizedMessages.getUIString("websphere_cell"),
            GuiNewclientLocalizedMessages.getUIString("websphere_node"),
            GuiNewclientLocalizedMessages.getUIString("websphere_xs_cache"),
            GuiNewclientLocalizedMessages.getUIString("websphere_xs_node"),
        };

    /**
     * The 25 entries run in the order written, from ClusterDataStructure to
     * WebSphereXSCacheNodeDataStructure. Each comes from Class.getName on an imported class, so
     * renaming or moving one of those classes either changes the string or breaks compilation
     * instead of leaving a stale literal. Evaluating the class literals at interface
     * initialization requires every listed class to be on the class path at that moment.
     */
    public static final String[] componentTypeClassList =
        {
            ClusterDataStructure.class.getName(),
            ApacheDataStructure.class.getName(),
            IPlanetDataStructure.class.getName(),
            WebServerDataStructure.class.getName(),
            J2EEServerDataStructure.class.getName(),
            DatabaseDataStructure.class.getName(),
            DnsDataStructure.class.getName(),
            NfsDataStructure.class.getName(),
            ManualComponentDataStructure.class.getName(),
            IpSubnetDataStructure.class.getName(),
            VLanDataStructure.class.getName(),
            LdapDataStructure.class.getName(),
            LoadBalancerDataStructure.class.getName(),
            RouterDataStructure.class.getName(),
            SwitchDataStructure.class.getName(),
            FirewallDataStructure.class.getName(),
            ComputerSystemDataStructure.class.getName(),
            IpDeviceDataStructure.class.getName(),
            UnknownServersDataStructure.class.getName(),
            WebLogicDomainDataStructure.class.getName(),
            WebSphereServerDataStructure.class.getName(),
            WebSphereCellDataStructure.class.getName(),
            WebSphereNodeDataStructure.class.getName(),
            WebSphereXSCacheDataStructure.class.getName(),
            WebSphereXSCacheNodeDataStructure.class.getName(),
        };
}
