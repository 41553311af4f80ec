package com.seldelor.proxy.viewmgr.finder;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.dev.FCPort;
import com.seldelor.platform.model.topology.relation.ConnectedTo;
import com.seldelor.platform.model.topology.storage.FCSwitch;
import com.seldelor.platform.model.topology.storage.StorageSubSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.viewmgr.ViewManagerUtil;
import com.seldelor.proxy.viewmgr.data.GraphLinkComponent;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
import com.seldelor.proxy.viewmgr.meta.CustomLinkFinder;
import com.ibm.cdb.topomgr.TopologyManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

public class FCSwitchStorageSubSystemLinkFinder extends BaseFinderImpl {
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind\n"
			+ "Copyright Northwind Ltd 2006, 2007, 2012. All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.\n\n";

	/** The Logger object to log all the statements in this class. */
	private static Logger log_ = LogFactory.getLogger("com.seldelor.proxy.viewmgr.finder"
			+ ".FCSwitchStorageSubSystemLinkFinder");

	// Fetch Group names.
	/** The name of the fetch group that retrieves the "host" attribute */
	private static final Iterable<String> HOST = Collections.singleton("host");

	/**
	 * Return fetch plan for computer system GUID only.
	 * 
	 * @param groups
	 * @return
	 */
	public static Collection<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> GUID(
			Collection<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> groups) {

		return FetchGroups.create(groups, ComputerSystem.class,	FetchGroups.GUIDs);
	}

	/**
	 * Return fetch group for a given name (usually apps server)
	 * 
	 * @param groups
	 * @param JDO
	 * @return
	 */

	public static Collection<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> host(
			Collection<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> groups, Class<? extends ModelObject> JDO) {

		return FetchGroups.create(groups, JDO, HOST);
	}

	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlan_HostGUID;
	static {
		// Built once when the class loads. It combines the AppServer host group with a GUID-only
		// group for ComputerSystem.
		FetchPlan_HostGUID = GUID(host(FetchGroups.collect(), AppServer.class));
	}

	/** Fetch plan for a StorageSubSystem */
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroup_StorageSubSystem = FetchGroups
			.create(new String[] { "guid", "label", "displayName", "type" });

