/*
 * Builds the node and link sets for a network-flow view centered on the model object named by the
 * view descriptor. findCoreNodes resolves that object through getCenterNode. For an Application it
 * returns the ComputerSystem members of the application's functional groups; for any other object
 * it returns that object alone. findAllComputerSystems widens this to systems that share a
 * NetworkConnection with the application or its core systems. findLinks loads the connections
 * touching the center nodes, then the endpoint systems for tooltip text, and merges connections
 * between the same pair of systems into one link. Every guid-list query except the one in
 * getCoreNodes is split into chunks of at most MAXELEMENTINQUERY by getNestedList.
 */
package com.seldelor.proxy.viewmgr.finder;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.net.NetworkConnection;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.util.Profiler;
import com.seldelor.proxy.viewmgr.ViewManagerUtil;
import com.seldelor.proxy.viewmgr.data.GraphLinkComponent;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.exception.ViewLoaderException;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
import com.seldelor.proxy.viewmgr.meta.CustomLinkFinder;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.visual.graph.link.LinkType;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.proxy.ILocal;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.logging.Level;

public class NetFlowTopologyFinder extends BaseFinderImpl {
	private static final Logger log_ = LogFactory.getLogger(NetFlowTopologyFinder.class);
	/**
	 * The pattern for the firstSeen and lastSeen tooltip timestamps is read once, when the class
	 * loads, from the localized UI strings.
	 */
	private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(ProxyViewmgrLocalizedMessages.getUIString("netflow_tooltip_date_format", new Locale("en_EN")));
	/**
	 * Only guid and displayName are fetched, which is all createTooltip needs to name the two ends
	 * of a link.
	 */
	private static final Iterable<Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroup_SimpleCS =
		FetchGroups.collect(ComputerSystem.class, new String[]{"guid", "displayName"});
	/**
	 * Fetches both endpoints plus the counters and timestamps that createTooltip reads for each
	 * connection.
	 */
	private static final Iterable<Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroup_NetworkConnectionsAttrs = 
		FetchGroups.create(NetworkConnection.class, new String[]{"guid", "fromComputerSystem", "toComputerSystem", "octets", "packets", "flows","lastSeen", "firstSeen"});
	
	//for all computer systems
	protected static final Iterable<Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroup_AllComputerSystems = 
		FetchGroups.create(ComputerSystem.class, new String[]{"guid", "label", "displayName", "type", "objectType","virtual", "hostSystem", "hardwarePlatform", "functions", "systemId", "OSRunning", "isPlaceholder"});
	
	protected static final Iterable<Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroup_Applications =
		FetchGroups.create(Application.class, new String[]{"guid", "label", "displayName", "groups"});
	
	protected static final Iterable<Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroup_FunctionalGroups =
		FetchGroups.create(FunctionalGroup.class, new String[]{"guid", "members"});
	
	/**
	 * The largest number of guids passed in one query parameter; for example, 80 guids are sent as
	 * three queries of 35, 35 and 10.
	 */
	private static final int MAXELEMENTINQUERY = 35;
	
	/**
	 * The estimate is exactly the core node set, because the call simply delegates.
	 */
	public static Collection<GraphNodeComponent> estimateNodes(ServerMediator serverMediator, long version, ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
		return findCoreNodes(serverMediator, version, viewDesc, hideIfNotLinked);
	}
	
	/**
	 * The center object's guid is the view descriptor's referring component id. Only an
	 * Application is expanded to its core systems.
	 */
	public static Collection<GraphNodeComponent> findCoreNodes(ServerMediator serverMediator, long version, ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
		TopologyManager topologyManager = serverMediator.getTopologyManager(version);

		ModelObject centerNode = getCenterNode(topologyManager, viewDesc.getReferringComponentId());

		if (centerNode instanceof Application) {
			Collection<ComputerSystem> coreNodes = getCoreNodes(topologyManager, (Application)centerNode);

			return ViewManagerUtil.convertToGraphNodes(coreNodes, hideIfNotLinked, viewDesc);
		} else {
			return ViewManagerUtil.convertToGraphNodes(Collections.singletonList(centerNode), hideIfNotLinked, viewDesc);
		}
	}
	
