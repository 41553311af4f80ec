/*
 * Defines shared constants for building views: codes for view kinds, element kinds and object
 * kinds, arrays of topology model classes grouped by role, fixed navigation node ID strings,
 * cluster type keys and localized display names. All values are fixed when the class is
 * initialized: static fields and static blocks run top to bottom, so each private list is filled
 * by its block before the public array below it is copied from it. The operating-system class list
 * is the only value that depends on runtime settings, through a system property or a Props flag,
 * and it is read only once. The one method decides whether an object counts as manually added from
 * the name of the user that owns it.
 */
package com.seldelor.proxy.viewmgr;

import com.seldelor.platform.util.Props;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members and no per-instance state, so every value below is settled once, when
 * the class is first initialized, and is then shared by all callers.
 */
public class ViewMetaEnum
{
    /**
     * View kind codes 0 to 2, kept apart from the element and object codes below, which reuse the
     * same numbers.
     */
    public static final int TOP_LEVEL_VIEW = 0;

    public static final int TREE_VIEW_TYPE = 1;

    public static final int GRAPH_VIEW_TYPE = 2;

    /**
     * Element kind codes for items inside a view; GRAPH_NODE is 0 like TOP_LEVEL_VIEW and
     * MODEL_OBJECT, so a code is only meaningful when compared within its own group.
     */
    public static final int GRAPH_NODE = 0;

    public static final int GRAPH_LINK = 1;

    public static final int TREE_NODE = 2;

    /**
     * Built with new String, so this reference is a separate object from any equal literal
     * elsewhere; compare it with equals, because == against the same text written as a literal
     * gives false.
     */
    public static final String TOP_LEVEL_VIEW_REFERRER_COMPONENT = new String("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");

    /**
     * Distinguishes objects taken from the topology model (0) from nodes that exist only to
     * structure navigation (1).
     */
    public static final int MODEL_OBJECT = 0;

    public static final int NAVIGATIONAL_OBJECT = 1;

    /**
     * Text shown in place of an attribute that has no value.
     */
    public static final String DEFAULT_NULL_ATTRIBUTE_VALUE = "Unknown";

    /**
     * Placeholder names used when the domain or platform of an object cannot be determined; each
     * is a plain literal, so the text itself is what callers match on.
     */
    public static final String UNKNOWN_DOMAIN_NAME = "Unknown Domain";
    
    public static final String UNKNOWN_SYSTEMP = "Unknown System p";
	   
    public static final String UNKNOWN_SYSTEMI = "Unknown System i";
    
    public static final String UNKNOWN_SUNFIRE = "Unknown SunFire";
    
    public static final String UNKNOWN_ZSERIES = "Unknown ZSeries";

    /**
     * Working list that exists only to build the public array below; it stays private so that the
     * array is the only published form.
     */
    private static List<Class<?>> APPSERVER_TYPES_LIST = new ArrayList<Class<?>>();
    static {
        // Static blocks run in source order, so these three adds finish before the APPSERVER_TYPES
        // initializer copies the list; moving the array above this block would publish an empty
        // array.
        APPSERVER_TYPES_LIST.add(com.seldelor.platform.model.topology.app.web.apache.ApacheServer.class);
        APPSERVER_TYPES_LIST.add(com.seldelor.platform.model.topology.app.web.WebServer.class);
        APPSERVER_TYPES_LIST.add(com.seldelor.platform.model.topology.app.JavaServerProcess.class);
    }
    /**
     * ArrayList.toArray returns a new array, so this holds ApacheServer, WebServer and
     * JavaServerProcess in that order, and later changes to the list would not reach it.
     */
    public static final Class<?>[] APPSERVER_TYPES = APPSERVER_TYPES_LIST.toArray(new Class[APPSERVER_TYPES_LIST.size()]);

    
    /**
     * Same as the list above except for the third entry, J2EEServer in place of JavaServerProcess,
     * so a general Java process is not counted here unless it is a J2EEServer.
     */
    private static List<Class<?>> APPSERVER_TYPES_EXCLUDING_UNTYPED_JAVA_PROCESSES_LIST = new ArrayList<Class<?>>();
    static {
    	APPSERVER_TYPES_EXCLUDING_UNTYPED_JAVA_PROCESSES_LIST.add(com.seldelor.platform.model.topology.app.web.apache.ApacheServer.class);
    	APPSERVER_TYPES_EXCLUDING_UNTYPED_JAVA_PROCESSES_LIST.add(com.seldelor.platform.model.topology.app.web.WebServer.class);
    	APPSERVER_TYPES_EXCLUDING_UNTYPED_JAVA_PROCESSES_LIST.add(com.seldelor.platform.model.topology.app.j2ee.J2EEServer.class);
    }
    /**
     * Copied after the block above has run, giving a three-entry array in add order.
     */
    public static final Class<?>[] APPSERVER_TYPES_EXCLUDING_UNTYPED_JAVA_PROCESSES = APPSERVER_TYPES_EXCLUDING_UNTYPED_JAVA_PROCESSES_LIST.toArray(new Class[APPSERVER_TYPES_EXCLUDING_UNTYPED_JAVA_PROCESSES_LIST.size()]);
    

