package com.seldelor.platform.topo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.topo.messages.PlatformTopoLocalizedMessages;
import com.seldelor.topomgr.jdo.topology.app.ApplicationJdo;

import java.util.logging.Level;

import javax.jdo.PersistenceManager;

/**
 * A helper class of <code>ModelMgr</code> that provides operations on deriving the concrete
 * <code>App</code> objects in the <code>Topology</code> from model calls.
 */
class JDOAppLoader extends JDOAbstractLoader {
	
	private static final Logger LOG = LogFactory.getLogger(JDOAppLoader.class);
	
	private ModelMgr modelmgr_;
	private Topology topology_;
	private InternalChangeListener listener_;

	JDOAppLoader(ModelMgr topomgr, Topology topology) {
		modelmgr_ = topomgr;
		topology_ = topology;
	}

	/**
	 * Loads all applications into the topology and registers the change listener.
	 */
	void load() {
		final PersistenceManager pm = getPersistenceManager();
		try {
			// Passing null as the fetch plan leaves the fetched fields to PersistenceFacade.query.
			for(Application application : query(pm, ApplicationJdo.class, null)) {
				loadApplication(application);
			}
			// Registered once, only after the query succeeded.
			if(listener_ == null) {
				listener_ = new InternalChangeListener();
				modelmgr_.addChangeListener(listener_);
			}
		} catch(LoaderException e) {
			// Could not get all applications
			if(LOG.isLoggable(Level.SEVERE)) {
				LOG.error(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.5"), e); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Loads an individual App domain object and links it to the servers, clusters and
	 * computers that are members of its functional groups.
	 */
	private App loadApplication(Application application) {
		try {
			// Create a new app domain object
			App app = new App(application);

			// Add membership
			if(application.hasGroups()) {
				// Same linking rules as AppLoader: server, then cluster, then computer, one match
				// per member.
				for(final FunctionalGroup group : application.getGroups()) {
					if(group.hasMembers()) {
						for(ModelObject mo : group.getMembers()) {
							final Guid oid = mo.getGuid();

							Server server = topology_.lookupServerByID(oid);
							if(server != null) {
								app.getServers().add(server);
								server.getApps().add(app);
							} else {
								Cluster cluster = topology_.lookupClusterByID(oid);
								if(cluster != null) {
									app.getClusters().add(cluster);
									cluster.getApps().add(app);
								} else {
									// Check if this group implements an
									// instance of one or more computer objects
									Computer computer = topology_.lookupComputerByID(oid);
									if(computer != null) {
										app.getComputers().add(computer);
										computer.getApps().add(app);
									}
								}
							}
							// Object may not be something we care about, or we
							// can't find
							// a corresponding App. In either case, just ignore
						}
					}
				}
			}

			// Add the app to the topology
			topology_.addApp(app);
			return app;
		} catch(Exception e) {
			// Any failure while linking the members
			throw new IllegalStateException(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.6")); //$NON-NLS-1$
		}
	}

	/**
	 * Given a guid, lookup the App in the Topology and remove it from the
	 * Topology.
	 * 
	 * @param id
	 */
	private App removeAppByID(Guid id) {
		// Retrieve the App to delete from the Topology
		final App app = topology_.lookupAppByID(id);
		// An unknown guid is tolerated and returns null.
		if(null == app) {
			return null;
		}

		// First cleanup membership of this App object.
		for(final Server server : app.getServers()) {
			server.getApps().remove(app);
		}
		for(final Cluster cluster : app.getClusters()) {
			cluster.getApps().remove(app);
		}
		for(final Computer computer : app.getComputers()) {
			computer.getApps().remove(app);
		}

		// Remove the object from the topology
		topology_.removeApp(app);
		return app;
	}

	// Stops receiving notification when app objects are updated.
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
			// Only handle Application changes
			if(!Application.class.isAssignableFrom(evt.getModelObjectClass())) {
				return;
			}

			// Lookup the application from the model with these fetch groups
			Object application = null;
			try {
				// Change lookups go through the model manager with AppLoader's fetch plans, not
				// through the JDO query.
				application = modelmgr_.lookup(evt.getID(), AppLoader.FetchPlanAPPLICATION);
			} catch(ModelMgrException e) {
				// The object could not be looked up; ignore the event
				return;
			}
			if(!(application instanceof Application)) {
				return;
			}

			// Add App domain object to the topology
			final App app = loadApplication((Application) application);
			if(LOG.isLoggable(Level.FINE)) {
				LOG.debug("AppLoader detected new App added: " + app); //$NON-NLS-1$
			}

		}

		public void modelObjectChanged(ModelChangeEvent evt) {
			/*
			 * Algorithm for model changes is: 1) find the App ID and delete the domain object
			 * from the Topology 2) re-lookup the model with the appropriate ID and re-load into
			 * the topology
			 */
			Guid appID = evt.getID();

			if(!Application.class.isAssignableFrom(evt.getModelObjectClass())) {
				// Otherwise only changes of a functional group are handled
				if(!FunctionalGroup.class.isAssignableFrom(evt.getModelObjectClass())) {
					return;
				}
				// Re-lookup the updated functional group in order to get the ID
				try {
					FunctionalGroup group =
						(FunctionalGroup) modelmgr_.lookup(evt.getID(), AppLoader.FetchPlan_FunctionalGroup);
					if(LOG.isLoggable(Level.FINE)) {
						LOG.debug("Functional group inside app changed: " + group); //$NON-NLS-1$
					}
					// Needs the app of the group; any failure to get it is caught below without
					// returning.
					appID = group.getApp().getGuid();
				} catch(ModelMgrException e) {
					// The functional group could not be looked up again
					if(LOG.isLoggable(Level.SEVERE)) {
						final Object[] params =new Object[]{ evt.getID() };  
						LOG.error(PlatformTopoLocalizedMessages.getFormattedString(//
								"PLATFORM.TOPO.E.7", params), e); //$NON-NLS-1$
					}
					return;
				} catch(Exception e) {
					// The app of the functional group could not be resolved
					if(LOG.isLoggable(Level.SEVERE)) {
						LOG.error(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.8"), e); //$NON-NLS-1$
					}
				}
			}
			// A guid that is not a loaded App, such as a group guid left after a failed
			// resolution, just returns null.
			removeAppByID(appID);
			// Now since the domain object has been removed from the Topology,
			// find it again in order to reload it
			Object changedApp = null;
			try {
				changedApp = modelmgr_.lookup(appID, AppLoader.FetchPlanAPPLICATION);
			} catch(ModelMgrException e) {
				// The application could not be looked up again
				return;
			}
			if(!(changedApp instanceof Application)) {
				return;
			}

			// Reloading is the same logic as for an added Application.
			final App app = loadApplication((Application) changedApp);
			if(LOG.isLoggable(Level.FINE)) {
				LOG.debug("App changed: " + app); //$NON-NLS-1$
			}
		}

		public void modelObjectRemoved(ModelChangeEvent evt) {
			// Only handle App changes
			if(!Application.class.isAssignableFrom(evt.getModelObjectClass())) {
				return;
			}

			// The result may be null when the App was never loaded; it is only logged.
			App app = removeAppByID(evt.getID());
			if(LOG.isLoggable(Level.FINE)) {
				LOG.debug("App removed: " + app); //$NON-NLS-1$
			}
		}
	}

}
