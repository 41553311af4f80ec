/*
 * Builds the links of an affinity view between computer systems. For each computer-system node in
 * the view, it runs topology-manager queries for app servers, services, dependencies and network
 * connections around that node. Every computer found on the far side of one of these becomes an
 * AffinityLink to or from the node. findAffinityLinks gathers the node GUIDs and calls
 * findAffinityRelatedLinks once per node. Each call filters and de-duplicates its own links
 * through addLink, and addNonDuplicateLinks merges the per-node results. A link found more than
 * once is kept once and gathers the extra ports and port texts into its tooltip.
 */
package com.seldelor.proxy.viewmgr.finder;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.proxy.viewmgr.data.GraphLinkComponent;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.data.filter.AffinityFilter;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
import com.seldelor.proxy.viewmgr.meta.CustomLinkFinder;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.TopologyManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Static helpers holding the affinity link search, its filtering and merging rules, and the
 * AffinityLink type they produce. The node group helpers are inherited from BaseFinderImpl.
 */
@SuppressWarnings( "rawtypes" )
public class CustomAffinityLinkFinderImpl extends BaseFinderImpl
{


	private static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Acme Vendor\n5724-N55\n" +
		"(C)Copyright Acme Vendor 2006, 2007, 2012, 2013.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication \n" +
		"or disclosure restricted by GSA ADP Schedule Contract with Acme Vendor.\n\n";
		
	/**
	 * Shared logger; most output is debug tracing of queries and results, plus error reports when
	 * a topology lookup fails.
	 */
	private static final Logger LOG = LogFactory
			.getLogger(CustomAffinityLinkFinderImpl.class);
	
	/**
	 * Collects the view's node group objects through the inherited getNodeGroups and
	 * getNodeGroupObjects, then searches links around each one. Returns null, not an empty list,
	 * when there are no such nodes, so callers must check for null. Any exception from a per-node
	 * search propagates and ends the whole search. Example: nodes A and B give the GUID list [A,
	 * B], and both A's search and B's search get that same list, so the filter can tell whether
	 * both ends of a link lie in the view.
	 */
	@SuppressWarnings({ "unchecked" })
	public static Collection<AffinityLink> findAffinityLinks(ServerMediator serverMediator, long version,
			CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc)
			throws Exception
	{
		// Grows only through addNonDuplicateLinks, so a from/to pair found from several nodes is
		// kept once with its ports merged.
		List<AffinityLink> affinityComputerSystemsLinks = new ArrayList<AffinityLink>();
		Collection<GraphNodeComponent> affinityCenteredComputerSystems = getNodeGroupObjects(
				nodeGroups, getNodeGroups(clf, 1),
				1);
		
		LOG.debug("affinityCenteredComputerSystems collection = " + affinityCenteredComputerSystems);		
		if (affinityCenteredComputerSystems == null || affinityCenteredComputerSystems.isEmpty()) 
		{
			LOG.debug("findAffinityLinks() - no affinityCenteredComputerSystems nodes were sent in, no links were found");
			return null;
		}

		// The full GUID list is built before any search because every call of
		// findAffinityRelatedLinks needs all of it for the intra-scope test.
		List<Guid> computerIds = new ArrayList<Guid>();
		for (GraphNodeComponent graphNodeComponent : affinityCenteredComputerSystems)
		{
			computerIds.add(graphNodeComponent.getGuid());
		}

		// Nodes are searched in list order; links from earlier nodes are the ones kept, and later
		// duplicates only add ports to them.
		for (Guid compSysId : computerIds)
		{
			List<AffinityLink> links = findAffinityRelatedLinks(compSysId, computerIds, serverMediator, version, clf,
					nodeGroups, viewDesc);
			// A node with no links adds nothing, so the merge is skipped.
			if (links == null || links.isEmpty())
			{
				continue;
			}

			addNonDuplicateLinks(affinityComputerSystemsLinks, links);
		}

		return affinityComputerSystemsLinks;
	}


