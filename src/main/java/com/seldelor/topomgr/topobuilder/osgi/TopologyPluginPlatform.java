/*
 * Builds a fixed, in-memory registry of topology build plugins and looks up agents in it. A static
 * initializer fills the registry once, when the class loads. It creates one core plugin and
 * registers each agent by class or by fully qualified name into a named group. The isECMDB flag,
 * read at that same moment, leaves out several agents. Callers then list plugins, fetch one by
 * OSGi id, or fetch one agent's info by OSGi id and class name. Inside the nested plugin bean,
 * each group keeps its agents in registration order, and a second map indexes them by class name.
 */
package com.seldelor.topomgr.topobuilder.osgi;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.topobuilder.TopologyBuildAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.AliasesCleanupAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.AliasesJnTableCleanupAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.AppDescriptorAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.AppServerClusterAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.CMClusterDependencyAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.CitrixAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.ComputerSystemConsolidationAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.ComputerSystemTypeAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.ConnectionDependencyAgent2;
import com.ibm.cdb.topomgr.topobuilder.agents.DNSDependencyAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.DNSServiceAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.DatabaseServerCleanupAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.DependencyCleanupAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.DerivedAppToAppDependencyAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.DerivedSwitchToDeviceDependencyAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.DiscoveryLogCleanupAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.DominoClusterDomainAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.DominoConnectionAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.ExchangeDependencyAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.ExchangeServer2007Agent;
import com.ibm.cdb.topomgr.topobuilder.agents.HACMPDependencyAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.HISAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.HostDependencyAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.HostStorageConnectionAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.IpNetworkAssignmentAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.J2EEServerDeploymentAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.JBossClusterAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.JDBCDependencyAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.LDAPDependencyAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.LDAPServiceAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.MQServerAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.MSClusterAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.MssObjLinkCleanupAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.NFSDependencyAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.ObjectDisplayNameAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.ObjectRediscoveryInfoCleanupAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.ObjectsWithoutAliasesCleanupAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.OracleAppClusterAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.OracleDependencyAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.PersobjCleanupAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.PlaceholdersCleanupAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.PortAppScanConsolidationAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.RuntimeCleanupAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.SoftwareHostReferenceAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.SplitTableCleanupAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.StorageExtentCleanupAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.SystemPStorageDependencyAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.VCSDependencyAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.VlanInterfaceCleanupAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.WebConnectionDependencyAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.WebLogicDomainConsolidationAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.WebLogicServerDeploymentAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.WebSphereConnectionDependencyAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.WebSphereXSCacheDependencyAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.WeblogicClusterAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.ZVMDependencyAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.custom.dependency.CustomSqlBasedDependencyAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.l2.CDPAgent;
import com.ibm.cdb.topomgr.topobuilder.agents.l2.L2Agent;
import com.ibm.cdb.topomgr.topobuilder.agents.l2.LLDPAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
 *    Registry of topology build plugins and the agents they provide, grouped by agent group.
 */
@SuppressWarnings("squid:S130")
public class TopologyPluginPlatform {
	private static final String COPYRIGHT =     "\n\nLicensed Materials - Property of Acme Software\n5724-N55\n(C)Copyright Acme Software Ltd 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Software Ltd.\n\n";

	/**
	 * Shared with the nested plugin bean, which logs through it when an agent cannot be set up.
	 */
	private static final Logger LOG = LogFactory.getLogger(TopologyPluginPlatform.class);
	
	/**
	 * Key of the single plugin that init stores in osgiIdToPlugin. It is also handed to every
	 * agent info the plugin creates, so lookups through getAgentInfo must use this exact string.
	 */
	public static final String TOPO_PLUGIN_CORE = "com.ibm.cdb.topomgr.topobuilder.agents.core_1.0.0";
	
	/**
	 * Group names are plain keys into the plugin's group map. A group exists only once at least
	 * one agent has been added under it, and getAgentInstances returns an empty list for any other
	 * name.
	 */
	public static final String GROUP_CLEANUP = "cleanup";
	public static final String GROUP_DEPENDENCY = "dependency";
	public static final String GROUP_BACKGROUND = "background";
	public static final String GROUP_BIZAPS = "bizapps";
	public static final String GROUP_INTEGRATION = "integration";
	public static final String GROUP_DISCOVERY = "discovery";
	
	/**
	 * Evaluated once during class initialization, before the static block below. A later change in
	 * Props does not add or remove agents from the registry already built.
	 */
	private static boolean isECMDB = Props.isECMDB();	
	
	/**
	 * Must be declared above the static block. Static initializers run in source order, so moving
	 * it below would leave it null when init calls put and fail class loading.
	 */
	private static Map<String,TopologyBuildPlugin> osgiIdToPlugin = new HashMap<String,TopologyBuildPlugin>();
	