    /**
     * Web server classes; unlike APPSERVER_TYPES this also lists GenericWebServer.
     */
    public static final Class<?>[] WEBSERVER_TYPES = new Class<?>[] {
            com.seldelor.platform.model.topology.app.web.apache.ApacheServer.class,
            com.seldelor.platform.model.topology.app.web.WebServer.class,
            com.seldelor.platform.model.topology.app.web.GenericWebServer.class };

    /**
     * J2EE server classes, including the generic variant.
     */
    public static final Class<?>[] J2EESERVER_TYPES = new Class<?>[] { com.seldelor.platform.model.topology.app.j2ee.J2EEServer.class, com.seldelor.platform.model.topology.app.j2ee.GenericJ2EEServer.class };

    /**
     * Vendor-specific server groupings follow; the WebSphere group also holds the node and cell
     * classes, not only servers.
     */
    public static final Class<?>[] WEBLOGICSERVER_TYPES = new Class<?>[] { com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer.class, com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicAdminServer.class };

    public static final Class<?>[] WEBSPHERESERVER_TYPES = new Class<?>[] {
            com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer.class,
            com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode.class,
            com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.class };
    public static final Class<?>[] JBOSSSERVER_TYPES = new Class<?>[] { com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer.class };
    
    public static final Class<?>[] ORACLEAPPSERVER_TYPES = new Class<?>[] { com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer.class };

    public static final Class<?>[] DOMINOSERVER_TYPES = new Class<?>[] { com.seldelor.platform.model.topology.app.lotus.DominoServer.class };


    /**
     * Cluster classes across application servers and MQ messaging, wider than CLUSTER_TYPES, which
     * holds AppServerCluster alone.
     */
    public static final Class<?>[] ALL_CLUSTER_TYPES = new Class<?>[] {
            com.seldelor.platform.model.topology.app.AppServerCluster.class,
            com.seldelor.platform.model.topology.app.messaging.mq.MQCluster.class };
    
    /**
     * Cluster classes used for the tree grouping; MsCluster is a nested class of MsFailoverCluster
     * and is named through its outer class.
     */
    public static final Class<?>[] CLUSTER_TYPES_TREE = new Class<?>[] { 
            com.seldelor.platform.model.topology.app.AppServerCluster.class,
            com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster.class,
            com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster.class,
            com.seldelor.platform.model.topology.app.hacmp.HACMPCluster.class};
    
    /**
     * Holds only the generic application server cluster class.
     */
    public static final Class<?>[] GENERIC_CLUSTER_TYPES = new Class<?>[] {
            com.seldelor.platform.model.topology.app.GenericAppServerCluster.class };

    /**
     * Single-entry array, a subset of both ALL_CLUSTER_TYPES and CLUSTER_TYPES_TREE.
     */
    public static final Class<?>[] CLUSTER_TYPES = new Class<?>[] { com.seldelor.platform.model.topology.app.AppServerCluster.class };

    /**
     * Application server and computer system classes, each with its generic variant; this list
     * also seeds PROVIDER_TYPES_LIST.
     */
    private static List<Class<?>> DEPENDENT_TYPES_LIST = new ArrayList<Class<?>>();
    static {
        DEPENDENT_TYPES_LIST.add(com.seldelor.platform.model.topology.app.AppServer.class);
        DEPENDENT_TYPES_LIST.add(com.seldelor.platform.model.topology.app.GenericAppServer.class);
        DEPENDENT_TYPES_LIST.add(com.seldelor.platform.model.topology.sys.ComputerSystem.class);
        DEPENDENT_TYPES_LIST.add(com.seldelor.platform.model.topology.sys.GenericComputerSystem.class);
    }
    /**
     * Four-entry array in the order the block above adds them.
     */
    public static final Class<?>[] DEPENDENT_TYPES = DEPENDENT_TYPES_LIST.toArray(new Class[DEPENDENT_TYPES_LIST.size()]);