	/**
	 * Runs a fixed series of topology queries around one computer system and turns every computer
	 * found on the far side into a link with the node. Direction follows the dependency: when the
	 * other computer is on the source side the link runs other to node, otherwise node to other.
	 * setSource and setTarget label the ends to match. Every candidate goes through addLink, so
	 * the returned list is already filtered and de-duplicated. computerIds is used only for the
	 * intra-scope test. Any query failure is logged and rethrown.
	 */
	@SuppressWarnings("unchecked")
	public static List<AffinityLink> findAffinityRelatedLinks(Guid affinityNodeGuid, List<Guid> computerIds,
			ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups,
			ViewDescriptor viewDesc) throws Exception
	{
		LOG.debug("findAffinityRelatedLinks(" + affinityNodeGuid + ") called");
		// The topology manager is chosen by the version passed down from findAffinityLinks; all
		// queries below go through it.
		TopologyManager topoMgr = serverMediator.getTopologyManager(version);
		AffinityFilter filter = null;

		// Only an AffinityFilter is honoured; any other filter type, or none, leaves filter null,
		// and addLink then keeps every link.
		if (viewDesc.getFilter() != null && viewDesc.getFilter() instanceof AffinityFilter)
		{
			filter = (AffinityFilter) viewDesc.getFilter();
		}
		// The node's own model object supplies the name shown at the node's end of each link's
		// tooltip; if it is null, setSource and setTarget leave that end unset.
		ModelObject startingMO = topoMgr.getObjectByGuid(affinityNodeGuid, null);

		List<AffinityLink> affinityComputerSystemsLinks = new ArrayList<AffinityLink>();

		try
		{
						
			//Find application servers that are hosted by ComputerSystem
			String varDecl = "com.seldelor.topomgr.jdo.topology.app.dependencies.SystemDependencyJdo sd";			
			// Each query declares a dependency variable sd and matches candidates whose guid_ is
			// one end of sd, with the node's GUID written into the filter as a quoted literal.
			// This one yields app servers at the source end of a system dependency on the node.
			// They give no links directly but seed later searches.
			Collection<AppServer> sys_dep_appvrs = topoMgr.find(AppServer.class,
				varDecl, 
				null, 
				null, 
				true, 
				null, 				
				new Object[]{ 
					"(((sd.source_==guid_)&& (sd.target_=='"+affinityNodeGuid+"')) && sd instanceof com.seldelor.topomgr.jdo.topology.app.dependencies.SystemDependencyJdo)" 
			});
			
			//Find application servers that are connected to/from computersystem
			varDecl = "com.seldelor.topomgr.jdo.topology.app.dependencies.TransactionalDependencyJdo sd";
			// App servers at the source end of a transactional or IP dependency on the node; each
			// one's host computers become links into the node.
			Collection<AppServer> ip_dep_appvrs_source = topoMgr.find(AppServer.class, 
						varDecl, null, null, true, null, 
						new Object[]{ 
							"(((sd.source_==guid_)&& (sd.target_=='"+affinityNodeGuid+"')) && "+
					    "(sd instanceof com.seldelor.topomgr.jdo.topology.app.dependencies.TransactionalDependencyJdo "+
							" || sd instanceof com.seldelor.topomgr.jdo.topology.app.dependencies.IpDependencyJdo))" 
								});
			// Example: app server S hosted on computer C sends to node N, so link C to N is built
			// with S's port, and a filter excluding that port drops it.
			for (AppServer appSvr : ip_dep_appvrs_source ) {
				Collection<ComputerSystem> compsys = findHostComputerSystem(appSvr.getGuid(), topoMgr);			
				for(ComputerSystem cs : compsys) {					
					int port = AffinityConnectionUtils.getObjectPort(appSvr);
					AffinityLink link = convertToGraphLink(cs.getGuid(), affinityNodeGuid,
							port, 2, viewDesc, null);
					// On a new link this first setPortInfo call stores the text as is; later calls
					// made while merging count toward AffinityLink's tooltip limit.
					link.setPortInfo(AffinityConnectionUtils.getLogicalInformation(appSvr, topoMgr));
					link.setSource(cs);
					link.setTarget(startingMO);
					addLink(link, filter, computerIds, appSvr, affinityComputerSystemsLinks);
				}
			}
			varDecl = "com.seldelor.topomgr.jdo.topology.app.dependencies.TransactionalDependencyJdo sd";
			// Reverse direction: app servers at the target end of dependencies that start at the
			// node, giving links from the node to each host computer.
			Collection<AppServer> ip_dep_appvrs_target = topoMgr.find(AppServer.class, 
					varDecl, null, null, true, null, 
					new Object[]{ 
						"(((sd.target_==guid_)&& (sd.source_=='"+affinityNodeGuid+"')) && "+
				    "(sd instanceof com.seldelor.topomgr.jdo.topology.app.dependencies.TransactionalDependencyJdo "+
						" || sd instanceof com.seldelor.topomgr.jdo.topology.app.dependencies.IpDependencyJdo))" 
							});
			for (AppServer appSvr : ip_dep_appvrs_target ) {
				Collection<ComputerSystem> compsys = findHostComputerSystem(appSvr.getGuid(), topoMgr);			
				for(ComputerSystem cs : compsys) {					
					int port = AffinityConnectionUtils.getObjectPort(appSvr);
					AffinityLink link = convertToGraphLink(affinityNodeGuid, cs.getGuid(),
							port, 2, viewDesc, null);
					link.setPortInfo(AffinityConnectionUtils.getLogicalInformation(appSvr, topoMgr));
					link.setSource(startingMO);
					link.setTarget(cs);
					addLink(link, filter, computerIds, appSvr, affinityComputerSystemsLinks);
				}
			}
			
				//Find computer systems connected to/from the hosted application servers
				for(AppServer appSvr : sys_dep_appvrs) {					
				 varDecl = "com.seldelor.topomgr.jdo.topology.app.dependencies.TransactionalDependencyJdo sd";	
			    // For each app server hosted on the node, computers at the source end of a
			    // transactional or IP dependency on it become links into the node, carrying that
			    // app server's port.
			    Collection<ComputerSystem> compsys = topoMgr.find(ComputerSystem.class, 
			    		varDecl,
			    		null, null,
			    		true, null, new Object[]{
			    		"(((sd.source_==guid_)&& (sd.target_=='"+appSvr.getGuid()+"')) && "+
						    "(sd instanceof com.seldelor.topomgr.jdo.topology.app.dependencies.TransactionalDependencyJdo "+
								" || sd instanceof com.seldelor.topomgr.jdo.topology.app.dependencies.IpDependencyJdo))" });			    
					for(ComputerSystem cs : compsys) {	
						int port = AffinityConnectionUtils.getObjectPort(appSvr);
						AffinityLink link = convertToGraphLink(cs.getGuid(), affinityNodeGuid,
								port, 2, viewDesc, null);
						link.setPortInfo(AffinityConnectionUtils.getLogicalInformation(appSvr, topoMgr));
						link.setSource(cs);
						link.setTarget(startingMO);						
						addLink(link, filter, computerIds, appSvr, affinityComputerSystemsLinks);
					}
				}

				for(AppServer appSvr : sys_dep_appvrs) {					
					 varDecl = "com.seldelor.topomgr.jdo.topology.app.dependencies.TransactionalDependencyJdo sd";	
				    // Same hosted app servers, opposite direction: computers that a hosted app
				    // server sends to become links out of the node.
				    Collection<ComputerSystem> compsys = topoMgr.find(ComputerSystem.class, 
				    		varDecl,
				    		null, null,
				    		true, null, new Object[]{
				    		"(((sd.target_==guid_)&& (sd.source_=='"+appSvr.getGuid()+"')) && "+
							    "(sd instanceof com.seldelor.topomgr.jdo.topology.app.dependencies.TransactionalDependencyJdo "+
									" || sd instanceof com.seldelor.topomgr.jdo.topology.app.dependencies.IpDependencyJdo))" });			    
				    for(ComputerSystem cs : compsys) {										
						int port = AffinityConnectionUtils.getObjectPort(appSvr);
						AffinityLink link = convertToGraphLink(affinityNodeGuid, cs.getGuid(),
								port, 2, viewDesc, null);
						link.setPortInfo(AffinityConnectionUtils.getLogicalInformation(appSvr, topoMgr));
						link.setSource(startingMO);
						link.setTarget(cs);
						addLink(link, filter, computerIds, appSvr, affinityComputerSystemsLinks);						
					}
				}

				//Find computer systems connected directly to/from the affinity node
				varDecl = "com.seldelor.topomgr.jdo.topology.app.dependencies.TransactionalDependencyJdo sd";																
				// Direct computer-to-computer dependencies have no ported object. Port -1 and a
				// null object mean the port exclusion test never drops them and no port text is
				// set, so their tooltip shows only the two end names.
				Collection<ComputerSystem> compsys = topoMgr.find(ComputerSystem.class, 
						varDecl, null,
						null, true, null, new Object[]{ "(((sd.source_=='"+affinityNodeGuid+"') && (sd.target_==guid_)) && "+
			 										    "(sd instanceof com.seldelor.topomgr.jdo.topology.app.dependencies.TransactionalDependencyJdo "+
																" || sd instanceof com.seldelor.topomgr.jdo.topology.app.dependencies.IpDependencyJdo))" });
				for(ComputerSystem cs : compsys) {						
					AffinityLink link = convertToGraphLink(affinityNodeGuid, cs.getGuid(),
							-1, 2, viewDesc, null);
					link.setSource(startingMO);
					link.setTarget(cs);
					addLink(link, filter, computerIds, null, affinityComputerSystemsLinks);
				}
				
				varDecl = "com.seldelor.topomgr.jdo.topology.app.dependencies.TransactionalDependencyJdo sd";																
				// Computers with a dependency ending at the node give links into the node, again
				// without port data.
				compsys = topoMgr.find(ComputerSystem.class, 
						varDecl, null,
						null, true, null, new Object[]{ "(((sd.target_=='"+affinityNodeGuid+"') && (sd.source_==guid_)) && "+
			 										    "(sd instanceof com.seldelor.topomgr.jdo.topology.app.dependencies.TransactionalDependencyJdo "+
																" || sd instanceof com.seldelor.topomgr.jdo.topology.app.dependencies.IpDependencyJdo))" });
				for(ComputerSystem cs : compsys) {				
				    AffinityLink link = convertToGraphLink(cs.getGuid(), affinityNodeGuid,
							-1, 2, viewDesc, null);
				    link.setSource(cs);
				    link.setTarget(startingMO);
					addLink(link, filter, computerIds, null, affinityComputerSystemsLinks);									
				}

				//Find services as dependencies
		    //Find systemDependency relationship - Source Service, Target ComputerSystem			
				 varDecl = "com.seldelor.topomgr.jdo.topology.app.dependencies.SystemDependencyJdo sd";	
			    // Services at the source end of a system dependency on the node; like
			    // sys_dep_appvrs, they seed later searches rather than giving links directly.
			    Collection<Service> sys_dep_svcs = topoMgr.find(Service.class, 
			    		varDecl,
			    		null, null,
			    		true, null, new Object[]{
			    		"(((sd.source_==guid_)&& (sd.target_=='"+affinityNodeGuid+"')) && sd instanceof com.seldelor.topomgr.jdo.topology.app.dependencies.SystemDependencyJdo)" });							    
				//Find services connected to/from the ComputerSystem
			    varDecl = "com.seldelor.topomgr.jdo.topology.app.dependencies.TransactionalDependencyJdo sd";	
					// Services that send to the node; their host computers later become links into
					// the node.
					Collection<Service> transactional_dep_svcs_source = topoMgr.find(Service.class, 
					    		varDecl,
					    		null, null,
					    		true, null, new Object[]{
					    		"(((sd.source_==guid_)&& (sd.target_=='"+affinityNodeGuid+"')) && "+
								    "(sd instanceof com.seldelor.topomgr.jdo.topology.app.dependencies.TransactionalDependencyJdo "+
										" || sd instanceof com.seldelor.topomgr.jdo.topology.app.dependencies.IpDependencyJdo))" });							    
					varDecl = "com.seldelor.topomgr.jdo.topology.app.dependencies.TransactionalDependencyJdo sd";	
					// Services the node sends to; their host computers later become links out of
					// the node.
					Collection<Service> transactional_dep_svcs_target = topoMgr.find(Service.class, 
					    		varDecl,
					    		null, null,
					    		true, null, new Object[]{
					    		"(((sd.target_==guid_)&& (sd.source_=='"+affinityNodeGuid+"')) && "+
								    "(sd instanceof com.seldelor.topomgr.jdo.topology.app.dependencies.TransactionalDependencyJdo "+
										" || sd instanceof com.seldelor.topomgr.jdo.topology.app.dependencies.IpDependencyJdo))" });							    
				    //Find service-dependency relationship - Source ComputerSystem, Target Service
					 varDecl = "com.seldelor.topomgr.jdo.topology.app.dependencies.ServiceDependencyJdo sd";	
				    // Services at the target end of a service dependency starting at the node;
				    // links run from the node to each service's host.
				    Collection<Service> svc_dep_svcs = topoMgr.find(Service.class, 
				    		varDecl ,
				    		null, null,
				    		true, null, new Object[]{
				    		"((((sd.target_==guid_)&& (sd.source_=='"+affinityNodeGuid+"'))"+
				    			" || ((sd.target_==guid_)&& (sd.source_=='"+affinityNodeGuid+"')))"+
				    			" && sd instanceof com.seldelor.topomgr.jdo.topology.app.dependencies.ServiceDependencyJdo)" });				
				    for(Service service : svc_dep_svcs) {
				   		compsys = findHostComputerSystem(service.getGuid(), topoMgr);
						for (ComputerSystem cs : compsys ) {						
							int port = AffinityConnectionUtils.getObjectPort(service);
							AffinityLink link = convertToGraphLink(affinityNodeGuid, cs.getGuid(),
									port, 2, viewDesc, null);
							link.setPortInfo(AffinityConnectionUtils.getLogicalInformation(service, topoMgr));
							link.setSource(startingMO);
							link.setTarget(cs);
							addLink(link, filter, computerIds, service, affinityComputerSystemsLinks);							
						}						
					}
				    
					// Each service the node sends to gives links from the node to the service's
					// hosts, labelled with the service's port.
					for(Service service : transactional_dep_svcs_target) {
				   		compsys = findHostComputerSystem(service.getGuid(), topoMgr);
						for (ComputerSystem cs : compsys ) {									
							int port = AffinityConnectionUtils.getObjectPort(service);
							AffinityLink link = convertToGraphLink(affinityNodeGuid, cs.getGuid(),
									port, 2, viewDesc, null);
							link.setPortInfo(AffinityConnectionUtils.getLogicalInformation(service, topoMgr));
							link.setSource(startingMO);
							link.setTarget(cs);
							addLink(link, filter, computerIds, service, affinityComputerSystemsLinks);				
						}						
					}
					
					// Services that send to the node give links from their hosts into the node,
					// mirroring the loop above.
					for(Service service : transactional_dep_svcs_source) {
				   		compsys = findHostComputerSystem(service.getGuid(), topoMgr);
						for (ComputerSystem cs : compsys ) {						
							int port = AffinityConnectionUtils.getObjectPort(service);							
							AffinityLink link = convertToGraphLink(cs.getGuid(), affinityNodeGuid,
									port, 2, viewDesc, null);
							link.setPortInfo(AffinityConnectionUtils.getLogicalInformation(service, topoMgr));
							
							link.setSource(cs);
							link.setTarget(startingMO);
							addLink(link, filter, computerIds, service, affinityComputerSystemsLinks);				
						}						
					}
					//Find computer systems connected through transactional dependencies of the hosted application servers
													
					Collection<com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency> systemDependencyAppServerTransactionalObjects_source =
										new ArrayList<com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency>();
					// Gathers every transactional dependency starting at a hosted app server, and
					// next those ending at one. These filters name the GUID directly, so no
					// variable declaration is passed.
					for(com.seldelor.platform.model.ModelObject mo: sys_dep_appvrs) {
						Collection<com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency> objects = topoMgr.find(com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency.class, 
								null, null, null, true, null, new Object[]{ "(source_=='" + mo.getGuid()+ "')" });					
						systemDependencyAppServerTransactionalObjects_source.addAll(objects);
					}
					
					Collection<com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency> systemDependencyAppServerTransactionalObjects_target =
						new ArrayList<com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency>();
					for(com.seldelor.platform.model.ModelObject mo: sys_dep_appvrs) {
						Collection<com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency> objects = topoMgr.find(com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency.class, 
								null, null, null, true, null, new Object[]{ "(target_=='" + mo.getGuid()+ "')" });					
						systemDependencyAppServerTransactionalObjects_target.addAll(objects);
					}
					
					// For a dependency ending at a hosted app server, the sender's host computers
					// get links into the node, labelled with the port of the dependency's target,
					// the hosted app server. A dependency with no source or no target is skipped.
					for(com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency mo: systemDependencyAppServerTransactionalObjects_target) {
						ModelObject source = mo.getSource();
						if(!(source ==null)) {
							compsys = findHostComputerSystem(source.getGuid(), topoMgr);
							ModelObject target = mo.getTarget();
							if(target !=null)
							{
								for (ComputerSystem cs : compsys ) {								
									int port = AffinityConnectionUtils.getObjectPort(target);								
                  AffinityLink link = convertToGraphLink(cs.getGuid(), affinityNodeGuid,
											port, 2, viewDesc, null);
									link.setPortInfo(AffinityConnectionUtils.getLogicalInformation(target, topoMgr));
									link.setSource(cs);
									link.setTarget(startingMO);									
									addLink(link, filter, computerIds, target, affinityComputerSystemsLinks);									
								}
							}
						}
					}
						
					// For a dependency starting at a hosted app server, the receiver's host
					// computers get links out of the node, using the receiver's port.
					for(com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency mo: systemDependencyAppServerTransactionalObjects_source) {
						ModelObject target = mo.getTarget();
						if(!(target ==null)) {
							compsys = findHostComputerSystem(target.getGuid(), topoMgr);
							for (ComputerSystem cs : compsys )
							{							
								int port = AffinityConnectionUtils.getObjectPort(target);								
                  AffinityLink link = convertToGraphLink(affinityNodeGuid, cs.getGuid(),
										port, 2, viewDesc, null);
								link.setPortInfo(AffinityConnectionUtils.getLogicalInformation(target, topoMgr));
								link.setSource(startingMO);
								link.setTarget(cs);
								addLink(link, filter, computerIds, target, affinityComputerSystemsLinks);								                                           
							}
						}
					}					

					// Hosted services are handled like hosted app servers: computers that send to
					// a hosted service link into the node.
					for(Service appSvr : sys_dep_svcs) {					
						//source --> Computer, target ---> Service			
						 varDecl = "com.seldelor.topomgr.jdo.topology.app.dependencies.TransactionalDependencyJdo sd";	
						compsys = topoMgr.find(ComputerSystem.class, 
					    		varDecl,
					    		null, null,
					    		true, null, new Object[]{
						    		"(((sd.source_==guid_)&& (sd.target_=='"+appSvr.getGuid()+"')) && "+
						    		"(sd instanceof com.seldelor.topomgr.jdo.topology.app.dependencies.TransactionalDependencyJdo "+
											" || sd instanceof com.seldelor.topomgr.jdo.topology.app.dependencies.IpDependencyJdo))" });			    
								for(ComputerSystem cs : compsys) {							
									int port = AffinityConnectionUtils.getObjectPort(appSvr);
									AffinityLink link = convertToGraphLink(cs.getGuid(), affinityNodeGuid,
											port, 2, viewDesc, null);
									link.setPortInfo(AffinityConnectionUtils.getLogicalInformation(appSvr, topoMgr));
									link.setSource(cs);
									link.setTarget(startingMO);
									addLink(link, filter, computerIds, appSvr, affinityComputerSystemsLinks);
								}
					}

					// Computers that a hosted service sends to link out of the node.
					for(Service appSvr : sys_dep_svcs) {				
						//source --> Service, target ---> Computer			
						 varDecl = "com.seldelor.topomgr.jdo.topology.app.dependencies.TransactionalDependencyJdo sd";	
						compsys = topoMgr.find(ComputerSystem.class, 
					    		varDecl,
					    		null, null,
					    		true, null, new Object[]{
						    		"(((sd.target_==guid_)&& (sd.source_=='"+appSvr.getGuid()+"')) && "+
						    		"(sd instanceof com.seldelor.topomgr.jdo.topology.app.dependencies.TransactionalDependencyJdo "+
											" || sd instanceof com.seldelor.topomgr.jdo.topology.app.dependencies.IpDependencyJdo))" });			    
								for(ComputerSystem cs : compsys) {							
									int port = AffinityConnectionUtils.getObjectPort(appSvr);
									AffinityLink link = convertToGraphLink(affinityNodeGuid, cs.getGuid(),
											port, 2, viewDesc, null);
									link.setPortInfo(AffinityConnectionUtils.getLogicalInformation(appSvr, topoMgr));
									link.setSource(startingMO);
									link.setTarget(cs);
									addLink(link, filter, computerIds, appSvr, affinityComputerSystemsLinks);
								}
					}
					
					for(Service appSvr : sys_dep_svcs) {
				   		varDecl = "com.seldelor.topomgr.jdo.topology.app.dependencies.ServiceDependencyJdo sd";	
				   		// Computers holding a service dependency on a hosted service link into the
				   		// node, with the hosted service's port.
				   		compsys = topoMgr.find(ComputerSystem.class,varDecl,
				    		null, null,
				    		true, null, new Object[]{
				    		"(((sd.source_==guid_)&& (sd.target_=='"+appSvr.getGuid()+"')) && sd instanceof com.seldelor.topomgr.jdo.topology.app.dependencies.ServiceDependencyJdo)" });
				    for(ComputerSystem cs : compsys) {						
							int port = AffinityConnectionUtils.getObjectPort(appSvr);
							AffinityLink link = convertToGraphLink(cs.getGuid(), affinityNodeGuid,
									port, 2, viewDesc, null);
							link.setPortInfo(AffinityConnectionUtils.getLogicalInformation(appSvr, topoMgr));
							link.setSource(cs);
							link.setTarget(startingMO);
							addLink(link, filter, computerIds, appSvr, affinityComputerSystemsLinks);
				    	}
					} 
					
					
					// Same transactional dependency gathering as for hosted app servers, now
					// applied to hosted services.
					Collection<com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency> systemDependencyServiceTransactionalObjects_source =
						new ArrayList<com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency>();
					for(com.seldelor.platform.model.ModelObject mo: sys_dep_svcs) {
						Collection<com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency> objects = topoMgr.find(com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency.class, 
								null, null, null, true, null, new Object[]{ "(source_=='" + mo.getGuid()+ "')" });					
						systemDependencyServiceTransactionalObjects_source.addAll(objects);
					}
					
					Collection<com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency> systemDependencyServiceTransactionalObjects_target =
						new ArrayList<com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency>();
					for(com.seldelor.platform.model.ModelObject mo: sys_dep_svcs) {
						Collection<com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency> objects = topoMgr.find(com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency.class, 
								null, null, null, true, null, new Object[]{ "(target_=='" + mo.getGuid()+ "')" });					
						systemDependencyServiceTransactionalObjects_target.addAll(objects);
					}
					
					// A sender to a hosted service gives links from the sender's hosts into the
					// node; a dependency missing either end is skipped.
					for(com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency mo: systemDependencyServiceTransactionalObjects_target) {
						ModelObject source = mo.getSource();
						if(!(source ==null)) {
							compsys = findHostComputerSystem(source.getGuid(), topoMgr);
							ModelObject target = mo.getTarget();
							if(target !=null)
							{
								for (ComputerSystem cs : compsys )
								{
									int port = AffinityConnectionUtils.getObjectPort(target);
									AffinityLink link = convertToGraphLink(cs.getGuid(), affinityNodeGuid,
											port, 2, viewDesc, null);
									link.setPortInfo(AffinityConnectionUtils.getLogicalInformation(target, topoMgr));
									link.setSource(cs);
									link.setTarget(startingMO);									
									addLink(link, filter, computerIds, target, affinityComputerSystemsLinks);
								}
							}
						}
					}
						
					// A receiver from a hosted service gives links from the node to the receiver's
					// hosts.
					for(com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency mo: systemDependencyServiceTransactionalObjects_source) {
						ModelObject target = mo.getTarget();
						if(!(target ==null)) {
							compsys = findHostComputerSystem(target.getGuid(), topoMgr);
							for (ComputerSystem cs : compsys )
							{
								int port = AffinityConnectionUtils.getObjectPort(target);
								AffinityLink link = convertToGraphLink(affinityNodeGuid, cs.getGuid(),
										port, 2, viewDesc, null);
								link.setPortInfo(AffinityConnectionUtils.getLogicalInformation(target, topoMgr));
								link.setSource(startingMO);
								link.setTarget(cs);
								addLink(link, filter, computerIds, target, affinityComputerSystemsLinks);								                                           
							}
						}
					}					
								
					//Find services that the hosted application servers depend on
					Collection <Service> serviceDependencyAppServerServiceObjects =	new ArrayList<Service>();
					// Services that a hosted app server depends on; each one's host computers get
					// a link out of the node.
					for(com.seldelor.platform.model.ModelObject mo :sys_dep_appvrs) {
						varDecl = "com.seldelor.topomgr.jdo.topology.app.dependencies.ServiceDependencyJdo sd";
						Collection<Service> objects = topoMgr.find(Service.class, 
								varDecl, null,
								null, true, null, new Object[]{"(((sd.source_=='" + mo.getGuid() + "') && (sd.target_==guid_))&&  sd instanceof com.seldelor.topomgr.jdo.topology.app.dependencies.ServiceDependencyJdo)" });                        					
						serviceDependencyAppServerServiceObjects.addAll(objects);
					}
					for(com.seldelor.platform.model.ModelObject mo: serviceDependencyAppServerServiceObjects) {
						compsys = findHostComputerSystem(mo.getGuid(), topoMgr);						
						for (ComputerSystem cs : compsys )
						{
							int port = AffinityConnectionUtils.getObjectPort(mo);
							AffinityLink link = convertToGraphLink(affinityNodeGuid, cs.getGuid(),
									port, 2, viewDesc, null);
							link.setPortInfo(AffinityConnectionUtils.getLogicalInformation(mo, topoMgr));
							link.setSource(startingMO);
							link.setTarget(cs);
							addLink(link, filter, computerIds, mo, affinityComputerSystemsLinks);      
						}
					}
							
					//Find service dependencies that target the hosted services
					Collection<com.seldelor.platform.model.topology.app.dependencies.ServiceDependency> systemDependencySvcSvcDependencyObjects_ = new ArrayList<com.seldelor.platform.model.topology.app.dependencies.ServiceDependency>();
					// Service dependencies whose target is a hosted service: the dependant's host
					// computers link into the node, labelled with the hosted service's port.
					for(com.seldelor.platform.model.ModelObject mo : sys_dep_svcs) {
						Collection<com.seldelor.platform.model.topology.app.dependencies.ServiceDependency> objects = topoMgr.find(com.seldelor.platform.model.topology.app.dependencies.ServiceDependency.class, null, null, null, true, null, new Object[]{"(target_=='" + mo.getGuid() + "')" });                        					
						systemDependencySvcSvcDependencyObjects_.addAll(objects);
					}
					for(com.seldelor.platform.model.topology.app.dependencies.ServiceDependency mo : systemDependencySvcSvcDependencyObjects_) {
						ModelObject source = mo.getSource();
						if(!(source ==null)) {
							compsys = findHostComputerSystem(source.getGuid(), topoMgr);
							ModelObject target = mo.getTarget();
							if(target !=null)
							{
								for (ComputerSystem cs : compsys )
								{
									int port = AffinityConnectionUtils.getObjectPort(target);
									AffinityLink link = convertToGraphLink(cs.getGuid(), affinityNodeGuid,
											port, 2, viewDesc, null);
									link.setPortInfo(AffinityConnectionUtils.getLogicalInformation(target, topoMgr));
									link.setSource(cs);
									link.setTarget(startingMO);									
									addLink(link, filter, computerIds, target, affinityComputerSystemsLinks);
								}
							}
						}
					}
					/*Find NetworkConnections*/
					List<ComputerSystem> connectedComputers = getNetworkConnectedCS(topoMgr, affinityNodeGuid, true);
					// Network connections add portless links in both directions; the true call
					// finds computers the node connects to.
					if(!(connectedComputers.isEmpty()))
					{
						for(ComputerSystem cs : connectedComputers) {
						    AffinityLink link = convertToGraphLink(affinityNodeGuid, cs.getGuid(),
										-1, 2, viewDesc, null);
							link.setSource(startingMO);
							link.setTarget(cs);
							addLink(link, filter, computerIds, null, affinityComputerSystemsLinks);									
						}
					}
					
					// The false call finds computers that connect to the node, giving links into
					// it.
					connectedComputers = getNetworkConnectedCS(topoMgr, affinityNodeGuid, false);
					if(!(connectedComputers.isEmpty()))
					{
						for(ComputerSystem cs : connectedComputers) {						
						    AffinityLink link = convertToGraphLink(cs.getGuid(), affinityNodeGuid,
										-1, 2, viewDesc, null);
							link.setSource(cs);
							link.setTarget(startingMO);
							addLink(link, filter, computerIds, null, affinityComputerSystemsLinks);									
						}
					}
					
			LOG.debug("findAffinityRelatedLinks returning: "+affinityComputerSystemsLinks);

			return affinityComputerSystemsLinks;
		}
		catch (Exception ex)
		{
			// Logs a localized error and rethrows the same exception, so a failing query discards
			// the links found so far for this node and also ends findAffinityLinks.
			LOG.error(ProxyViewmgrLocalizedMessages.getString("CustomNodeFinderImpl.E.17"), ex);
			throw ex;
		}
	}
	