	/**
	 * Uses two queries. The first finds FunctionalGroups filtered on the application's guid and
	 * collects the guids of members that are ComputerSystems into a set, so a system found in
	 * several groups counts once. The second loads those systems with the full attribute group in
	 * a single, unchunked query.
	 */
	private static Collection<ComputerSystem> getCoreNodes(TopologyManager topologyManager, Application centerNode) throws Exception {
		Collection<String> coreNodesGuids = new HashSet<String>();
		try {
			String filter = "(app_.guid_=='" + centerNode.getGuid().toString() + "')";
			List<FunctionalGroup> groups = topologyManager.find(FunctionalGroup.class, null, null, null,
					null, true, false, FetchGroup_FunctionalGroups, new Object[] {filter});
			for (FunctionalGroup group : groups) {
				if (group.hasMembers()) {
					ModelObject[] members = group.getMembers();
					for (ModelObject member : members) {
						if (member instanceof ComputerSystem) {
							coreNodesGuids.add(member.getGuid().toString());
						}
					}
				}
			}
		} catch (AttributeNotSetException e) {
			log_.debug(e);
		}


		String declareParameters = "java.util.Collection csGuids";
		Map<String, Object> parameters = new HashMap<String, Object>();

		parameters.put("csGuids", coreNodesGuids);

		String filter = "(csGuids.contains(guid_))";

		List<ComputerSystem> csFound = topologyManager.find(ComputerSystem.class, null, declareParameters, parameters, true, FetchGroup_AllComputerSystems, new Object[] {filter});

		log_.debug("Returning " + csFound.size() + " core nodes");
		return csFound;
	}

	
	/**
	 * Returns null, not an empty collection, when the center object is not an Application.
	 */
	public static Collection<GraphNodeComponent> findAllComputerSystems(ServerMediator serverMediator, long version, ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
		TopologyManager topologyManager = serverMediator.getTopologyManager(version);

		ModelObject centerNode = getCenterNode(topologyManager,  viewDesc.getReferringComponentId());

		if (centerNode instanceof Application) {
			Collection<ComputerSystem> allComputerSystems = getAllComputerSystems(topologyManager, (Application)centerNode);

			return ViewManagerUtil.convertToGraphNodes(allComputerSystems, hideIfNotLinked, viewDesc);
		}

		return null;
	}
	
	/**
	 * The guid list starts with the application's own guid, followed by each core system's guid.
	 */
	private static Collection<ComputerSystem> getAllComputerSystems(TopologyManager topologyManager, Application centerNode) throws Exception {
		
		Collection<ComputerSystem> coreNodes= getCoreNodes(topologyManager, centerNode);

		List<String> coreNodesGuids = new ArrayList<String>();
		Set<ComputerSystem> allComputerSystems = new HashSet<ComputerSystem>();
		coreNodesGuids.add(centerNode.getGuid().toString());

		for (ComputerSystem coreNode :coreNodes) {
			coreNodesGuids.add(coreNode.getGuid().toString());
		}
		
		// The query treats x1 as a NetworkConnection. Each chunk returns the systems at either end
		// of a connection whose other end is in that chunk. Core systems are never added directly;
		// one appears only when it shares a connection with a guid in the list.
		List<List<String>> nestedCoreNodesGuids = getNestedList(coreNodesGuids, MAXELEMENTINQUERY);

		String declareParameters = "java.util.Collection csGuids";
		String filter = "((x1.toComputerSystem_.guid_==guid_) && csGuids.contains(x1.fromComputerSystem_.guid_)) || ((x1.fromComputerSystem_.guid_==guid_) && csGuids.contains(x1.toComputerSystem_.guid_))";
		String varDecl = "com.seldelor.topomgr.jdo.topology.net.NetworkConnectionJdo x1";
		
		try {
			for (List<String> partCoreNodesGuids : nestedCoreNodesGuids) {
				Map<String, Object> parameters = new HashMap<String, Object>();
				parameters.put("csGuids", partCoreNodesGuids);
				Collection<ComputerSystem> cs_ = topologyManager.find(ComputerSystem.class, varDecl, declareParameters, parameters, true, FetchGroup_AllComputerSystems, new Object[] {filter});
				if (cs_ != null) {
					for (ComputerSystem cs : cs_) {
						// Each system that implements ILocal is switched to local mode before it
						// is stored, as in the other lookup methods.
						if (cs instanceof ILocal) {
							((ILocal)cs).setLocalMode();
						}
						allComputerSystems.add(cs);
					}
				}
			}
		} catch(Exception ex) {
			if (log_.isLoggable(Level.SEVERE)) {
				log_.error(ProxyViewmgrLocalizedMessages.getString("SimpleNodeFinderImpl.E.5"), ex);
				throw new ViewLoaderException(ProxyViewmgrLocalizedMessages.getFormattedString("SimpleNodeFinderImpl.E.6", new Object[]{ex.getMessage()}));
			}
		}
		return allComputerSystems;
	
	}
	