    /**
     * Built from DEPENDENT_TYPES_LIST plus extra classes, so every dependent type is also a
     * provider type.
     */
    private static List<Class<?>> PROVIDER_TYPES_LIST = new ArrayList<Class<?>>();
    static {
        // Add all DEPENDENT_TYPES
        for (Class<?> clazz : DEPENDENT_TYPES_LIST) {
            // The copy relies on the dependent list block having already run, which source order
            // ensures, and it places the four dependent types first, at indices 0 to 3.
            PROVIDER_TYPES_LIST.add(clazz);
        }
        // The service classes and cluster classes come after the copied dependent types.
        PROVIDER_TYPES_LIST.add(com.seldelor.platform.model.topology.sys.Service.class);
        PROVIDER_TYPES_LIST.add(com.seldelor.platform.model.topology.sys.GenericService.class);
        PROVIDER_TYPES_LIST.add(com.seldelor.platform.model.topology.app.AppServerCluster.class);
        PROVIDER_TYPES_LIST.add(com.seldelor.platform.model.topology.app.GenericAppServerCluster.class);
        // ComputerSystem and GenericComputerSystem are already in the list from the copy, so the
        // final array has 10 entries with each of these two at indices 2 and 3 and again at 8 and
        // 9; membership checks give the same answer either way, but a loop over the array visits
        // them twice.
        PROVIDER_TYPES_LIST.add(com.seldelor.platform.model.topology.sys.ComputerSystem.class);
        PROVIDER_TYPES_LIST.add(com.seldelor.platform.model.topology.sys.GenericComputerSystem.class);
    }
    /**
     * Ten-entry array copied once the block above has finished.
     */
    public static final Class<?>[] PROVIDER_TYPES = PROVIDER_TYPES_LIST.toArray(new Class[PROVIDER_TYPES_LIST.size()]);

    // Navigation Node IDs:
    public static final String CLUSTERS_NAVIGATION_NODE_ID = "ClustersNav";
    /**
     * Navigation node IDs are matched by their string values, so changing a value breaks any
     * lookup made with the old text, even when the constant name stays the same.
     */
    public static final String LOAD_BALANCED_CLUSTERS_NAVIGATION_NODE_ID = "LoadBalancedClustersNav";
    public static final String VENDOR_SPECIFIC_CLUSTERS_NAVIGATION_NODE_ID = "VendorSpecificClustersNav";
    public static final String MANUALLY_ADDED_CLUSTERS_NAVIGATION_NODE_ID = "ManuallyAddedClustersNav";
    public static final String VERITAS_CLUSTER_SERVERS_NAVIGATION_NODE_ID = "VeritasClusterServersNav";
    public static final String HACMP_CLUSTER_SERVERS_NAVIGATION_NODE_ID = "HACMPClusterServersNav";
    public static final String MSCLUSTER_SERVERS_NAVIGATION_NODE_ID = "MSClusterServersNav";
    public static final String WEB_SERVER_CLUSTERS_NAVIGATION_NODE_ID = "WebServerClustersNav";
    public static final String WEBLOGIC_CLUSTERS_NAVIGATION_NODE_ID = "WebLogicClustersNav";
    public static final String JBOSS_CLUSTERS_NAVIGATION_NODE_ID = "JBossClustersNav";
    public static final String WEBSPHERE_CLUSTERS_NAVIGATION_NODE_ID = "WebSphereClustersNav";
    public static final String WEBSPHERE_XS_CACHES_NAVIGATION_NODE_ID = "WebSphereXSCachesNav";
    public static final String ORACLEAPP_CLUSTERS_NAVIGATION_NODE_ID = "OracleAppClustersNav";
    public static final String MYSAP_CLUSTERS_NAVIGATION_NODE_ID = "MySAPClustersNav";
    public static final String J2EE_APP_SERVER_CLUSTERS_NAVIGATION_NODE_ID = "J2EEAppServerClustersNav";
    public static final String MISCONFIGURED_CLUSTERS_NAVIGATION_NODE_ID = "MisconfiguredClustersNav";    
    public static final String OTHER_CLUSTERS_NAVIGATION_NODE_ID = "OtherClustersNav";
    public static final String APPLICATIONS_NAVIGATION_NODE_ID = "ApplicationsNav";
    public static final String OTHER_SERVERS_NAVIGATION_NODE_ID = "OtherServersNav";
    public static final String CUSTOM_SERVERS_NAVIGATION_NODE_ID = "CustomServersNav";
    public static final String MESSAGING_SERVERS_NAVIGATION_NODE_ID = "MessagingServersNav";
    public static final String UNKNOWN_SERVERS_NAVIGATION_NODE_ID = "UnknownServersNav";
    public static final String MANUALLY_ADDED_SERVERS_NAVIGATION_NODE_ID = "ManuallyAddedServersNav";
    public static final String BUSINESS_SERVICES_NAVIGATION_NODE_ID = "BusinessServicesNav";
    public static final String NETWORK_TIER_NAVIGATION_NODE_ID = "NetworkTierNav";
    public static final String SWITCHES_NAVIGATION_NODE_ID = "SwitchesNav";
    /**
     * The value does not follow the constant name here or on the next line: the infrastructure
     * software node is "AppTierNav" and the system tier node is "ComputeTierNav".
     */
    public static final String INFRASTRUCTURE_SOFTWARE_NAVIGATION_NODE_ID = "AppTierNav";
    public static final String SYSTEM_TIER_NAVIGATION_NODE_ID = "ComputeTierNav";
    public static final String COMPUTER_SYSTEMS_NAVIGATION_NODE_ID = "ComputerSystemsNav";
    public static final String SYSPLEX_NAVIGATION_NODE_ID = "SysplexNav";
    public static final String VIRTUAL_CENTER_NAVIGATION_NODE_ID = "VirtualCentersNav";
    public static final String ORACLE_RAC_NAVIGATION_NODE_ID = "OracleRACNav";
    public static final String ORACLE_ASM_NAVIGATION_NODE_ID = "OracleASMNav";
	