	/**
	 * True when the ported object's port is one of the filter's excluded ports. A null or empty
	 * exclusion list, a null ported object, or a port of -1 means not excluded. Example: with
	 * exclusions [80, 443], an object on 443 gives true and one on 8080 gives false. filter must
	 * be non-null; isLinkIncluded calls this only after its own null check.
	 */
	private static boolean isPortExcluded(AffinityLink link, AffinityFilter filter, ModelObject portedObject)
	{
		boolean isPortExcluded = false;
		Integer [] excludePorts = filter.getExcludePorts();
    if(excludePorts!=null && excludePorts.length > 0 && portedObject!=null)
    {
				int port = AffinityConnectionUtils.getObjectPort(portedObject);
				if(port !=-1) {
					for(int x=0;x < excludePorts.length;x++) {                                
						if (port == excludePorts[x].intValue()) {
							isPortExcluded = true;
						}
					}
				}
    }
    return isPortExcluded;
	}
	
	
	/**
	 * True only when both end GUIDs are set and equal. Example: an app server hosted on N that
	 * sends to a service also hosted on N gives the link N to N.
	 */
	private static boolean isSelfLink(AffinityLink link)
	{
      boolean isSelfLink = false;
			if(link.getToNode()!=null && link.getFromNode()!=null) {                                
				isSelfLink = link.getToNode().equals(link.getFromNode());
			}
			return isSelfLink;
	}
	
