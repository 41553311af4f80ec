/*
 * Holds string constants that name topology graphs and navigation, definition and edit trees, plus
 * one check, isDeprecatedTopology, that tests a name against six of the graph constants. The class
 * is not a Java enum and keeps no state, so callers read the fields directly. Names are compared
 * by exact, case-sensitive string equality. Values come in two styles, spaced phrases such as
 * "Physical Infrastructure Topology" and joined words such as "SystemzTopology", so a caller must
 * match the exact value rather than a normalized form.
 */
package com.seldelor.proxy.api.presentation.common;

/**
 * Every member is static, so nothing depends on an instance, though the default public constructor
 * can still create one.
 */
public class ViewDefinerEnum {

	/**
	 * The value reads Application Infrastructure Topology without the word Software, so searching
	 * by value and searching by constant name find different text.
	 */
	public static final String GRAPH_APPLICATION_SOFTWARE_INFRASTRUCTURE =	"Application Infrastructure Topology";
	public static final String GRAPH_APPLICATION_DRILLDOWN_SOFTWARE_INFRASTRUCTURE = "Application Drilldown Software Infrastructure Topology";
    public static final String GRAPH_APPLICATION_PHYSICAL_INFRASTRUCTURE = "Application Physical Infrastructure Topology";
	public static final String GRAPH_BUSINESS_APPLICATION_INFRASTRUCTURE = "Business Application Infrastructure Topology";
	public static final String GRAPH_BUSINESS_APPLICATIONS = "Business Applications Topology";
	public static final String GRAPH_PHYSICAL_INFRASTRUCTURE = "Physical Infrastructure Topology";
	public static final String GRAPH_SWITCH_IPDEVICES_MAPPING = "Switch-IP Devices Topology";
	public static final String GRAPH_SWITCH_APPS_MAPPING = "Switch-Apps Topology";
	public static final String GRAPH_BUSINESS_SERVICE_SOFTWARE_INFRASTRUCTURE = "Business Service Software Infrastructure Topology";
	public static final String GRAPH_BUSINESS_SERVICE_PHYSICAL_INFRASTRUCTURE =	"Business Service Physical Infrastructure Topology";
	public static final String GRAPH_COLLECTION_SOFTWARE_INFRASTRUCTURE = "Collection Software Infrastructure Topology";
	public static final String GRAPH_COLLECTION_PHYSICAL_INFRASTRUCTURE = "Collection Physical Infrastructure Topology";
	public static final String GRAPH_COLLECTION_MEMBERSHIP_TOPOLOGY = "Collection Membership Topology";
	public static final String GRAPH_COLLECTION_RELATIONSHIP_TOPOLOGY = "Collection Relationship Topology";
	public static final String GRAPH_CITRIX_FARM_INFRASTRUCTURE = "Citrix Farm Infrastructure Topology";
	public static final String GRAPH_VERITAS_CLUSTER_INFRASTRUCTURE = "Veritas Cluster Infrastructure Topology";
	public static final String GRAPH_HACMP_CLUSTER_INFRASTRUCTURE = "HACMP Cluster Infrastructure Topology";
	public static final String GRAPH_MQ_CLUSTER_INFRASTRUCTURE = "MQCluster Infrastructure Topology";
	public static final String GRAPH_WEBSPHERE_CELL_TOPOLOGY = "WebSphere Cell Topology";
	public static final String GRAPH_WEBSPHERE_XS_CACHE_INFRASTRUCTURE = "WebSphere XS Cache Infrastructure Topology";
	public static final String GRAPH_WEBSPHERE_XS_CACHE_NODE_INFRASTRUCTURE = "WebSphere XS Node Infrastructure Topology";
	/**
	 * From here to GRAPH_BLADE_CENTER_TOPOLOGY the values drop spaces and use joined words, so
	 * they do not match the spaced forms above.
	 */
	public static final String GRAPH_SUBNET_DRILLDOWN = "SubnetDrillDown";
	public static final String GRAPH_VMWARE_VIRTUAL_SERVERS_TOPOLOGY = "VmwareVirtualServersTopology";
	public static final String GRAPH_SYSTEMP_VIOS_STORAGE_TOPOLOGY = "SystempVIOSStorageTopology";
	public static final String GRAPH_LPAR_VIOS_STORAGE_TOPOLOGY = "LparStorageTopology";
	public static final String GRAPH_SYSTEMP_VIOS_NETWORK_TOPOLOGY = "SystempVIOSNetworkTopology";
	public static final String GRAPH_SYSTEMP_LPARS_TOPOLOGY = "SystempLPARsTopology";
	public static final String GRAPH_AIX_WPARS_TOPOLOGY = "AixWPARsTopology";
	public static final String GRAPH_SUNFIRE_DSDS_TOPOLOGY = "SunfireDSDsTopology";
	public static final String GRAPH_SYSTEMZ_TOPOLOGY = "SystemzTopology";
	public static final String GRAPH_SYSTEMZOS_TOPOLOGY = "SystemzOSTopology";
	public static final String GRAPH_BLADE_CENTER_TOPOLOGY = "BladeCenterTopology";
	/**
	 * The CSM and SysImager values follow one pattern and differ only in the cluster prefix, so
	 * the whole string must be compared to tell them apart.
	 */
	public static final String GRAPH_CSM_CLUSTER = "CSM Cluster Topology";
	public static final String GRAPH_CSM_L2_DEP = "CSM Cluster L2 Dependencies Topology";
	public static final String GRAPH_CSM_SYS_DEP = "CSM Cluster System Dependencies Topology";
	public static final String GRAPH_SYSIMAGER_CLUSTER = "SysImager Cluster Topology";
	public static final String GRAPH_SYSIMAGER_L2_DEP = "SysImager Cluster L2 Dependencies Topology";
	public static final String GRAPH_SYSIMAGER_SYS_DEP = "SysImager Cluster System Dependencies Topology";
	/**
	 * This is the only value that is lowercase and has an underscore, so an equality check against
	 * a differently cased name fails.
	 */
	public static final String GRAPH_AFFINITY_TOPOLOGY = "affinity_topology";
	public static final String GRAPH_NODE_CENTERED_TOPOLOGY = "NodeCenteredTopology";
	public static final String GRAPH_NETFLOW_TOPOLOGY = "NetFlowTopology"; 
	public static final String GRAPH_EXCHANGE2007_INFRASTRUCTURE ="Exchange2007 Topology";
	public static final String GRAPH_HYPERV_TOPOLOGY ="HyperV Virtual System Topology";
	public static final String GRAPH_MSCLUSTER_TOPOLOGY ="MSCluster Topology";
	

	
	