    // Cluster types:
    public static final String J2EESERVER_CLUSTER_TYPE = "J2EEServer";    
    /**
     * Cluster type keys; several reuse a server class name as text, for example the WebLogic key
     * is "WebLogicServer" and the J2EE key above is "J2EEServer".
     */
    public static final String WEBSERVER_CLUSTER_TYPE = "WebServer";
    public static final String OTHER_CLUSTER_TYPE = "OtherServer";
    public static final String MISCONFIGURED_CLUSTER_TYPE = "MisconfiguredServer";
    /**
     * Key for a cluster that has no members, as opposed to one whose members are misconfigured.
     */
    public static final String EMPTY_CLUSTER_TYPE = "EmptyCluster";
    public static final String WEBLOGIC_CLUSTER_TYPE = "WebLogicServer";
    public static final String WEBSPHERE_CLUSTER_TYPE = "WebSphereServer";
    public static final String ORACLEAPP_CLUSTER_TYPE = "OracleAppServer";
    public static final String DOMINO_CLUSTER_TYPE = "Domino";
    public static final String JBOSS_CLUSTER_TYPE = "JBossServer";
    /**
     * Key for clusters added by hand, next to the discovered cluster categories.
     */
    public static final String MANUALLY_ADDED_CLUSTER_TYPE = "ManuallyAddedCluster";
   
    /**
     * Operating system classes; whether MacOS is included is decided at class initialization, so
     * this list can hold three or four entries.
     */
    private static List<Class<?>> CSTYPE_OSES_LIST = new ArrayList<Class<?>>();
    static {
    	// The system property is read once, during class initialization; setting it after this
    	// class is loaded has no effect on CSTYPE_OSES.
    	String enableSystemSensorProp = System.getProperty("com.seldelor.discover.agent.MacOSComputerSystemSensor.enabled"); 
		// "true".equals also handles a missing property, which comes back as null, and the match
		// is case sensitive, so "TRUE" does not enable MacOS; in that case the Props flag still
		// can, and because || short-circuits, Props is consulted only when the property is not
		// exactly "true".
		if (("true".equals(enableSystemSensorProp)) || (Props.getEnableMacOSComputerSystemSensor())){
        	// When enabled, MacOS is added before the other classes, so it sits at index 0 and
        	// shifts the rest by one.
        	CSTYPE_OSES_LIST.add(com.seldelor.platform.model.topology.sys.mac.MacOS.class);
        }
    	CSTYPE_OSES_LIST.add(com.seldelor.platform.model.topology.sys.tru64.Tru64.class);
    	CSTYPE_OSES_LIST.add(com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem.class);
    	CSTYPE_OSES_LIST.add(com.seldelor.platform.model.topology.sys.zOS.ZOS.class);
    }
    /**
     * Copied after the block above, so its length is 4 with MacOS enabled and 3 without.
     */
    public static final Class<?>[] CSTYPE_OSES = CSTYPE_OSES_LIST.toArray(new Class[CSTYPE_OSES_LIST.size()]);