	/**
	 * True when both ends are among the view's nodes. Example with [A, B]: A to B is true, A to C
	 * is false.
	 */
	private static boolean isInSameScope(AffinityLink link, List<Guid> affinityComputers)
	{
		boolean isInSameScope = false;
		Guid toGuid = link.getToNode();
		Guid fromGuid = link.getFromNode();
		
		isInSameScope = isPresent(toGuid, affinityComputers) && isPresent(fromGuid, affinityComputers);
		return isInSameScope;
	}
	
	/**
	 * Relies on Guid.equals through List.contains, a linear scan per call.
	 */
	private static boolean isPresent(Guid guid, List<Guid> affinityComputers)
	{
		return affinityComputers.contains(guid);
	}

	/**
	 * With no filter every link is included. Otherwise a link is dropped if it is intra-scope
	 * while intra-scope relations are hidden, if it is a self link while same-server relations are
	 * hidden, or if its port is excluded. Any one of these tests is enough to drop it.
	 */
	private static boolean isLinkIncluded(AffinityLink link, AffinityFilter filter, List<Guid> affinityComputers, ModelObject portedObject)
	{
		boolean isIncludedLink = true;
		
		if(filter !=null)
		{
			 if(!filter.isShowIntraScopeRels() && isInSameScope(link, affinityComputers))
			 {
				isIncludedLink = false;
			 }
			 
			 if(!filter.isShowSameServerRels() && isSelfLink(link))
			 {
				isIncludedLink = false;
			 }
			 
			 if(isPortExcluded(link, filter, portedObject) == true)
			 {
				isIncludedLink = false;
			 }
		}
		return isIncludedLink;
	}