	/**
	 * These values name trees rather than graphs, and isDeprecatedTopology checks none of them.
	 */
	public static final String NAV_TREE_BUSINESS_SERVICES = "NavTreeBusinessServices";
	public static final String NAV_TREE_APPLICATIONS = "NavTreeApplications";
	public static final String NAV_TREE_COMPONENTS = "NavTreeComponents";
	public static final String NAV_TREE_PHYSICAL = "NavTreePhysical";
	public static final String INIT_VIEWS_COMPLETE = "InitViewsComplete";
	public static final String NAV_TREE_COMPOSITES = "NavTreeComposites";
	public static final String NAV_TREE_CUSTOM_VIEWS = "NavTreeCustomViews";
	public static final String DEFN_TREE_BUSINESS_SERVICES = "DefnTreeBusinessServices";
	public static final String DEFN_TREE_APPLICATIONS = "DefnTreeApplications";
	public static final String EDIT_TREE_BUSINESS_SERVICES = "EditTreeBusinessServices";
	public static final String EDIT_TREE_APPLICATIONS = "EditTreeApplications";
	public static final String DEFN_TREE_APPSERVERS = "DefnTreeAppServers";
	public static final String DEFN_TREE_APPSERVERS_CLUSTERS = "DefnTreeAppServersandClusters";
	public static final String DEFN_TREE_APPSERVERS_HOSTS = "DefnTreeAppServersandHosts";
	public static final String DEFN_TREE_APPSERVERS_CLUSTERS_SERVICES_HOSTS  = "DefnTreeAppServersClustersServicesandHosts";
	public static final String GRAPH_VMWARE_VIRTUAL_CENTER_MANAGEMENT_TOPOLOGY = "VirtualCenterManagementTopology";	
	/**
	 * This holds the same text as GRAPH_BUSINESS_APPLICATIONS, so equals on the value cannot tell
	 * which of the two constants a caller meant.
	 */
	public static final String GRAPH_BUSINESS_APLICATIONS="Business Applications Topology";
	public static final String GRAPH_ORACLE_ASM_TOPOLOGY="OracleASMTopology";
	public static final String GRAPH_ORACLE_RAC_TOPOLOGY="OracleRACTopology";
	/**
	 * This is the only constant in the class without a GRAPH_, NAV_, DEFN_, EDIT_ or INIT_ prefix.
	 */
	public static final String STORAGE_SUBSYSTEM_TOPOLOGY="StorageSubSystem Physical Topology";
	public static final String GRAPH_PIX_FIREWALL_TOPOLOGY="PixFirewallTopology";
	public static final String GRAPH_VMWARE_VC_VIRTUALSWITCH_TOPOLOGY = "VirtualCenterVirtualSwitchTopology";
	public static final String GRAPH_VMWARE_VIRTUALSWITCH_TOPOLOGY = "VirtualSwitchTopology";
	/**
	 * The two L2 values and Workloads Topology contain no ZENTERPRISE text, although their
	 * constant names do.
	 */
	public static final String GRAPH_ZENTERPRISE_WORKLOAD_ENSEMBLES_VLANS_CSES = "Workload L2 Topology";
	public static final String GRAPH_ZENTERPRISE_ENSEMBLE_WORKLOADS_VLANS_CSES = "Ensemble L2 Topology";
	public static final String GRAPH_ZENTERPRISE_ENSEMBLE_WORKLOADS = "Workloads Topology";

	/**
	 * Returns true only for six graph names: application drilldown software, application physical,
	 * collection relationship, collection physical, and both business service infrastructure
	 * views. Every other value returns false, including names that differ only in case or spacing.
	 * For example, "Collection Physical Infrastructure Topology" returns true, while "Collection
	 * Software Infrastructure Topology" returns false.
	 */
	public static boolean isDeprecatedTopology(String topologyName) {

        // Calling equals on each constant rather than on the argument means a null topologyName
        // yields false instead of throwing.
        if (GRAPH_APPLICATION_DRILLDOWN_SOFTWARE_INFRASTRUCTURE.equals(topologyName)
        		|| GRAPH_APPLICATION_PHYSICAL_INFRASTRUCTURE.equals(topologyName)
        		|| GRAPH_COLLECTION_RELATIONSHIP_TOPOLOGY.equals(topologyName)
        		|| GRAPH_COLLECTION_PHYSICAL_INFRASTRUCTURE.equals(topologyName)
        		|| GRAPH_BUSINESS_SERVICE_SOFTWARE_INFRASTRUCTURE.equals(topologyName)
        		|| GRAPH_BUSINESS_SERVICE_PHYSICAL_INFRASTRUCTURE.equals(topologyName)) {
        	
        	return true;
        }

        // Reached for null, for the empty string and for every name outside the six listed.
        return false;
	}
}