    /**
     * Display names are looked up by key once, during class initialization, and kept in final
     * fields; anything that changes what getUIString returns later does not reach these values.
     */
    public static final String CLUSTERS                         = ProxyViewmgrLocalizedMessages.getUIString("displayname_clusters");
    public static final String LOAD_BALANCED_CLUSTERS           = ProxyViewmgrLocalizedMessages.getUIString("displayname_load_balanced_clusters");
    public static final String VENDOR_SPECIFIC_CLUSTERS          = ProxyViewmgrLocalizedMessages.getUIString("displayname_vendorspecific_clusters");
    public static final String MANUALLY_ADDED_CLUSTERS          = ProxyViewmgrLocalizedMessages.getUIString("displayname_manually_added_clusters");    
    public static final String WEB_SERVER_CLUSTERS              = ProxyViewmgrLocalizedMessages.getUIString("displayname_web_server_clusters");    
    public static final String WEBLOGIC_CLUSTERS                = ProxyViewmgrLocalizedMessages.getUIString("displayname_weblogic_clusters");
    public static final String WEBSPHERE_CLUSTERS               = ProxyViewmgrLocalizedMessages.getUIString("displayname_websphere_clusters");
    public static final String ORACLEAPPSERVER_CLUSTERS         = ProxyViewmgrLocalizedMessages.getUIString("displayname_oracle_application_server_clusters");
    public static final String J2EE_APP_SERVER_CLUSTERS         = ProxyViewmgrLocalizedMessages.getUIString("displayname_j2ee_server_clusters");
    public static final String MISCONFIGURED_CLUSTERS           = ProxyViewmgrLocalizedMessages.getUIString("displayname_misconfigured_clusters");
    public static final String OTHER_CLUSTERS                   = ProxyViewmgrLocalizedMessages.getUIString("displayname_other_clusters");
    
    /**
     * Operating system and platform display names, paired with the navigation IDs defined further
     * down, for example LINUX with LINUX_NAVIGATION_ID.
     */
    public static final String SUN_SPARC                        = ProxyViewmgrLocalizedMessages.getUIString("displayname_solaris");
    public static final String HP_UX                            = ProxyViewmgrLocalizedMessages.getUIString("displayname_hpux");
    public static final String TRU64                            = ProxyViewmgrLocalizedMessages.getUIString("displayname_tru64");    
    public static final String AIX                              = ProxyViewmgrLocalizedMessages.getUIString("displayname_aix");
    public static final String WPAR 			                = ProxyViewmgrLocalizedMessages.getUIString("displayname_wpar");
    public static final String VMWAREESX                        = ProxyViewmgrLocalizedMessages.getUIString("displayname_vmwareesx");
    public static final String FREEBSD                          = ProxyViewmgrLocalizedMessages.getUIString("displayname_freebsd");
    public static final String DOS                              = ProxyViewmgrLocalizedMessages.getUIString("displayname_dos");
    public static final String DARWIN                           = ProxyViewmgrLocalizedMessages.getUIString("displayname_darwin");
    public static final String NETWARE                          = ProxyViewmgrLocalizedMessages.getUIString("displayname_netware");
    public static final String SYSTEMP                     		= ProxyViewmgrLocalizedMessages.getUIString("displayname_systemp");
    public static final String SYSTEMI                          = ProxyViewmgrLocalizedMessages.getUIString("displayname_systemi");
    public static final String HMC				                = ProxyViewmgrLocalizedMessages.getUIString("displayname_hmc");
    public static final String SUNFIRE                          = ProxyViewmgrLocalizedMessages.getUIString("displayname_sunfire");
    public static final String SC				                = ProxyViewmgrLocalizedMessages.getUIString("displayname_sc");
    public static final String DSD				                = ProxyViewmgrLocalizedMessages.getUIString("displayname_dsd");
    public static final String VIOS				                = ProxyViewmgrLocalizedMessages.getUIString("displayname_vios"); 
    public static final String IVM				                = ProxyViewmgrLocalizedMessages.getUIString("displayname_ivm");
    public static final String LINUX                            = ProxyViewmgrLocalizedMessages.getUIString("displayname_linux");
    public static final String MACOS                            = ProxyViewmgrLocalizedMessages.getUIString("displayname_macos");
    public static final String WINDOWS                          = ProxyViewmgrLocalizedMessages.getUIString("displayname_windows");
    public static final String OPENVMS                          = ProxyViewmgrLocalizedMessages.getUIString("displayname_openvms");
    public static final String LPAR                             = ProxyViewmgrLocalizedMessages.getUIString("displayname_lpar");
    public static final String ZSERIES                          = ProxyViewmgrLocalizedMessages.getUIString("displayname_z_series");
    public static final String ZOS                  			= ProxyViewmgrLocalizedMessages.getUIString("displayname_zos");
    public static final String OTHER_COMPUTER_SYSTEMS           = ProxyViewmgrLocalizedMessages.getUIString("displayname_other_computer_systems");
    public static final String MANUALLY_ADDED_COMPUTER_SYSTEMS = ProxyViewmgrLocalizedMessages.getUIString("displayname_manually_added_systems");