	/**
	 * The center nodes are the members of node group 1 defined by the custom link finder. With
	 * none, the method returns null rather than an empty list.
	 */
	public static Collection<GraphLinkComponent> findLinks(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception {
		TopologyManager topologyManager = serverMediator.getTopologyManager(version);
		
		// Do not compute links if there are no centerNodes
		Collection<GraphNodeComponent> centerNodes = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
		if ((centerNodes == null) || centerNodes.isEmpty()) {
			log_.debug("no centerNodes were sent in, no links were found");
			return null;
		}
		
		log_.debug("NetFlow: finding links for " + centerNodes.size() + " centerNodes : " + centerNodes);
		List<String> guids = new ArrayList<String>();
		for (GraphNodeComponent centerNode : centerNodes) {
			guids.add(centerNode.getGuid().toString());
		}

		// Both endpoints of every usable connection are gathered here, so one chunked lookup
		// fetches every system the tooltips need.
		Set<String> csGuids = new HashSet<String>();
		
		List<GraphLinkComponent> links = new ArrayList<GraphLinkComponent>();

		Collection<NetworkConnection> networkConnections = getNetworkConnections(topologyManager, guids);
		
		if (networkConnections != null) {			
			/**
			 * now we have the NetworkConnection objects
			 * get the computer systems from these objects
			 */
			for (NetworkConnection netconn : networkConnections) {
				// A connection missing either endpoint is logged and skipped, and the second pass
				// skips it in the same way.
				if (netconn.hasFromComputerSystem() && netconn.hasToComputerSystem()) {
					Guid fromGuid = netconn.getFromComputerSystem().getGuid();
					Guid toGuid = netconn.getToComputerSystem().getGuid();
					if ((fromGuid != null) && (toGuid != null)) {
						csGuids.add(fromGuid.toString());
						csGuids.add(toGuid.toString());
					}
				} else {
					log_.debug("NetworkConnection without CS'es: " + netconn.toString());
				}
			}
			
			Map<Guid, ComputerSystem> computerSystems = getComputerSystems(topologyManager, csGuids, FetchGroup_SimpleCS);
			
			// samePartners holds the earlier links between the same two systems, in either
			// direction, that the new link replaces.
			for (NetworkConnection netconn : networkConnections) {
				Collection<GraphLinkComponent> samePartners = new ArrayList<GraphLinkComponent>();
				try {
					if (netconn.hasFromComputerSystem() && netconn.hasToComputerSystem()) {
						Guid fromGuid = netconn.getFromComputerSystem().getGuid();
						Guid toGuid = netconn.getToComputerSystem().getGuid();
						if ((fromGuid != null) && (toGuid != null)) {
							// A system absent from the map yields null here; createTooltip then
							// leaves out the from/to label.
							ComputerSystem fromCS = computerSystems.get(fromGuid);
							ComputerSystem toCS = computerSystems.get(toGuid);
							String toolTip = createTooltip(netconn, fromCS, toCS);
							//merge the links which connect the same systems (in either direction)
							for (GraphLinkComponent priorLink : links) {
								// Example: A→B gives a SERVICE_DEPENDENCY link with tooltip t1. A
								// later B→A matches it, so the new link has tooltip "t2<HR>t1" and
								// type BIDIRECTIONAL_SERVICE, and the A→B link is removed.
								if ((priorLink.getFromNode().equals(fromGuid) && priorLink.getToNode().equals(toGuid)) || (priorLink.getFromNode().equals(toGuid) && priorLink.getToNode().equals(fromGuid))) {
									samePartners.add(priorLink);
									toolTip += "<HR>" + priorLink.getTooltip();
								}
							}
							int linkType = (samePartners.size() == 0) ? LinkType.SERVICE_DEPENDENCY.getIntValue() : LinkType.BIDIRECTIONAL_SERVICE.getIntValue();
							GraphLinkComponent newLink = ViewManagerUtil.convertToGraphLink(fromGuid, toGuid, linkType, viewDesc, null);
							newLink.setTooltip(toolTip);
							links.add(newLink);
						}
					}
				} catch (AttributeNotSetException e) {
					log_.debug("caught AttributeNotSetException after networkConnection.setLocalMode(). ", e);
				}
				// Removing the merged predecessors leaves exactly one link per system pair: the
				// newest one, whose tooltip carries all the earlier texts.
				links.removeAll(samePartners);
			}
		}
		return links;
	}
	
	//center nodes: Application
	private static ModelObject getCenterNode(TopologyManager topologyManager, Guid centerNodeGuid) throws Exception {
		ModelObject centerNode = topologyManager.getObjectByGuid(centerNodeGuid, FetchGroup_Applications);
		try {
			log_.debug("centerNode is " + centerNode.getDisplayName() + " (" + centerNode.getClass().getName() + ')');
		} catch (Exception e) {
			log_.debug(e);
		}
		return centerNode;
	}
	
	/**
	 * Joins the parts that are set, with ", " between them, in a fixed order: the from/to label
	 * (only when both systems are known), flows, packets, octets, first seen and last seen. For
	 * example, a connection with only packets and octets gives "packets-text, octets-text". If an
	 * attribute is not set, the error is logged and the text built so far is returned.
	 */
	private static String createTooltip(NetworkConnection netconn, ComputerSystem fromCS, ComputerSystem toCS){
		StringBuilder buffer = new StringBuilder();
		try {
			boolean needsSeparator = false;
			
			if (fromCS != null && toCS != null) {

					if (needsSeparator) {
							buffer.append(", ");
					}
					String fromDisplayName =  fromCS.getDisplayName();
					String toDisplayName = toCS.getDisplayName();
					buffer.append(ProxyViewmgrLocalizedMessages.getFormattedUIString("label_from_to", new Object[]{fromDisplayName,toDisplayName}));
					needsSeparator = true;
			}			
			if (netconn.hasFlows()) {
				if (needsSeparator) {
					buffer.append(", ");
				}
				buffer.append(ProxyViewmgrLocalizedMessages.getFormattedUIString("label_flows", new Object[]{Long.valueOf(netconn.getFlows())}));
				needsSeparator = true;
			}
			if (netconn.hasPackets()) {
				if (needsSeparator) {
					buffer.append(", ");
				}
				buffer.append(ProxyViewmgrLocalizedMessages.getFormattedUIString("label_packets", new Object[]{Long.valueOf(netconn.getPackets())}));
				needsSeparator = true;
			}
			
			if (netconn.hasOctets()) {
				if (needsSeparator) {
					buffer.append(", ");
				}
				buffer.append(ProxyViewmgrLocalizedMessages.getFormattedUIString("label_octets", new Object[]{Long.valueOf(netconn.getOctets())}));
				needsSeparator = true;
			}
			if (netconn.hasFirstSeen()) {
				if (needsSeparator) {
					buffer.append(", ");
				}
				// The stored value is treated as epoch milliseconds and wrapped in java.sql.Date
				// before DATE_FORMAT formats it.
				buffer.append(ProxyViewmgrLocalizedMessages.getFormattedUIString("label_firstSeen", new Object[]{DATE_FORMAT.format(new java.sql.Date(netconn.getFirstSeen()))}));
				needsSeparator = true;
			}
			if (netconn.hasLastSeen()) {
				if (needsSeparator) {
					buffer.append(", ");
				}
				buffer.append(ProxyViewmgrLocalizedMessages.getFormattedUIString("label_lastSeen", new Object[]{DATE_FORMAT.format(new java.sql.Date(netconn.getLastSeen()))}));
			  needsSeparator = true;
		  }
		} catch (AttributeNotSetException e) {
			log_.error(e);
		}
		return buffer.toString();
	}

	
	/**
	 * Splits the list into consecutive windows. Each window is copied into its own ArrayList, so
	 * later changes to the source list don't affect it. For example, five items with size 2 give
	 * [a,b], [c,d], [e]. An empty list gives no chunks, so callers run no queries.
	 */
	private static <T> List<List<T>> getNestedList(List<T> list, int howManyInSublist) {
		List<List<T>> nestedList = new ArrayList<List<T>>();
		try {
			int x = 0;
			while (x < list.size()) {
				nestedList.add(new ArrayList<T>(list.subList(x, Math.min(x+howManyInSublist, list.size()))));
				x += howManyInSublist;
			}
		} catch (Exception e) {
			log_.debug(" list.size() = " + list.size() + " howManyInSublist= " + howManyInSublist);
		}
		return nestedList;
	}
	
	/**
	 * Copies the guid collection into a list for chunking. The result is keyed by Guid, so the
	 * caller can look up both ends of a connection directly.
	 */
	private static Map<Guid, ComputerSystem> getComputerSystems(
			TopologyManager topologyManager, Collection<String> centerGuids, 
			Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroup) 
			throws InvalidParameterException, AuthorizationException, RemoteException, AttributeNotSetException {
		Map<Guid, ComputerSystem> computerSystems = new HashMap<Guid, ComputerSystem>();
		List<List<String>> nestedCenterGuids = getNestedList(new ArrayList<String>(centerGuids), MAXELEMENTINQUERY);
		String declareParameters = "java.util.Collection csGuids";
		String filter = "(csGuids.contains(guid_))";
		for (List<String> partCenterGuids : nestedCenterGuids) {
			Map<String, Object> parameters = new HashMap<String, Object>();
			parameters.put("csGuids", partCenterGuids);
			List<ComputerSystem> csFound = topologyManager.find(ComputerSystem.class, null, declareParameters, parameters, true, fetchGroup, new Object[] {filter});
			if ((csFound != null) && (csFound.size() > 0)) {
				for (ComputerSystem cs : csFound) {
					if (cs instanceof ILocal) {
						((ILocal)cs).setLocalMode();
					}
					computerSystems.put(cs.getGuid(), cs);
				}
			}
		}
		return computerSystems;
	}
	
	/**
	 * The filter matches either endpoint. A connection between center nodes in different chunks is
	 * returned by both queries, and the map keyed by guid keeps it once. The caller receives the
	 * map's values.
	 */
	private static Collection<NetworkConnection> getNetworkConnections(TopologyManager topologyManager, List<String> centerGuids) throws InvalidParameterException, AuthorizationException, RemoteException, AttributeNotSetException {
		// Times the whole chunked lookup for the debug line at the end.
		Profiler profilerAll = new Profiler(1);
		//find NetworkConnections from or to the given guids
		Map<Guid, NetworkConnection> networkConnections = new HashMap<Guid, NetworkConnection>();
		List<List<String>> nestedCenterGuids = getNestedList(centerGuids, MAXELEMENTINQUERY);
		String declareParameters = "java.util.Collection csGuids";
		String filter = "(csGuids.contains(toComputerSystem_.guid_) || csGuids.contains(fromComputerSystem_.guid_))";
		
		for (List<String> partCenterGuids : nestedCenterGuids) {
			Map<String, Object> parameters = new HashMap<String, Object>();
			parameters.put("csGuids", partCenterGuids);
			List<NetworkConnection> ncFound = topologyManager.find(NetworkConnection.class, null, declareParameters, parameters, null, true, true, null, FetchGroup_NetworkConnectionsAttrs, 2, new Object[] {filter});

			if ((ncFound != null) && (ncFound.size() > 0)) {
				for (NetworkConnection nc : ncFound) {
					if (nc instanceof ILocal) {
						((ILocal)nc).setLocalMode();
					}
					networkConnections.put(nc.getGuid(), nc);
				}
			}
		}
		log_.debug(networkConnections.size() + " NetworkConnection object links found from center nodes / time = " + profilerAll.collectStats("getNetworkConnections ALL"));
		return networkConnections.values();
	}
}