	/**
	 * Helper method to find all FCSwitch/StorageSubSystem relationships for the
	 * collection of GraphNodeComponent's. Hosts are not added to the parameter
	 * list, but are instead traversed for relationships to FCSwitches and
	 * StorageSubSystems.
	 * 
	 * @param serverMediator
	 *            Handle to get at the topology on the server.
	 * @param version
	 *            Version id of the version of the topology.
	 * @param clf
	 *            CustomLinkFinder object
	 * @param nodeGroups
	 *            collection of graph components
	 * @param viewDesc
	 *            view descriptor
	 * 
	 * @return List<GraphLinkComponent> list of storage links
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public static List findApplicationFCSwitchStorageSubSystemLinks(ServerMediator serverMediator, long version,
			CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception {
		String methodName = "findApplicationFCSwitchStorageSubSystemLinks";
		log_.debug(methodName + "(view=" + viewDesc + ", " + clf + ")");

		try {
			// Get all the Applications represented on the diagram
			Collection appComponents = getNodeGroupObjects(nodeGroups, getNodeGroups(clf,
					1), 1);
			// Both the app components and the subsystems must be present; either one missing
			// returns null, not an empty list.
			if (appComponents == null || (appComponents.isEmpty())) {
				log_.debug(methodName + "() - no components were sent in, no links were found");
				return null;
			}

			// Get the EXPLICIT (manually added) Storage subsystems
			Collection<GraphNodeComponent> gncStorageSubsystems = getNodeGroupObjects(nodeGroups, getNodeGroups(clf,
					2), 2);
			if (gncStorageSubsystems == null || (gncStorageSubsystems.isEmpty())) {
				log_.debug(methodName + "() - no Storage Subsystems were sent in, no links were found");
				return null;
			}


			Set<Guid> processedHosts = new HashSet<Guid>();
			List<GraphLinkComponent> storageLinks = new ArrayList<GraphLinkComponent>();
			TopologyManager topoMgr = serverMediator.getTopologyManager(version);
			Set<Guid> explicitHostIDs = FCSwitchStorageSubSystemFinder.findHostsInApp(serverMediator, version, true, viewDesc);

			// Get the list of hosts in the application
			Iterator aIt = appComponents.iterator();
			while (aIt.hasNext()) {
				GraphNodeComponent gnc = (GraphNodeComponent) aIt.next();
				Guid componentId = gnc.getGuid();
				boolean isAppServer = false;
				Guid appServerHostId = null;
				// Skip the AppServer if its host is already explicitly in the
				// app - reason for explicitHostIDs
				boolean findUses = true;
				// The fetch plan loads only the AppServer host and ComputerSystem guids, which is
				// all the type checks below need.
				ModelObject componentMO = topoMgr.getObjectByGuid(componentId, FetchPlan_HostGUID);
				try {
					String gncClassName = gnc.getClassName();
					Class gncClass = Class.forName(gncClassName);
					if (AppServer.class.isAssignableFrom(gncClass)) {
						isAppServer = true;
						// Get the host for the AppServer
						if (componentMO instanceof AppServer && ((AppServer) componentMO).hasHost()) {
							appServerHostId = ((AppServer) componentMO).getHost().getGuid();
							// When the AppServer's host is itself in the app, the host gets its
							// own iteration, so the AppServer is skipped to avoid drawing the same
							// storage twice.
							if (explicitHostIDs.contains(appServerHostId)) {
								log_.debug(methodName + ": skipping AppServer's host ComputerSystem " + appServerHostId
										+ ". Host was manually added to bus app.");
								continue;
							}
						}
					} else if (componentMO instanceof FCSwitch) {
						// A manually added switch gets no uses query. It is handled in the else
						// branch further down by searching for paths to the subsystems in the app.
						findUses = false;
					} else if (componentMO instanceof StorageSubSystem) {
						// StorageSubSystems are only targets of links, never starting points.
						continue;
					} else if (componentMO instanceof ComputerSystem) {
						if (processedHosts.contains(componentId)) {
							// ComputerSystem was already processed
							log_.debug(methodName + ": skipping ComputerSystem " + componentId
									+ " (already processed #1)");
							continue;
						}
					} else {
						// Not an AppServer, FCSwitch, ComputerSystem
						// Ignore any other component
						continue;
					}
				} catch (ClassNotFoundException cnfe) {
					// A component whose class cannot be loaded is skipped rather than failing the
					// whole view.
					continue;
				}

				if (findUses) {
					Guid csId = componentId;
					if (isAppServer) {
						// An AppServer is drawn through its host. Without a host csId stays null
						// and the check below skips the component.
						csId = (appServerHostId != null) ? appServerHostId : null;
						log_.debug(methodName + ": processing AppServer " + componentId + " and host " + csId);
					} else if (processedHosts.contains(csId)) {
						log_.debug(methodName + ": skipping ComputerSystem " + csId + " (already processed #2)");
						continue;
					}

					if (csId == null) {
						continue;
					}

					log_
							.debug(methodName + ": processing ComputerSystem " + csId);
					// Mark the host before walking it, so a later AppServer or node for the same
					// host is skipped.
					processedHosts.add(csId);

					// Find the StorageSubSystems connected to each host in the
					// application (including AppServerHosted host)
					String queryString = "((x1.source_==$guid$) && (x1.target_==guid_) && "
							+ "(x1 instanceof com.seldelor.topomgr.jdo.topology.relation.UsesJdo))";
					// The filter binds componentId, not csId, so for an AppServer the uses
					// relations are looked up from the AppServer itself, while the links below are
					// drawn from its host csId.
					Object filter = preprocessQuery(serverMediator, version, componentId, queryString);
					String varDecl = "com.seldelor.topomgr.jdo.topology.relation.UsesJdo x1";
					boolean isExcludeSubTypes = false;

					Collection<StorageSubSystem> storageSubsystems = (Collection<StorageSubSystem>) topoMgr.find(
							StorageSubSystem.class, varDecl, null, null, "displayName_ ascending",
							!isExcludeSubTypes, FetchGroup_StorageSubSystem, new Object[] { filter });
					// Storage subsystems found that are connected to the host
					if(storageSubsystems != null && storageSubsystems.size() > 0) {
						log_.debug(methodName + ": found "   + storageSubsystems.size() + " StorageSubSystems");
					
						// Expand to show paths through FCSwitches:
						// ComputerSystem CS -> FCSwitches -> multi-level FCSwitch ->
						// StorageSubSystem SS
						ComputerSystem csModelObject = (ComputerSystem) topoMgr.getObjectByGuid(csId, null);
						List csModelObjects = new ArrayList(1);
						csModelObjects.add(csModelObject);
						// This code here gets the FCSwitches related to the
						// ComputerSystem
						Collection<GraphNodeComponent> fcSwitchGraphNodes = FCSwitchStorageSubSystemFinder
								.findFCSwitchesConnectedToCompSys(serverMediator, version, viewDesc, true, ViewManagerUtil
										.convertToGraphNodes(csModelObjects, true, viewDesc));
						if (fcSwitchGraphNodes == null || (fcSwitchGraphNodes.size() == 0)) {
							log_.debug(methodName + ": no FCSwitches found");
							// Nowhere to draw the line, so directly connect the
							// ComputerSystem to any StorageSubSystems (add links)
							for (StorageSubSystem ss : storageSubsystems) {
								Guid ssId = ss.getGuid();
								storageLinks.add(ViewManagerUtil.convertToGraphLink(csId, ssId,
										5, viewDesc, null));
							}
						} else {
							log_.debug(methodName + ": found " + fcSwitchGraphNodes.size() + " FCSwitches");
							// Some FCSwitches are related.
							// Process each fcSwitch which creates a tree structure
							// which will be traversed
							boolean isExplicit = explicitHostIDs.contains(csId);

							StorageTreeNode rootNode = new StorageTreeNode(csModelObject, isExplicit);

							// Using a Set here ensures that any StorageSubSystems
							// found with a given cs -> uses -> ss relation are
							// drawn, yet only drawn once. Subsystems not reached
							// through an FCSwitch get a direct link.
							Set<Guid> storageSubsystemGuids1 = null;
							// Only AppServers pass a set to createStorageTree, so only they prune
							// the switch walk once every used subsystem is found. For a plain host
							// null is passed, and every subsystem reachable through the switches
							// is added to the tree.
							if (isAppServer) {
								storageSubsystemGuids1 = createSetOfGuids(storageSubsystems);
							}
							// This second set is separate from storageSubsystemGuids1 because
							// createStorageTree removes found guids from the first one.
							// createStorageLinks then removes the guids reached in the tree from
							// this set and draws a direct cs -> ss link for each guid left.
							Set<Guid> storageSubsystemGuids2 = createSetOfGuids(storageSubsystems);
							for (GraphNodeComponent fc : fcSwitchGraphNodes) {
								FCSwitch fcSwitch = (FCSwitch) topoMgr.getObjectByGuid(fc.getGuid(), null);
								createStorageTree(serverMediator, version, clf, rootNode, fcSwitch, storageSubsystemGuids1,
				// We don't want to process a cyclic graph
												new HashSet<String>(100));
							}
							List<GraphLinkComponent> links = createStorageLinks(rootNode, storageSubsystemGuids2,
									viewDesc);
							storageLinks.addAll(links);
						}
					} else{ // No related SS are found with the Host
						log_.debug(methodName + ": uses relationships not found");
						/*
						 * Find the FCSwitches connected to each host in the
						 * application
						 */
						log_.debug(methodName + ": find all StorageSystems conntected to the computer system");
						ComputerSystem csModelObject = (ComputerSystem) topoMgr.getObjectByGuid(csId, null);
						List csModelObjects = new ArrayList(1);
						csModelObjects.add(csModelObject);
						