	static {
		// Runs once per class loader, so the registry is complete before any static lookup method
		// can run.
		init();
	}
	
	
	/**
	 * Order matters inside each group: every addAgent appends to that group's list, so the list
	 * order is exactly the call order here. Each isECMDB-guarded block splices its agents into
	 * that sequence only when the flag is false, and moving a call changes where the agent sits in
	 * its group.
	 */
	private static void init() {
		
		// Every agent below is attached to this one bean. Its id becomes the key stored in
		// osgiIdToPlugin once all agents are added.
		TopologyBuildPluginTmpImpl corePlugin = new TopologyBuildPluginTmpImpl(TOPO_PLUGIN_CORE);
		// Registered by name rather than by class literal, so this file has no compile-time
		// reference to that class. The name string is also the exact key later used by
		// getAgentInstance.
		corePlugin.addAgent("com.seldelor.topomgr.topobuilder.agents.RegistrationInfoAgent", GROUP_BACKGROUND);
		corePlugin.addAgent(RuntimeCleanupAgent.class, GROUP_BACKGROUND);
		corePlugin.addAgent(SplitTableCleanupAgent.class, GROUP_BACKGROUND);
		corePlugin.addAgent(PersobjCleanupAgent.class, GROUP_CLEANUP);
		corePlugin.addAgent(ObjectsWithoutAliasesCleanupAgent.class, GROUP_CLEANUP);
		corePlugin.addAgent(AliasesJnTableCleanupAgent.class, GROUP_CLEANUP);
		corePlugin.addAgent(AliasesCleanupAgent.class, GROUP_CLEANUP);
		corePlugin.addAgent(PlaceholdersCleanupAgent.class, GROUP_CLEANUP);
		corePlugin.addAgent(ObjectRediscoveryInfoCleanupAgent.class, GROUP_CLEANUP);
		corePlugin.addAgent(StorageExtentCleanupAgent.class, GROUP_CLEANUP);
		corePlugin.addAgent(VlanInterfaceCleanupAgent.class, GROUP_CLEANUP);
		corePlugin.addAgent(DependencyCleanupAgent.class, GROUP_CLEANUP);
		corePlugin.addAgent(MssObjLinkCleanupAgent.class, GROUP_BACKGROUND);
		//agents not applicable to ECMDB
		if(!isECMDB){
			corePlugin.addAgent(DatabaseServerCleanupAgent.class, GROUP_BACKGROUND);
			corePlugin.addAgent(ComputerSystemConsolidationAgent.class, GROUP_DEPENDENCY);
			corePlugin.addAgent(ComputerSystemTypeAgent.class, GROUP_DEPENDENCY);
			corePlugin.addAgent(WebLogicServerDeploymentAgent.class, GROUP_DEPENDENCY);
			corePlugin.addAgent(J2EEServerDeploymentAgent.class, GROUP_DEPENDENCY);
			corePlugin.addAgent(AppServerClusterAgent.class, GROUP_DEPENDENCY);
			corePlugin.addAgent(WebLogicDomainConsolidationAgent.class, GROUP_DEPENDENCY);
		}
		corePlugin.addAgent(ConnectionDependencyAgent2.class, GROUP_DEPENDENCY);
		corePlugin.addAgent(JDBCDependencyAgent.class, GROUP_DEPENDENCY);
		if(!isECMDB){
			//JBoss cluster
			corePlugin.addAgent(JBossClusterAgent.class, GROUP_DEPENDENCY);
			corePlugin.addAgent(OracleAppClusterAgent.class, GROUP_DEPENDENCY);
		}
		corePlugin.addAgent(OracleDependencyAgent.class, GROUP_DEPENDENCY);
		corePlugin.addAgent(WebConnectionDependencyAgent.class, GROUP_DEPENDENCY);
		corePlugin.addAgent(WebSphereConnectionDependencyAgent.class, GROUP_DEPENDENCY);
		corePlugin.addAgent("com.seldelor.topomgr.topobuilder.agents.SAPDependencyAgent", GROUP_DEPENDENCY);
		//agents not applicable to ECMDB
		if(!isECMDB){
			corePlugin.addAgent(SoftwareHostReferenceAgent.class, GROUP_DEPENDENCY);
			//DNS & LDAP Services
			corePlugin.addAgent(DNSServiceAgent.class, GROUP_DEPENDENCY);
			corePlugin.addAgent(LDAPServiceAgent.class, GROUP_DEPENDENCY);
		}
		corePlugin.addAgent(DNSDependencyAgent.class, GROUP_DEPENDENCY);
		corePlugin.addAgent(NFSDependencyAgent.class, GROUP_DEPENDENCY);
		corePlugin.addAgent(HostDependencyAgent.class, GROUP_DEPENDENCY);
		corePlugin.addAgent(LDAPDependencyAgent.class, GROUP_DEPENDENCY);
		//agents not applicable to ECMDB
		if(!isECMDB){
			corePlugin.addAgent("com.seldelor.topomgr.topobuilder.agents.GenericAppAgent", GROUP_DEPENDENCY);
		}
		corePlugin.addAgent(AppDescriptorAgent.class, GROUP_DEPENDENCY);
		//agents not applicable to ECMDB
		if(!isECMDB){
			corePlugin.addAgent(ObjectDisplayNameAgent.class, GROUP_DEPENDENCY);
			corePlugin.addAgent(DiscoveryLogCleanupAgent.class, GROUP_DEPENDENCY);
			corePlugin.addAgent(DominoConnectionAgent.class, GROUP_DEPENDENCY);
			corePlugin.addAgent(DominoClusterDomainAgent.class, GROUP_DEPENDENCY);
			corePlugin.addAgent(IpNetworkAssignmentAgent.class, GROUP_DEPENDENCY);
		}
		corePlugin.addAgent(L2Agent.class, GROUP_DEPENDENCY);
		//agents not applicable to ECMDB
		if(!isECMDB){
			corePlugin.addAgent(CDPAgent.class, GROUP_DEPENDENCY);
			corePlugin.addAgent(LLDPAgent.class, GROUP_DEPENDENCY);
			corePlugin.addAgent(MQServerAgent.class, GROUP_DEPENDENCY);
			corePlugin.addAgent(CitrixAgent.class, GROUP_DEPENDENCY);
		}
		corePlugin.addAgent(ExchangeDependencyAgent.class, GROUP_DEPENDENCY);
		corePlugin.addAgent(VCSDependencyAgent.class, GROUP_DEPENDENCY);
		//agents not applicable to ECMDB
		if(!isECMDB){
			corePlugin.addAgent(WeblogicClusterAgent.class, GROUP_DEPENDENCY);
		}
		corePlugin.addAgent(DerivedAppToAppDependencyAgent.class, GROUP_DEPENDENCY);
		corePlugin.addAgent(DerivedSwitchToDeviceDependencyAgent.class, GROUP_DEPENDENCY);
		corePlugin.addAgent(CMClusterDependencyAgent.class, GROUP_DEPENDENCY); 	

		//agents not applicable to ECMDB
		if(!isECMDB){
			corePlugin.addAgent(PortAppScanConsolidationAgent.class, GROUP_DEPENDENCY);
			corePlugin.addAgent(HISAgent.class, GROUP_DEPENDENCY);
			corePlugin.addAgent(MSClusterAgent.class, GROUP_DEPENDENCY);
			corePlugin.addAgent(ExchangeServer2007Agent.class, GROUP_DEPENDENCY);
			corePlugin.addAgent(HostStorageConnectionAgent.class, GROUP_DEPENDENCY);
		}
		corePlugin.addAgent(ZVMDependencyAgent.class, GROUP_DEPENDENCY);
		corePlugin.addAgent("com.seldelor.topomgr.topobuilder.agents.CMSDISAgent", GROUP_DEPENDENCY);
		corePlugin.addAgent(HACMPDependencyAgent.class, GROUP_DEPENDENCY);
		corePlugin.addAgent(WebSphereXSCacheDependencyAgent.class, GROUP_DEPENDENCY);
		
		corePlugin.addAgent(SystemPStorageDependencyAgent.class, GROUP_DEPENDENCY);
		
		// Only agent placed in the bizapps group, so getAgentInstances for that group returns a
		// one-element list.
		corePlugin.addAgent(CustomSqlBasedDependencyAgent.class, GROUP_BIZAPS);
		// Only agent in the discovery group, and it is also registered by name.
		corePlugin.addAgent("com.seldelor.topomgr.topobuilder.agents.CustomAppServerTopoAgent", GROUP_DISCOVERY);
		
		// The two integration agents are both given as name strings. They stay in this order
		// inside the integration list.
		corePlugin.addAgent("com.seldelor.topomgr.topobuilder.agents.integration.oslc.OSLCAgent", GROUP_INTEGRATION);
		corePlugin.addAgent("com.seldelor.topomgr.topobuilder.agents.integration.oslc.OSLCAutomationAgent", GROUP_INTEGRATION);
		
		//add plugin info bean
		osgiIdToPlugin.put(TOPO_PLUGIN_CORE, corePlugin);
	}
	