  /**
   * Linear scan using this class's own equals below, not the link objects' equals.
   */
  private static boolean isDuplicate(Collection<AffinityLink> list, AffinityLink comp)
  { 
		for(AffinityLink vc : list)
		{
			if(equals(vc, comp))
				return true;
		}
    return false;
  }

	/**
	 * Two links match when both their from and to GUIDs are equal; link type, ports and container
	 * are ignored. If left's to-node or right's from-node is null, the test falls back to
	 * identity, so such a link matches only itself.
	 */
	private static boolean equals(AffinityLink left, AffinityLink right)
	{
		if(left.getToNode() != null && right.getFromNode() != null)
		{
			return	((left.getToNode()).equals(right.getToNode())) && ((left.getFromNode()).equals(right.getFromNode()));
		}
		else
			return (left == right);

	}

  /**
   * Folds a duplicate's port into each matching link. This happens only when both links have
   * ports, the existing link lacks the new link's first port, and the new link has port text. The
   * texts are joined with "<HR>". Example: existing C to N with ports [80] plus new C to N with
   * [443] gives ports [80, 443] and two text sections. A second 443 link changes nothing. The text
   * goes through setPortInfo, so the tooltip's connection limit applies, but ports are still added
   * past it.
   */
  private static void mergeToolTip(Collection<AffinityLink> list, AffinityLink comp)
  {  
		for(AffinityLink vc : list)
		{
      if(equals(vc, comp) && vc.getToPorts().isEmpty() == false && comp.getToPorts().isEmpty() == false && vc.getToPorts().contains(comp.getToPorts().get(0)) == false )
			{
				if(comp.getPortInfo() !=null) {
							vc.setPortInfo((vc.getPortInfo() +"<HR>"+comp.getPortInfo()));
							vc.addToPort(comp.getToPorts().get(0));
				}
			}
		}
	}