    /**
     * Web server, J2EE server and mail server display names, looked up the same way, once at class
     * initialization.
     */
    public static final String WEB_SERVERS                        	= ProxyViewmgrLocalizedMessages.getUIString("displayname_web_servers");
    public static final String APACHE                             	= ProxyViewmgrLocalizedMessages.getUIString("displayname_apache");
    public static final String SUNONE                             	= ProxyViewmgrLocalizedMessages.getUIString("displayname_sun_one");
    public static final String IIS                                	= ProxyViewmgrLocalizedMessages.getUIString("displayname_iis");
    public static final String OTHER_WEB_SERVERS                  	= ProxyViewmgrLocalizedMessages.getUIString("displayname_other_web_servers");
    public static final String MANUALLY_ADDED_WEB_SERVERS         	= ProxyViewmgrLocalizedMessages.getUIString("displayname_manually_added_web_servers");
    public static final String J2EE_SERVERS                       	= ProxyViewmgrLocalizedMessages.getUIString("displayname_j2ee_servers");    
    public static final String WEBLOGIC                          	= ProxyViewmgrLocalizedMessages.getUIString("displayname_weblogic");
    public static final String WEBLOGIC_DOMAINS                   	= ProxyViewmgrLocalizedMessages.getUIString("displayname_weblogic_domains");
    public static final String WEBSPHERE                         	= ProxyViewmgrLocalizedMessages.getUIString("displayname_websphere");
    public static final String WEBSPHERE_NODES                    	= ProxyViewmgrLocalizedMessages.getUIString("displayname_websphere_nodes");
    public static final String WEBSPHERE_CELLS                    	= ProxyViewmgrLocalizedMessages.getUIString("displayname_websphere_cells");
    public static final String JBOSS                             	= ProxyViewmgrLocalizedMessages.getUIString("displayname_jboss");
    public static final String ORACLEAPP                          	= ProxyViewmgrLocalizedMessages.getUIString("displayname_oracle_application_server");
    public static final String MYSAP_JAVA                         	= ProxyViewmgrLocalizedMessages.getUIString("displayname_mysap_java_servers");
    public static final String OTHER_J2EE_SERVERS                 	= ProxyViewmgrLocalizedMessages.getUIString("displayname_other_j2ee_servers");
    public static final String MANUALLY_ADDED_J2EE_SERVERS        	= ProxyViewmgrLocalizedMessages.getUIString("displayname_manually_added_j2ee_servers");
    public static final String LOTUS_DOMINO                       	= ProxyViewmgrLocalizedMessages.getUIString("displayname_lotus_domino");
    public static final String EXCHANGE_SERVERS                   	= ProxyViewmgrLocalizedMessages.getUIString("displayname_exchange_server");
    
    /**
     * Database display names, plus Citrix and MQ manager names that sit in this group.
     */
    public static final String DATABASES                          	= ProxyViewmgrLocalizedMessages.getUIString("displayname_databases");
    public static final String ORACLE                             	= ProxyViewmgrLocalizedMessages.getUIString("displayname_oracle");
    public static final String SYBASE                             	= ProxyViewmgrLocalizedMessages.getUIString("displayname_sybase");
    public static final String DB2                                	= ProxyViewmgrLocalizedMessages.getUIString("displayname_db2");
    public static final String IDS                                	= ProxyViewmgrLocalizedMessages.getUIString("displayname_ids");
    public static final String OTHER_DATABASES                    	= ProxyViewmgrLocalizedMessages.getUIString("displayname_other_databases");
    public static final String MANUALLY_ADDED_DATABASES           	= ProxyViewmgrLocalizedMessages.getUIString("displayname_manually_added_databases");
    public static final String CITRIX_SERVER                      	= ProxyViewmgrLocalizedMessages.getUIString("displayname_Citrix_Server");
    public static final String MQMANAGER                      		= ProxyViewmgrLocalizedMessages.getUIString("displayname_MQManager");

    /**
     * Group display names for messaging, custom, manually added and unknown servers and for
     * computer systems.
     */
    public static final String MESSAGING_SERVERS                  	= ProxyViewmgrLocalizedMessages.getUIString("displayname_messaging_servers");
    public static final String CUSTOM_SERVERS                     	= ProxyViewmgrLocalizedMessages.getUIString("displayname_custom_servers");
    public static final String MANUALLY_ADDED_SERVERS             	= ProxyViewmgrLocalizedMessages.getUIString("displayname_manually_added_servers");
    public static final String UNKNOWN_SERVERS                    	= ProxyViewmgrLocalizedMessages.getUIString("displayname_unknown_servers");
    public static final String COMPUTER_SYSTEMS                   	= ProxyViewmgrLocalizedMessages.getUIString("displayname_computer_systems");