	/**
	 * Copies the map values into a fresh list before wrapping it, so callers get a snapshot that
	 * later puts to the map do not alter. The order follows HashMap iteration, which is not
	 * insertion order.
	 */
	public static List<TopologyBuildPlugin> getPlugins(){
		return Collections.unmodifiableList(new ArrayList<TopologyBuildPlugin>(osgiIdToPlugin.values()));
	}
	
	/**
	 * Returns null for an id that was never registered. Here that means any id other than
	 * TOPO_PLUGIN_CORE.
	 */
	public static TopologyBuildPlugin getPlugin(String osgiId){
		return osgiIdToPlugin.get(osgiId);
	}
	
	/**
	 * Returns null in two cases: the OSGi id is unknown, or the plugin has no agent under that
	 * class name. A caller cannot tell which case happened.
	 */
	public static TopologyBuildAgentInfo getAgentInfo(String osgiId, String agentClassName){
		TopologyBuildPlugin plugin = getPlugin(osgiId);
		if (plugin != null) {
			return plugin.getAgentInstance(agentClassName);
		} else {
			return null;
		}
	}
	
	/** Plugin bean holding the agents registered for one OSGi id */
	public static class TopologyBuildPluginTmpImpl implements TopologyBuildPlugin{
		private static final String COPYRIGHT1 = "\n\nLicensed Materials - Property of Acme Software\n5724-N55\n(C)Copyright Acme Software Ltd 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Software Ltd.\n\n";
		/**
		 * Stamped into every agent info this bean creates.
		 */
		private String osgiId = null;
		/** {@link Map}<{@link String}, {@link List}<{@link TopologyBuildAgentInfo}>> - Maps the group (e.g. cleanup, dependency, etc) to agents to execute */
		private Map<String, List<TopologyBuildAgentInfo>> groupToAgentsInfo = new HashMap<String, List<TopologyBuildAgentInfo>>();
		/** {@link Map}<{@link String}, {@link TopologyBuildAgentInfo}> - Maps the agent class name to its corresponding instance */
		private Map<String, TopologyBuildAgentInfo> nameToAgentInfo = new HashMap<String,TopologyBuildAgentInfo>();