	/**
	 * Debug helper that logs the display name of each object that has one; an exception for one
	 * object is ignored and printing continues.
	 */
	public static void print(Collection<ModelObject> list )
	{
		for( ModelObject mo : list )
		{
			try { 
				if( mo.hasDisplayName() )
				{
							LOG.debug( "Name:  " + mo.getDisplayName() );
				}
			} 
			catch ( Exception e )
			{
			}			
		}
	}
	
	/**
	 * Like print, but also logs each relationship's source and target when set, swallowing any
	 * exception per item.
	 */
	public static void printRels(Collection<Relationship> list )
	{
		for( Relationship mo : list )
		{
			try { 
				if( mo.hasDisplayName() )
				{
							LOG.debug( "Name:  " + mo.getDisplayName() );
				}
				if( mo.hasSource() )
				{
							LOG.debug("Source:  " + mo.getSource());
				}
				if(mo.hasTarget()) {
							LOG.debug("Target:  " + mo.getTarget());
				}
			} 
			catch ( Exception e )
			{
			}			
		}
	}

	/**
	 * Returns computers at the target end of a system dependency starting at the given object, the
	 * same relation the queries above use for hosting. A null GUID gives an empty list. A failed
	 * query is logged and also gives an empty list, so callers quietly get no link instead of
	 * failing.
	 */
	private static Collection<ComputerSystem> findHostComputerSystem(Guid guid, TopologyManager topoMgr) {
		Collection<ComputerSystem> compsys = new ArrayList<ComputerSystem>();
		if(guid!=null) {
			try {					
				String varDecl = "com.seldelor.topomgr.jdo.topology.app.dependencies.SystemDependencyJdo sd";
				compsys =
			          topoMgr.find(ComputerSystem.class, varDecl, null, null, true, null, new Object[]{ 
							"((sd.source_=='" + guid + "' ) && (sd.target_==guid_)) && sd instanceof com.seldelor.topomgr.jdo.topology.app.dependencies.SystemDependencyJdo" });
			} catch (Exception ex) {
				LOG.error(ex.toString(),ex);
			}
		}
		return compsys;
	}
	/**
	 * A custom affinity link
	 */
	public static class AffinityLink extends GraphLinkComponent
	{
		private static final long serialVersionUID = 1L;
		/**
		 * Ports this link stands for. The list starts with the constructor port, which may be -1,
		 * and grows as merged duplicates add new ones. It is used only to decide whether a merge
		 * brings anything new.
		 */
		private List<Integer> toPorts_ = new java.util.ArrayList<Integer>();
		/**
		 * End names for the tooltip, taken from the model object's label or display name; they
		 * stay null if never set or if the attribute is missing.
		 */
		private String source_ = null;
		private String target_ = null;
		/**
		 * HTML port text appended after the end names in the tooltip; it starts empty, so a link
		 * that never gets port data shows only its ends.
		 */
		private String portInfo_ = "";
		private String sourceDisplayName_ = ProxyViewmgrLocalizedMessages.getUIString("label_source");
		private String targetDisplayName_ = ProxyViewmgrLocalizedMessages.getUIString("label_target");
		/**
		 * Counts setPortInfo calls. With CONNECTION_THRESHOLD at 3, the first three calls store
		 * their text, the fourth appends the see-report note once, and later calls change nothing.
		 */
		private int connectionCount = 0;