    // Navigation Node IDs
    public static final String WEB_SERVERS_NAVIGATION_NODE_ID    = "WebServersNav";
    /**
     * Same value rule as above: these IDs are matched by their text, and the constant names do not
     * always match the values.
     */
    public static final String APACHE_NAVIGATION_NODE_ID    	 = "ApacheWebServersNav";
    public static final String SUNONE_NAVIGATION_NODE_ID    	 = "SunONEWebServersNav";
    /**
     * The value is spelled "IIsWebServiceNav", not built from the constant name.
     */
    public static final String IIS_NAVIGATION_NODE_ID    		 = "IIsWebServiceNav";
    public static final String OTHER_WEBSERVERS_NAVIGATION_NODE_ID    = "OtherWebServersNav";
    public static final String MANUALLY_ADDED_WEBSERVERS_NAVIGATION_NODE_ID = "ManuallyAddedWebServersNav";
    public static final String J2EE_SERVERS_NAVIGATION_NODE_ID    = "J2EEAppServersNav";
    public static final String WEBLOGIC_NAVIGATION_ID            = "WeblogicNav";
    public static final String WEBLOGIC_DOMAIN_NAVIGATION_ID    = "WeblogicDomainsNav";
    public static final String WEBSPHERE_NAVIGATION_ID            = "WebSphereNav";
    public static final String WEBSPHERE_CELLS_NAVIGATION_ID    = "WebSphereCellsNav";
    public static final String WEBSPHERE_NODES_NAVIGATION_ID    = "WebSphereNodesNav";
    public static final String WEBSPHERE_XS_NODES_NAVIGATION_ID    = "WebSphereXSNodesNav";
    public static final String JBOSS_NAVIGATION_NODE_ID            = "JBossNav";
    public static final String MYSAP_JAVA_NAVIGATION_NODE_ID    = "mySAPNav";
    public static final String ORACLEAPP_NAVIGATION_NODE_ID        = "OracleAppNav";
    public static final String OTHER_J2EE_SERVERS_NAVIGATION_ID = "OtherJ2EEServersNav";
    /**
     * The value is "ManualJ2EEServersNav", shorter than the constant name suggests.
     */
    public static final String MANUALLY_ADDED_J2EE_SERVERS_NAVIGATION_ID    = "ManualJ2EEServersNav";
    public static final String MQSUBSYSTEMS_NAVIGATION_ID = "MQSubsystemsNav";
    public static final String LOTUS_DOMINO_NAVIGATION_NODE_ID    = "LotusDominoNav";
    public static final String EXCHANGE_NAVIGATION_NODE_ID    = "ExchangeNav";
    public static final String EXCHANGE_SERVER_NAVIGATION_NODE_ID    = "ExchangeServerNav";
    public static final String EXCHANGE_PROTOCOL_VIRTUAL_SERVER_NAVIGATION_NODE_ID    = "ExchangeProtocolVirtualServerNav";
    /**
     * Exchange 2007 role nodes each get their own ID, separate from the general Exchange server
     * and protocol virtual server nodes above.
     */
    public static final String EXCHANGE_2007_GROUP_NAVIGATION_NODE_ID    = "Exchange2007GroupNav";
    public static final String EXCHANGE_2007_MAILBOX_SERVER_NAVIGATION_NODE_ID    = "Exchange2007ServerMailBoxNav";
    public static final String EXCHANGE_2007_CLIENTACCESS_SERVER_NAVIGATION_NODE_ID    = "Exchange2007ServerClientNav";
    public static final String EXCHANGE_2007_HUB_SERVER_NAVIGATION_NODE_ID    = "Exchange2007ServerHubNav";
    public static final String EXCHANGE_2007_EDGE_SERVER_NAVIGATION_NODE_ID    = "Exchange2007ServerEdgeNav";
    public static final String EXCHANGE_2007_UM_SERVER_NAVIGATION_NODE_ID   = "Exchange2007ServerUMNav";

    public static final String MYSAP_ABAP_NAVIGATION_NODE_ID    = "mySAPABAPNav";

    /**
     * Database navigation IDs; DB2 subsystems get a node separate from DB2 databases.
     */
    public static final String DATABASES_NAVIGATION_NODE_ID                 = "DatabasesNav";
    public static final String ORACLE_NAVIGATION_NODE_ID                    = "OracleDatabasesNav";
    public static final String SYBASE_NAVIGATION_NODE_ID                    = "SybaseDatabasesNav";
    public static final String DB2_NAVIGATION_NODE_ID                       = "Db2DatabasesNav";
    public static final String DB2_SUBSYSTEM_NAVIGATION_NODE_ID             = "Db2SubsystemsNav";