						Collection<GraphNodeComponent> fcSwitchGraphNodes = FCSwitchStorageSubSystemFinder
								.findFCSwitchesConnectedToCompSys(serverMediator, version, viewDesc, true, ViewManagerUtil
										.convertToGraphNodes(csModelObjects, true, viewDesc));
						if (fcSwitchGraphNodes == null || (fcSwitchGraphNodes.size() == 0)) {
							// A host with neither uses relations nor switches gets no links.
							continue;
						} else {			
							// Some FCSwitches are related.
							// Process each fcSwitch which creates a tree structure
							log_.debug(methodName + ": found " + fcSwitchGraphNodes.size() + " FCSwitches");
							boolean isExplicit = explicitHostIDs.contains(csId);

							StorageTreeNode rootNode = new StorageTreeNode(csModelObject, isExplicit);

							for (GraphNodeComponent fc : fcSwitchGraphNodes) {
								FCSwitch fcSwitch = (FCSwitch) topoMgr.getObjectByGuid(fc.getGuid(), null);
								createStorageTree(serverMediator, version, clf, rootNode, fcSwitch, null,
								// We don't want to process a cyclic graph
												new HashSet<String>(100));
							}
							// A null set means only the paths found in the tree are drawn and no
							// direct links are added.
							List<GraphLinkComponent> links = createStorageLinks(rootNode, null, viewDesc);
							storageLinks.addAll(links);
						}
					}
				} else {
					// Find the FCSwitches manually added to the app and
					// see if they are related
					// to any StorageSubSystems that are in the app
					if (componentMO instanceof FCSwitch) {
						log_.debug(methodName + ": found manually added " + printToString(componentMO));
						// Look for a relationship with any StorageSubSystems
						// in the app
						boolean foundFCSwitchLinks = false;
						Guid csId = componentId;
						// storageSubSystemGuid
						Guid ssId = null;
						Iterator iter = gncStorageSubsystems.iterator();
						while (iter.hasNext()) {
							ssId = ((GraphNodeComponent) iter.next()).getGuid();

							// Add the links along the path from the FCSwitch
							// (possibly through further FCSwitches) to the
							// StorageSubSystem, stopping at the first one found.
							Collection fcSsLinks = findFCSwitchStorageSubSystemLinks(serverMediator, version, clf, csId,
									ssId, viewDesc);
							if (fcSsLinks == null) {
								continue;
							}
							Iterator iter2 = fcSsLinks.iterator();
							while (iter2.hasNext()) {
								GraphLinkComponent gl = (GraphLinkComponent) iter2.next();
								storageLinks.add(gl);
							}
							foundFCSwitchLinks = true;
							// Only the first subsystem in the app that this switch reaches is
							// linked; the rest are not tried.
							break;
						}
						// When no path was found, ssId still holds the last subsystem iterated, so
						// the direct link goes to that one. The list cannot be empty here, since
						// an empty list returned early.
						if (!foundFCSwitchLinks) {
							storageLinks.add(ViewManagerUtil.convertToGraphLink(csId, ssId,
									5, viewDesc, null));
						}
					}
				}
			}
			// Remove any duplicated links
			List<GraphLinkComponent> links = removeDuplicateLinks(storageLinks);
			return links;

		} catch (Exception ex) {
			// The error is logged and then rethrown, so the caller still sees the failure.
			log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.20"), ex);
			ex.printStackTrace();
			throw ex;
		}

	}

	/*
	 * Helper method used to remove duplicate links.
	 * 
	 * @param list
	 */
	private static List removeDuplicateLinks(List list) {
		List newList = new ArrayList();
		Iterator iter = list.iterator();
		while (iter.hasNext()) {
			GraphLinkComponent gl = (GraphLinkComponent) iter.next();
			if (newList.size() == 0) {
				newList.add(gl);
			} else {
				boolean duplicate = false;
				Iterator iter2 = newList.iterator();
				while (iter2.hasNext()) {
					GraphLinkComponent gl2 = (GraphLinkComponent) iter2.next();
					// The check compares every kept link with the new one, so the cost grows with
					// the square of the list size.
					if (gl.getFromNode().equals(gl2.getFromNode()) && gl.getToNode().equals(gl2.getToNode())) {
						duplicate = true;
						break;
					}
				}
				if (!duplicate && gl != null) {
					newList.add(gl);
				}
			}
		}
		return newList;
	}

	/**
	 * Find all FCSwitch/StorageSubSystem relationships contained in the path
	 * from the FCSwitch source to the StorageSubSystem target.
	 * 
	 * Data points that are related to the host, but can't be reached via a uses
	 * relationship from the host, are found through the relationships of the
	 * FCSwitch interfaced with the host.
	 * 
	 */
	private static List findFCSwitchStorageSubSystemLinks(ServerMediator serverMediator, long version,
			CustomLinkFinder clf, Guid fcSwitchGuid, Guid storageSubSystemGuid, ViewDescriptor viewDesc)
			throws Exception {
		return findFCSwitchStorageSubSystemLinks(serverMediator, version, clf, fcSwitchGuid, storageSubSystemGuid,
				viewDesc, new HashSet<Guid>());
	}

	private static List findFCSwitchStorageSubSystemLinks(ServerMediator serverMediator, long version,
			CustomLinkFinder clf, Guid fcSwitchGuid, Guid storageSubSystemGuid, ViewDescriptor viewDesc,
			Set<Guid> visitedSwitches) throws Exception {

		List<GraphLinkComponent> sourceTargetLinks = new ArrayList<GraphLinkComponent>();
		// We don't want to process a cyclic graph
		if (!visitedSwitches.add(fcSwitchGuid)) {
			return null;
		}
		TopologyManager topoMgr = serverMediator.getTopologyManager(version);

		// Search for all relationships where the given component id is the
		// FCSwitch source.
		ModelObject sourceModelObject = topoMgr.getObjectByGuid(fcSwitchGuid, null);
		boolean foundTarget = false;
		if (sourceModelObject instanceof FCSwitch) {
			if (((FCSwitch) sourceModelObject).hasFCPorts()) {
				// Query for all of the ConnectedTo relationships for the FCPort
				// for the fcSwitch.
				FCPort[] sourceFCPorts = ((FCSwitch) sourceModelObject).getFCPorts();
				Collection<ConnectedTo> connectedToRelationships = FCSwitchStorageSubSystemFinder.queryPortRelationships(topoMgr, sourceFCPorts,
						FCSwitchStorageSubSystemFinder.Direction.SOURCE);
				if (connectedToRelationships != null && connectedToRelationships.size() > 0) {
					for (ConnectedTo connectedTo : connectedToRelationships) {
						FCPort targetFCPort = (FCPort) connectedTo.getTarget();
						// A port with no parent device cannot be mapped to a switch or subsystem.
						if (!targetFCPort.hasParent()) {
							continue;
						}
						
						// Get the target and determine if it is a FCSwitch but first
						// get the ModelObject
						// using the target GUID.
						ModelObject targetModelObject = serverMediator.getTopologyManager(version).getObjectByGuid(
								targetFCPort.getParent().getGuid(), null);
						if (targetModelObject instanceof FCSwitch) {
							// The switch-to-switch link is added before the recursion. It is
							// returned only if some branch reaches the target, because the method
							// returns null when foundTarget is false.
							sourceTargetLinks.add(ViewManagerUtil.convertToGraphLink(fcSwitchGuid, targetFCPort
									.getParent().getGuid(), 5, viewDesc, null));

							// Follow the connected FCSwitch towards the
							// StorageSubSystem
							Collection childFCSwitchLinks = findFCSwitchStorageSubSystemLinks(serverMediator, version,
									clf, targetFCPort.getParent().getGuid(), storageSubSystemGuid, viewDesc,
									visitedSwitches);
							if (childFCSwitchLinks != null && childFCSwitchLinks.size() > 0) {
								Iterator iter = childFCSwitchLinks.iterator();
								while (iter.hasNext()) {
									GraphLinkComponent gl = (GraphLinkComponent) iter.next();
									if (!sourceTargetLinks.contains(gl)) {
										sourceTargetLinks.add(gl);
									}
								}
								foundTarget = true;
								// Stop at the first neighbouring switch whose path reaches the
								// target, so only one path is returned.
								break;
							}
						} else if (targetModelObject instanceof StorageSubSystem) {
							if (targetModelObject.getGuid().equals(storageSubSystemGuid)) {
								sourceTargetLinks
										.add(ViewManagerUtil.convertToGraphLink(fcSwitchGuid, storageSubSystemGuid,
												5, viewDesc, null));
								foundTarget = true;
								break;
							}
							// Reaching any subsystem other than the target does not end the
							// search; later ports may still lead to the target.
							continue;
						} else {
							// Ignore
							continue;
						}
					}
				}
				if (foundTarget) {
					return sourceTargetLinks;
				} else {
					return null;
				}
			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * Construct a Set of guids identifying the given storage subsystems.
	 * 
	 * @param storageSubsystems
	 * @return
	 */
	private static Set<Guid> createSetOfGuids(Collection<StorageSubSystem> storageSubsystems) {
		// Subsystems without a guid cannot be matched later and are left out.
		Set<Guid> guids = new HashSet<Guid>();
		for (ModelObject mo : storageSubsystems) {
			try {
				guids.add(mo.getGuid());
			} catch (AttributeNotSetException e) {
				continue;
			}
		}
		return guids;
	}

	/**
	 * Method used by findApplicationFCSwitchStorageSubSystemLinks() to
	 * traverse a tree structure containing the relationships between the
	 * various FCSwitches (Hubs). The terminal point in each path should be a
	 * StorageSubSystem. It will be used as such to create the links between cs
	 * and ss via the fc switches.
	 * 
	 * 1. traverse the tree and collect any nodes that are a StorageSubSystem
	 * 2. for each such leaf node, add links for every step of its path from
	 * the root
	 * 3. add direct links from the root to any storage subsystem guids that
	 * were not found in the tree
	 * 
	 */
	@SuppressWarnings("unchecked")
	private static List<GraphLinkComponent> createStorageLinks(StorageTreeNode rootNode,
			Set<Guid> storageSubsystemGuids, ViewDescriptor viewDesc) {

		// 1. traverse the tree and collect any nodes that are a
		// StorageSubSystem
		List<StorageTreeNode> leafNodes = new ArrayList<StorageTreeNode>();
		// Only StorageSubSystem nodes count as leaves here; switches that lead to no subsystem
		// produce no links.
		Enumeration e = rootNode.breadthFirstEnumeration();
		while (e.hasMoreElements()) {
			StorageTreeNode node = (StorageTreeNode) e.nextElement();
			if (node.isStorageSubsystem()) {
				// Add this node to the list and continue with next
				// relationship path
				leafNodes.add(node);
				// A subsystem reached in the tree is removed from the set, so step 3 gives it no
				// direct link.
				if (storageSubsystemGuids != null) {
					// Remove the storage subsystem guid from the queue
					storageSubsystemGuids.remove(node.getGuid());
				}
			}
		}

		// 2. for each leaf node, add a link for every step of the path
		// from the root to the leaf

		// Log found leaf nodes
		log_.debug("createStorageLinks: found " + leafNodes.size() + " leaf nodes");

		List<GraphLinkComponent> storageLinks = new ArrayList<GraphLinkComponent>();
		for (StorageTreeNode leafNode : leafNodes) {

			TreeNode[] path = leafNode.getPath();
			log_.debug("createStorageLinks: " + printToString(path));

			// A path of n nodes yields n-1 links. For example, CS -> switch A -> switch B -> SS
			// gives three links: CS-A, A-B and B-SS.
			for (int i = 0; i < path.length - 1; i++) {
				StorageTreeNode source = (StorageTreeNode) path[i];
				StorageTreeNode target = (StorageTreeNode) path[i + 1];

				Guid sourceGuid = source.getGuid();
				Guid targetGuid = target.getGuid();
				// A node without a guid drops only the link step next to it; the rest of the path
				// is still drawn.
				if (sourceGuid != null && targetGuid != null) {
					GraphLinkComponent linkComponent = ViewManagerUtil.convertToGraphLink(sourceGuid, targetGuid,
							5, viewDesc, null);
					storageLinks.add(linkComponent);
				}
			}
		}

		// 3. Flush out any direct links. By this step, the set contains only
		// the storage subsystems not reached through the tree.
		if (storageSubsystemGuids != null) {
			Guid csGuid = rootNode.getGuid();
			for (Guid ssGuid : storageSubsystemGuids) {
				log_.debug("createStorageLinks: create direct link from csGuid " + csGuid + " to ssGuid "
						+ ssGuid);
				GraphLinkComponent linkComponent = ViewManagerUtil.convertToGraphLink(csGuid, ssGuid,
						5, viewDesc, null);
				storageLinks.add(linkComponent);
			}
		}

		return storageLinks;
	}

	/**
	 * Recursive method used to traverse all of the links starting with the
	 * parent FCSwitch modelobject. For every StorageSubSystem related to one of
	 * these FCSwitches, create an additional child node in the parentNode
	 * TreeNode tree. Stop processing once the set of storageSubsystemGuids is
	 * empty.
	 * 
	 * @param serverMediator
	 *            Handle to get at the topology on the server.
	 * @param version
	 *            Version id of the version of the topology.
	 * @param clf
	 *            CustomLinkFinder object
	 * @param parentNode
	 *            Starting ComputerSystem node
	 * @param fcSwitch
	 *            FCSwitch
	 * @param storageSubsystemGuids
	 *            Set of Guids. Can be null
	 * @param foundAlready
	 *            Set of String GUIDS - be careful with contains() and
	 *            equals()...
	 * 
	 * @return void
	 * @throws Exception
	 */
	private static void createStorageTree(ServerMediator serverMediator, long version, CustomLinkFinder clf,
			StorageTreeNode parentNode, FCSwitch fcSwitch, Set<Guid> storageSubsystemGuids, Set<String> foundAlready)
			throws Exception {

		Guid guid = fcSwitch.getGuid();
		// Avoid processing a fc switch more than once
		if (!foundAlready.add(guid.toString())) {
			return;
		}

		Integer countSubSystemGuids = null;
		if (storageSubsystemGuids != null) {
			countSubSystemGuids = storageSubsystemGuids.size();
		}
		String method = "createStorageTree: ";
		log_
				.debug("createStorageTree: processing " + printToString(fcSwitch) + " storageSubSystemGuids count: "
						+ countSubSystemGuids);

		TopologyManager topoMgr = serverMediator.getTopologyManager(version);
		// The switch node is attached even when none of its ports lead anywhere, but only paths
		// ending in a subsystem become links.
		StorageTreeNode switchNode = new StorageTreeNode(fcSwitch);
		parentNode.add(switchNode);

		// Query for all of the ConnectedTo relationships for the FCPort
		FCPort[] sourceFCPorts = fcSwitch.getFCPorts();

		log_.debug("createStorageTree: found " + sourceFCPorts.length + " ports");

		Collection<ConnectedTo> connectedToRelationships = FCSwitchStorageSubSystemFinder.queryPortRelationships(topoMgr, sourceFCPorts,
				FCSwitchStorageSubSystemFinder.Direction.SOURCE);
		if (connectedToRelationships != null && connectedToRelationships.size() > 0) {
			log_.debug("createStorageTree: found " + connectedToRelationships.size() + " connectedTo relationships");
			// For StorageSubSystems in the list, process a tree node.
			// For FCSwitches, then traverse in an inner call.
			// Ignore any other modelobject.
			for (ConnectedTo connectedTo : connectedToRelationships) {
				FCPort targetFCPort = (FCPort) connectedTo.getTarget();
				// Relationships with no target port or an orphan port cannot be placed in the tree
				// and are skipped.
				if (null == targetFCPort) {
					continue;
				}
				if (!targetFCPort.hasParent()) {
					continue;
				}

				// Get the target and determine if it is a FCSwitch but first get the ModelObject
				// using the target GUID.
				if(targetFCPort.getParent() != null) {
					
					ModelObject targetModelObject = serverMediator.getTopologyManager(version).getObjectByGuid(
							targetFCPort.getParent().getGuid(), null);
					if (targetModelObject instanceof FCSwitch) {
						// Drill into the hierarchy of FC Switch Gateways
						createStorageTree(serverMediator, version, clf, switchNode, (FCSwitch) targetModelObject,
								storageSubsystemGuids, foundAlready);
						// But, only if there are guids left to be found
						if (storageSubsystemGuids != null && storageSubsystemGuids.isEmpty()) {
							return;
						}

					} else if (targetModelObject instanceof StorageSubSystem) {
						// Do not continue to search the graph...
						log_.debug("createStorageTree: found " + printToString(targetModelObject));
						// With no set, every subsystem met is attached. With a set, only the
						// wanted ones are attached, and each is removed so it is attached at most
						// once across the tree.
						if (storageSubsystemGuids == null) {

							switchNode.add(new StorageTreeNode(targetModelObject));
							log_.debug("createStorageTree: processed " + printToString(targetModelObject));
						} else if (storageSubsystemGuids.contains(targetModelObject.getGuid())) {
							switchNode.add(new StorageTreeNode(targetModelObject));
							storageSubsystemGuids.remove(targetModelObject.getGuid());
							log_.debug("createStorageTree: processed " + printToString(targetModelObject));
							// The set empties here when the last wanted subsystem is attached,
							// which ends the walk at this level.
							if (storageSubsystemGuids.isEmpty()) {
								return;
							}
						}
					} else {
						// Ignore
						log_.debug("createStorageTree: ignoring " + printToString(targetModelObject));
					}

				}
			}

		}
	}

	/**
	 * Tree node holding a ComputerSystem at the root, FCSwitches inside, and StorageSubSystems as
	 * leaves. isExplicit is set only on the root, from whether the host was added to the app by
	 * hand.
	 */
	private static class StorageTreeNode extends DefaultMutableTreeNode {

		private boolean isExplicit_ = false;

		public StorageTreeNode(ModelObject userObject) {
			super(userObject);
		}

		public StorageTreeNode(ComputerSystem cs, boolean isExplicit) {
			super(cs);
			isExplicit_ = isExplicit;
		}

		public boolean isFCSwitch() {
			return userObject instanceof FCSwitch;
		}

		public boolean isStorageSubsystem() {
			return userObject instanceof StorageSubSystem;
		}

		public boolean isExplicit() {
			return isExplicit_;
		}

		/**
		 * Returns null when the guid is not set, and callers skip such nodes.
		 */
		public Guid getGuid() {
			ModelObject mo = (ModelObject) getUserObject();
			try {
				return mo.getGuid();
			} catch (AttributeNotSetException e) {
				return null;
			}
		}
	}

	private static String printToString(ModelObject mo) {
		if (null == mo) {
			return "null";
		}

		// Start building the string.
		StringBuilder sb = new StringBuilder(512);

		// Base ModelObject attributes.
		if (mo instanceof FCSwitch) {
			sb.append("FCSwitch[");
		} else if (mo instanceof StorageSubSystem) {
			sb.append("StorageSubSystem[");
		} else if (mo instanceof ComputerSystem) {
			sb.append("ComputerSystem[");
		} else {
			sb.append("ModelObject[");
		}

		/* guid */
		try {
			// When the object has no guid, "null" is printed instead of throwing.
			sb.append("Guid=").append((mo.hasGuid() ? mo.getGuid() : "null"));
		} catch (AttributeNotSetException e) {
			log_.error(e);
		}

		sb.append(']');

		return sb.toString();
	}

	private static String printToString(TreeNode[] path) {
		if (null == path) {
			return "null";
		}

		// Start building the string.
		StringBuilder sb = new StringBuilder(512);
		sb.append("Path[");
		for (int i = 0; i < path.length; i++) {
			StorageTreeNode storageNode = (StorageTreeNode)path[i];
			sb.append(printToString((ModelObject)storageNode.getUserObject()));
			if (i < path.length - 1) {
				sb.append(" ==> ");
			}
		}

		sb.append(']');

		return sb.toString();
	}
}