		/**
		 * Limits the number of connections shown on the tooltip.
		**/
		private static final int CONNECTION_THRESHOLD = 3;

		/**
		 * The third argument goes to the GraphLinkComponent constructor unchanged; toPort becomes
		 * the first entry of toPorts_.
		 */
		public AffinityLink(Guid from, Guid to, int lt, int toPort)
		{
			super(from, to, lt);
			toPorts_.add(toPort);
			setLabelEditable(false);
		}

		public List<Integer> getToPorts()
		{
			return toPorts_;
		}

		public void addToPort(Integer port)
		{
			toPorts_.add(port);
		}
		
		/**
		 * Prefers a non-empty label, otherwise the display name. A null object or a missing
		 * attribute leaves the previous value, which is null on a new link.
		 */
		public void setSource(com.seldelor.platform.model.ModelObject sourceMo)
		{
			if(sourceMo!=null) {
				try {
				if(sourceMo.hasLabel() && !(sourceMo.getLabel()==null || sourceMo.getLabel().equals(""))) {
					source_ = sourceMo.getLabel();
				} else {
					source_ = sourceMo.getDisplayName();
				}
				}catch (com.seldelor.platform.model.AttributeNotSetException e) {
				}
			}
		}

		public String getSource()
		{
			return source_;
		}