    public static final String IDS_NAVIGATION_NODE_ID                       = "IDSDatabasesNav";
    public static final String OTHER_DATABASES_NAVIGATION_NODE_ID           = "OtherDatabasesNav";
    public static final String MANUALLY_ADDED_DATABASES_NAVIGATION_NODE_ID  = "ManuallyAddedDatabasesNav";

    /**
     * Navigation IDs for CICS regions and IMS subsystems, which sit apart from the database IDs
     * above.
     */
    public static final String CICS_REGION_NAVIGATION_NODE_ID               = "CICSRegionsNav";
    public static final String IMS_SUBSYSTEMS_NAVIGATION_NODE_ID            = "IMSSubsystemsNav";

    /**
     * Operating system and platform navigation IDs, matched by text like the other IDs.
     */
    public static final String SUN_SPARC_NAVIGATION_ID                        = "SunSparcNav";
    public static final String HP_UX_NAVIGATION_ID                            = "HpUxNav";
    public static final String TRU64_NAVIGATION_ID                            = "Tru64Nav";    
    public static final String AIX_NAVIGATION_ID                              = "AixNav";
    public static final String WPAR_NAVIGATION_ID                             = "WparNav";
    public static final String i5OS_NAVIGATION_ID                             = "i5OSNav";
    public static final String VIRTUAL_SYSTEMS_NAVIGATION_ID                  = "VirtualSystemsNav";
    public static final String VMWAREESX_NAVIGATION_ID                        = "VMwareESXNav";
    
    /**
     * VMware data center, cluster and virtual switch nodes, kept apart from the ESX host node
     * above.
     */
    public static final String VMWARE_DATACENTER_NAVIGATION_NODE_ID             = "VMWareDataCenterNav";   
    public static final String VMWARE_CLUSTER_NAVIGATION_NODE_ID                = "VMWareClusterNav";
    public static final String VMWARE_VIRTUAL_SWITCH_NAVIGATION_NODE_ID         = "VMWareVirtualSwitchNav";

    public static final String HYPERV_NAVIGATION_ID                             = "HyperVNav";
    public static final String FREEBSD_NAVIGATION_ID                          = "FreeBSDNav";
    public static final String DOS_NAVIGATION_ID                              = "DosNav";
    public static final String DARWIN_NAVIGATION_ID                           = "DarwinNav";
    public static final String NETWARE_NAVIGATION_ID                          = "NetwareNav";
    /**
     * The value is "SystempNav", which keeps the lower-case p of the constant name.
     */
    public static final String SYSTEMP_NAVIGATION_ID                     = "SystempNav";
    public static final String SYSTEMI_NAVIGATION_ID                          = "SystemiNav";
    public static final String HMC_NAVIGATION_ID                              = "HMCNav";
    public static final String SUNFIRE_NAVIGATION_ID                          = "SunFireNav";
    public static final String SC_NAVIGATION_ID                               = "SCNav";
    public static final String DSD_NAVIGATION_ID                              = "DSDNav";
    public static final String VIOS_NAVIGATION_ID                             = "VIOSNav";
    public static final String IVM_NAVIGATION_ID                              = "IVMNav";
    public static final String LINUX_NAVIGATION_ID                          = "LinuxNav";
    public static final String MACOS_NAVIGATION_ID                            = "MacOSNav";
    public static final String WINDOWS_NAVIGATION_ID                        = "WindowsNav";    
    public static final String OPENVMS_NAVIGATION_ID                        = "OpenVmsNav";
    public static final String LPAR_NAVIGATION_ID                             = "LPARNav";
    public static final String ZVMGUEST_NAVIGATION_ID						= "ZVMGuestNav";
    public static final String ZSERIES_NAVIGATION_ID                     = "ZSeriesNav";
    public static final String ZOS_NAVIGATION_ID                             = "ZOSNav";    
    /**
     * The value is the short "OthersNav", not "OtherComputerSystemsNav".
     */
    public static final String OTHER_COMPUTER_SYSTEMS_NAVIGATION_ID        = "OthersNav";
    public static final String MANUALLY_ADDED_COMPUTER_SYSTEMS_NAVIGATION_ID = "ManualComputerSystemsNav";
    public static final String BLADECENTER_NAVIGATION_ID                    = "BladeCenterNav";
    /**
     * Management module node under the blade center node; its value is "MgmtModuleNav".
     */
    public static final String BLADECENTER_MANAGEMENTMODULE_TYPE_NAVIGATION_ID = "MgmtModuleNav";

    
    // Objects owned by any user other than "system" were added manually.
    public static boolean isManualObject(String userName) {
        // Compares the owner name exactly and with case, so only "system" counts as not manual;
        // "System", "admin" or an empty string all give true. Because equals is called on
        // userName, a null name throws NullPointerException instead of returning a result.
        return (!userName.equals("system"));
    }
    
}
