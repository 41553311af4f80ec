package com.seldelor.platform.topo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.topo.messages.PlatformTopoLocalizedMessages;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;

/**
 * Keeps BusService domain objects in the topology in step with BusinessSystem model objects.
 */
class BusServiceLoader {
	private static final Logger LOG = LogFactory.getLogger(BusServiceLoader.class);

	private ModelMgr modelmgr_;
	private Topology topology_;
	private InternalChangeListener listener_;

	/**
	 * Create an instance of the business service loader.
	 * 
	 * @param topomgr
	 * @param topology
	 */
	BusServiceLoader(ModelMgr topomgr, Topology topology) {
		modelmgr_ = topomgr;
		topology_ = topology;
	}

	/**
	 * Loads all business services into the topology and registers the change listener.
	 */
	void load() {
		try {
			// Only guid and components are fetched, which is all loadBusinessService reads.
			for(Iterator i =
				modelmgr_.getBusinessServices(FetchGroup_BusinessService).iterator(); i.hasNext();) {
				BusinessSystem businessService = (BusinessSystem) i.next();
				loadBusinessService(businessService);
			}
			// Setup the listeners
			if(listener_ == null) {
				listener_ = new InternalChangeListener();
				modelmgr_.addChangeListener(listener_);
			}
		} catch(ModelMgrException e) {
			// Could not get all business services from Model Manager
			if(LOG.isLoggable(Level.SEVERE)) {
				LOG.error(
					PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.0"), e); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Loads an individual BusService domain object and links it to the servers, apps,
	 * clusters and computers among its components.
	 */
	private BusService loadBusinessService(BusinessSystem businessService) {
		try {
			// Create a new bus service domain object
			BusService busService = new BusService(businessService);

			// Add business service membership
			if(businessService.hasComponents()) {
				for(Iterator j = Arrays.asList(businessService.getComponents()).iterator(); j.hasNext();) {
					ModelObject mo = (ModelObject) j.next();
					Guid oid = mo.getGuid();
					// Servers and apps are checked first; a match stops the search there.
					Server server = topology_.lookupServerByID(oid);
					if(server != null) {
						busService.getServers().add(server);
						server.getBusServices().add(busService);
					} else {
						App app = topology_.lookupAppByID(oid);
						if(app != null) {
							busService.getApps().add(app);
							app.getBusServices().add(busService);
						} else {
							// Unlike apps, one guid here may be linked as both a cluster and a
							// computer, since both lookups always run.
							Cluster cluster = topology_.lookupClusterByID(oid);
							if(cluster != null) {
								busService.getClusters().add(cluster);
								cluster.getBusServices().add(busService);
							}
							Computer computer = topology_.lookupComputerByID(oid);
							if(computer != null) {
								busService.getComputers().add(computer);
								computer.getBusServices().add(busService);
							}
						}
					}
				}
			}
			// Add business service to the topology
			topology_.addBusService(busService);

			return busService;
		} catch(AttributeNotSetException e) {
			// A component without a guid
			throw new IllegalStateException(
				PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.1")); //$NON-NLS-1$
		}
	}

	/**
	 * Single fetch group used both for the initial load and for the change lookups.
	 */
	static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroup_BusinessService = //
	FetchGroups.create(new String[] { "guid", "components" });

	/**
	 * Given a guid, lookup the business service in the Topology and remove it from the Topology.
	 * 
	 * @param id
	 */
	private BusService removeBusServiceByID(Guid id) {
		// Retrieve the business service to delete from the Topology
		BusService svc = topology_.lookupBusServiceByID(id);
		if(svc == null) {
			return null;
		}

		// First cleanup membership of this business service object.
		Collection servers = svc.getServers();
		for(final Iterator s = servers.iterator(); s.hasNext();) {
			Server server = (Server) s.next();
			server.getBusServices().remove(svc);
		}
		Collection clusters = svc.getClusters();
		for(final Iterator c = clusters.iterator(); c.hasNext();) {
			Cluster cluster = (Cluster) c.next();
			cluster.getBusServices().remove(svc);
		}
		Collection computers = svc.getComputers();
		for(final Iterator m = computers.iterator(); m.hasNext();) {
			Computer computer = (Computer) m.next();
			computer.getBusServices().remove(svc);
		}
		Collection apps = svc.getApps();
		for(final Iterator a = apps.iterator(); a.hasNext();) {
			App app = (App) a.next();
			app.getBusServices().remove(svc);
		}

		// Remove the object from the topology
		topology_.removeBusService(svc);
		return svc;
	}

	// Stops receiving notification when business service objects are
	// updated.
	void destroy() {
		if(listener_ != null) {
			modelmgr_.removeChangeListener(listener_);
		}
	}

	protected void finalize() {
		destroy();
	}

	private class InternalChangeListener implements ModelChangeListener {
		public void modelObjectAdded(ModelChangeEvent evt) {
			// Only handle business service changes
			if(!BusinessSystem.class.isAssignableFrom(evt.getModelObjectClass())) {
				return;
			}
			BusinessSystem svc = null;
			try {
				// Lookup the business service from the model with these fetch groups
				svc =
					(BusinessSystem) modelmgr_.lookup(evt.getID(), FetchGroup_BusinessService);
			} catch(ModelMgrException e) {
				// The object could not be looked up; ignore the event
				return;
			}
			if(null == svc) {
				return;
			}
			// Add BusService domain object to the topology
			BusService bus = loadBusinessService(svc);

			if(LOG.isLoggable(Level.FINE)) {
				LOG.debug("Business Service added: " + bus); //$NON-NLS-1$
			}
		}

		public void modelObjectChanged(ModelChangeEvent evt) {
			// Only handle business service changes
			if(!BusinessSystem.class.isAssignableFrom(evt.getModelObjectClass())) {
				return;
			}

			// Delete the business service and reload from the model
			removeBusServiceByID(evt.getID());
			BusinessSystem svc = null;
			try {
				// Re-lookup the updated business service
				svc =
					(BusinessSystem) modelmgr_.lookup(evt.getID(), FetchGroup_BusinessService);
			} catch(ModelMgrException e) {
				// Business Service disappeared after successful delete
				return;
			}
			// A null lookup result means there is nothing to reload.
			if(null == svc) {
				return;
			}
			BusService bus = loadBusinessService(svc);

			if(LOG.isLoggable(Level.FINE)) {
				LOG.debug("Business Service changed: " + bus); //$NON-NLS-1$
			}
		}

		public void modelObjectRemoved(ModelChangeEvent evt) {
			// Only handle business service changes
			if(!BusinessSystem.class.isAssignableFrom(evt.getModelObjectClass())) {
				return;
			}

			BusService bus = removeBusServiceByID(evt.getID());
			if(LOG.isLoggable(Level.FINE)) {
				LOG.debug("Business Service removed: " + bus); //$NON-NLS-1$
			}
		}
	}
}