		/**
		 * Same rule as setSource for the target end: non-empty label first, else display name,
		 * with failures leaving the old value.
		 */
		public void setTarget(com.seldelor.platform.model.ModelObject targetMo)
		{

			if(targetMo!=null) {
				try {
				if(targetMo.hasLabel() && !(targetMo.getLabel() == null ||targetMo.getLabel().equals(""))) {
					target_ =targetMo.getLabel();
				} else {
					target_= targetMo.getDisplayName();
				}
				}catch (com.seldelor.platform.model.AttributeNotSetException e) {
				}
			}
		}

		public String getTarget()
		{
			return target_;
		}

		public String getPortInfo()
		{
			return portInfo_;
		}

		/**
		 * Replaces rather than appends, so callers pass the combined text themselves. Trace: calls
		 * 1 to 3 store their argument. Call 4 ignores its argument and appends "<HR>" plus the
		 * localized see_affinity_report text. Calls 5 onward are ignored.
		 */
		public void setPortInfo(String portInfo)
		{

		  if (connectionCount < CONNECTION_THRESHOLD)
			{
				portInfo_ = portInfo;
			}
			else if (connectionCount == CONNECTION_THRESHOLD)
			{
				portInfo_ = portInfo_ + "<HR>"+ProxyViewmgrLocalizedMessages.getUIString("see_affinity_report");
			}
			connectionCount++;
		}

		/**
		 * Builds an HTML tooltip: bold localized source and target captions with the end names on
		 * two lines, followed directly by the accumulated port text.
		 */
		@Override
		public String getTooltip()
		{
			StringBuffer sbuf = new StringBuffer();
			sbuf.append("<B>" + sourceDisplayName_ + ":  </B>" + source_ + "<BR>" + "<B>" + targetDisplayName_
					+ ":  </B>" + target_);
			sbuf.append(portInfo_);
			
			return sbuf.toString();
		}
	}

	/**
	 * Converts a GUID link to an AffinityLink graph link component
	 */
	public static AffinityLink convertToGraphLink(Guid fromNode, Guid toNode, int port, int linkType,
			ViewDescriptor viewDesc, Guid containerId)
	{
		// The AffinityLink constructor takes link type before port, the reverse of this method's
		// parameter order.
		AffinityLink glc = new AffinityLink(fromNode, toNode, linkType, port);

		// Every caller in this class passes null, so each link takes the view descriptor's
		// referring component as its container, and viewDesc must be non-null.
		if (containerId != null)
		{
			glc.setContainerId(containerId);
		}
		else
		{
			glc.setContainerId(viewDesc.getReferringComponentId());
		}

		return glc;
	}
	/**
	 * Merges one node's links into the running result. A new link equal to an existing one is
	 * dropped. If it brings a port the existing link lacks, its port text is appended with no
	 * separator, unlike mergeToolTip, and its first port is added. Example: A's pass stored A to B
	 * with port 80; B's pass finds A to B with port 443, and the stored link ends with ports [80,
	 * 443]. Unmatched new links are appended after the scan, in their own order.
	 */
	private static void addNonDuplicateLinks(List<AffinityLink> existingLinks, List<AffinityLink> newLinks)
	{
		// Non-duplicates are held aside so existingLinks is not changed while its iterator is
		// open. New links are not compared with each other, because addLink already kept each pair
		// once within a node's list.
		List<AffinityLink> nonDupLinks = new ArrayList<AffinityLink>();

		Iterator<AffinityLink> newIt = newLinks.iterator();
		while (newIt.hasNext())
		{
			boolean isDuplicate = false;

			AffinityLink newLink = (AffinityLink) newIt.next();
			Iterator<AffinityLink> existingIt = existingLinks.iterator();
			while (existingIt.hasNext())
			{
				try
				{
					AffinityLink existingLink = (AffinityLink) existingIt.next();
					if (equals(newLink, existingLink))
					{
						isDuplicate = true;
						if (existingLink.getToPorts().isEmpty() == false && newLink.getToPorts().isEmpty() == false && existingLink.getToPorts().contains(newLink.getToPorts().get(0)) == false)
						{
							existingLink.setPortInfo(existingLink.getPortInfo() + newLink.getPortInfo());
							existingLink.addToPort(newLink.getToPorts().get(0));
						}
					}
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
				}
			}
			if (!isDuplicate)
			{
				nonDupLinks.add(newLink);
			}
		}

		existingLinks.addAll(nonDupLinks);
	}

	/**
	 * The single gate for every candidate link. Filtering comes first, so a rejected link never
	 * merges its port into a kept one. A kept link is appended if new, otherwise merged into the
	 * matching link.
	 */
	private static void addLink(AffinityLink link, AffinityFilter filter, List<Guid> computerIds,
			ModelObject portedObject, List<AffinityLink> affinityLinks)
	{
		if (isLinkIncluded(link, filter, computerIds, portedObject) == true)
		{
			if (isDuplicate(affinityLinks, link) == false)
			{
				affinityLinks.add(link);
			}
			else
			{
				mergeToolTip(affinityLinks, link);
			}
		}
	}

	/**
	 * With isSource true, returns computers at the to end of a network connection from the given
	 * computer; with false, those at the from end. Checked exceptions are declared rather than
	 * caught, so a failure reaches the catch in findAffinityRelatedLinks.
	 */
	private static List<ComputerSystem> getNetworkConnectedCS(TopologyManager topologyManager,Guid guid,boolean isSource)
		throws InvalidParameterException, AuthorizationException, RemoteException, AttributeNotSetException {
		String query ;
		if(isSource) {						
		         query = "(((net.fromComputerSystem_.guid_=='"+guid+"') && "+
							      "(net.toComputerSystem_.guid_==guid_)) && "+
							"net instanceof com.seldelor.topomgr.jdo.topology.net.NetworkConnectionJdo)";
		}
		else {							
						query = "(((net.toComputerSystem_.guid_=='"+guid+"') && "+
							      "(net.fromComputerSystem_.guid_==guid_)) && "+
										"net instanceof com.seldelor.topomgr.jdo.topology.net.NetworkConnectionJdo)";

		}		
		String vardecl = "com.seldelor.topomgr.jdo.topology.net.NetworkConnectionJdo net";
		List<ComputerSystem> computers = topologyManager.find(ComputerSystem.class, vardecl,null,null, true, null,new Object[]{query});
		// The count is logged at debug level before the list is returned to the caller.
		LOG.debug(computers.size()+" NetworkConnected ComputerSystem(s) found from affinity node: "+guid);
                
		return computers;
	}

}
