/*
 * Builds BusService objects in the shared Topology from persisted business systems and keeps them
 * in step with later model changes. load queries every BusinessSystemJdo and turns each one into a
 * BusService linked both ways to the servers, apps, clusters and computers it finds in the
 * topology. It then registers one change listener with the ModelMgr. That listener rebuilds a
 * service on add and change events and unlinks it on removal. Components not yet in the topology
 * when a service is loaded are simply not linked. destroy detaches the listener again.
 */
package com.seldelor.platform.topo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.topo.messages.PlatformTopoLocalizedMessages;
import com.seldelor.topomgr.jdo.topology.sys.BusinessSystemJdo;

import java.util.Collection;
import java.util.Iterator;
import java.util.logging.Level;

import javax.jdo.PersistenceManager;

class JDOBusServiceLoader extends JDOAbstractLoader {
    private static final Logger LOG = LogFactory.getLogger(JDOBusServiceLoader.class);

    private ModelMgr modelmgr_;
    private Topology topology_;
    /**
     * Stays null until load has processed every queried system; the null check in load keeps a
     * repeated call from registering a second listener.
     */
    private InternalChangeListener listener_;

    JDOBusServiceLoader(final ModelMgr topomgr,final Topology topology) {
        modelmgr_ = topomgr;
        topology_ = topology;
    }

    void load(){
        PersistenceManager pm = getPersistenceManager();

        try {
            Iterable<? extends BusinessSystem> businessServices = query(pm, BusinessSystemJdo.class, null);
            for (BusinessSystem businessService: businessServices) {
                loadBusinessService(businessService);
            }

            // Registration comes after the initial pass, so later events work on a topology that
            // already holds the loaded services. An IllegalStateException thrown from
            // loadBusinessService leaves load before this point.
            if (listener_ == null) {
            	listener_ = new InternalChangeListener();
            	modelmgr_.addChangeListener(listener_);
            }

        } catch (JDOAbstractLoader.LoaderException e) {
            // A LoaderException is only logged and not rethrown, and it also skips the listener
            // registration above.
            if (LOG.isLoggable(Level.SEVERE)) {
                LOG.error(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.0"), e);
            }
        }
    }

    /**
     * Each component guid is tried as a server, then as an app. Only when neither matches is it
     * tried as both a cluster and a computer, so a guid known as both links to both. Guids
     * matching nothing are skipped. Any exception becomes an IllegalStateException carrying only
     * the localized message.
     */
    private BusService loadBusinessService(BusinessSystem businessService) {

        try {
            BusService busService = new BusService(businessService);

            if (businessService.hasComponents()) {
                for (ModelObject mo: businessService.getComponents()) {
                    Guid oid = mo.getGuid();
                    Server server = topology_.lookupServerByID(oid);

                    if (server != null) {
                        busService.getServers().add(server);
                        server.getBusServices().add(busService);
                    }
                    else {
                        App app = topology_.lookupAppByID(oid);
                        if (app != null) {
	                        busService.getApps().add(app);
	                        app.getBusServices().add(busService);
                        }
                        else {
                            Cluster cluster = topology_.lookupClusterByID(oid);
                            if (cluster != null) {
                            	busService.getClusters().add(cluster);
                            	cluster.getBusServices().add(busService);
                            }

                            Computer computer = topology_.lookupComputerByID(oid);
                            if (computer != null) {
                            	busService.getComputers().add(computer);
                            	computer.getBusServices().add(busService);
                            }
                        }
                    }
                }
            }

            // The service joins the topology only after its component links are set; the linked
            // objects already hold it in their own sets.
            topology_.addBusService(busService);

            return busService;
        }
        catch (Exception e) {
            throw new IllegalStateException(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.1"));
        }
    }


    /**
     * Undoes loadBusinessService. It drops the service from the bus-service set of every linked
     * server, cluster, app and computer, then removes it from the topology and returns it.
     */
    private BusService removeBusServiceByID(Guid id) {
        // A guid unknown to the topology gives a null service here, and there is nothing to
        // unlink or remove.
        BusService svc = topology_.lookupBusServiceByID(id);
        if (svc == null) {
            return null;
        }

        Collection servers = svc.getServers();
        Iterator serverIt = servers.iterator();
        while (serverIt.hasNext()) {
            Server server = (Server)serverIt.next();
            server.getBusServices().remove(svc);
        }

        Collection clusters = svc.getClusters();
        Iterator clusterIt = clusters.iterator();
        while (clusterIt.hasNext()) {
            Cluster cluster = (Cluster)clusterIt.next();
            cluster.getBusServices().remove(svc);
        }

        Collection apps = svc.getApps();
        Iterator appIt = apps.iterator();
        while (appIt.hasNext()) {
            App app = (App)appIt.next();
            app.getBusServices().remove(svc);
        }

        Collection computers = svc.getComputers();
        Iterator computerIt = computers.iterator();
        while (computerIt.hasNext()) {
            Computer computer = (Computer)computerIt.next();
            computer.getBusServices().remove(svc);
        }

       topology_.removeBusService(svc);

       return svc;

    }


    /**
     * Does nothing when load never registered a listener; finalize calls it as well.
     */
    void destroy() {
    	if (listener_ != null) {
    		modelmgr_.removeChangeListener(listener_);
    	}
    }

    protected void finalize(){
    	destroy();
    }


    /**
     * Each handler ignores events whose class is not BusinessSystem or a subtype. Add and change
     * events re-read the object through modelmgr_ with the business-service fetch group, and a
     * ModelMgrException or a null result drops the event silently.
     */
    private class InternalChangeListener implements ModelChangeListener {

		public void modelObjectAdded(ModelChangeEvent evt) {
			if (!BusinessSystem.class.isAssignableFrom(evt.getModelObjectClass())) {
				return;
			}

		    BusinessSystem svc;
			try {
		    	svc = (BusinessSystem)modelmgr_.lookup(evt.getID(), BusServiceLoader.FetchGroup_BusinessService);
			} catch (ModelMgrException e) {
				return;
			}
		    if (svc == null) {
		    	return;
		    }

	        // An IllegalStateException from loadBusinessService is not caught here and leaves the
	        // handler.
	        BusService bus = loadBusinessService(svc);

	        if (LOG.isLoggable(Level.FINE)) {
	        	LOG.debug("Business Service added: "+ bus);
	        }
		}

		public void modelObjectChanged(ModelChangeEvent evt) {
			if (!BusinessSystem.class.isAssignableFrom(evt.getModelObjectClass())) {
				return;
			}

			// The old service and its back-references go first so the rebuild starts clean. If the
			// lookup below then fails or returns null, the service stays removed.
			removeBusServiceByID(evt.getID());

		    BusinessSystem svc;
			try {
		    	svc = (BusinessSystem)modelmgr_.lookup(evt.getID(), BusServiceLoader.FetchGroup_BusinessService);
			} catch (ModelMgrException e) {
				return;
			}
		    if (svc == null) {
		    	return;
		    }

	        BusService bus = loadBusinessService(svc);

	        if (LOG.isLoggable(Level.FINE)) {
	            LOG.debug("Business Service changed: "+ bus);
	        }
		}

		public void modelObjectRemoved(ModelChangeEvent evt) {
			if (!BusinessSystem.class.isAssignableFrom(evt.getModelObjectClass())) {
				return;
			}

			// bus is null when the guid was not in the topology, and the debug line then logs
			// null.
			BusService bus = removeBusServiceByID(evt.getID());

	        if (LOG.isLoggable(Level.FINE)) {
	            LOG.debug("Business Service removed: "+ bus);
	        }
		}
    }
}