		/**
		 * Starts with no groups; groups and name entries appear only through addAgent.
		 */
		public TopologyBuildPluginTmpImpl(String osgiId) {
			this.osgiId = osgiId;
		}
		@Override
		public String getOsgiId() {
			return osgiId;
		}
		@Override
		public Set<String> getAgentGroups() {
			// A read-only view of the live key set, so groups added later show through. A group
			// can be listed even with no agents, because addAgent creates the list before trying
			// to build the agent info.
			return Collections.unmodifiableSet(groupToAgentsInfo.keySet());
		}
		
		@Override
		public TopologyBuildAgentInfo getAgentInstance(String agentName) {
			// Keyed by the exact string given to addAgent, or by the canonical name for the class
			// overload. If the same name was added twice, this holds the most recent info.
			return nameToAgentInfo.get(agentName);
		}
		@Override
		public List<TopologyBuildAgentInfo> getAgentInstances(String groupName) {
			// A null result means no addAgent call ever used this group name.
			List<TopologyBuildAgentInfo> agentsList = groupToAgentsInfo.get(groupName);
			if (agentsList == null) {
				// A new mutable list, unlike the read-only view returned for a known group. Edits
				// to it do not reach the registry.
				return new ArrayList<TopologyBuildAgentInfo>();
			} else {
				// A read-only view of the live list, not a copy, so agents added afterwards show
				// up through it.
				return Collections.unmodifiableList(agentsList);
			}
		}
		
		public void addAgent(Class<? extends TopologyBuildAgent> agentClass, String groupName) {
			// Uses the canonical name, in which a nested class is written with dots. That string
			// is both the key for getAgentInstance and the name handed to the agent info.
			addAgent(agentClass.getCanonicalName(),groupName);
		}
		
		public void addAgent(String agentClassName, String groupName) {
			// Creates the group's list on first use, so the group appears in getAgentGroups even
			// if building the agent info fails below.
			List<TopologyBuildAgentInfo> agentsList = groupToAgentsInfo.get(groupName);
			if (agentsList == null) {
				agentsList = new ArrayList<TopologyBuildAgentInfo>();
				groupToAgentsInfo.put(groupName, agentsList);
			}
			try {
				// Construction can throw TopologyAgentProgrammerError. When it does, neither the
				// group list nor the name map gains an entry for this agent.
				TopologyBuildAgentInfoImpl agentInfo = new TopologyBuildAgentInfoImpl(osgiId, agentClassName);
				agentsList.add(agentInfo);
				// A repeated name replaces the earlier map entry, while the group list keeps both
				// entries. The same name in two groups therefore maps to whichever was added last.
				nameToAgentInfo.put(agentClassName, agentInfo);
			} catch (TopologyAgentProgrammerError tape) {
				// The full exception goes only to debug output, and a localized message naming the
				// class is logged as an error. Registration of the remaining agents carries on.
				LOG.debug("Unable to setup agent: " + agentClassName, tape);
				LOG.error(TopomgrLocalizedMessages.getFormattedString("TopologyPluginPlatform.E.0", agentClassName));
			}
		}
	}
}
