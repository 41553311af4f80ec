package com.seldelor.platform.topo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.topo.messages.PlatformTopoLocalizedMessages;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;

/**
 * A helper class of <code>ModelMgr</code> that provides operations on deriving the concrete
 * <code>App</code> objects in the <code>Topology</code> from model calls.
 */
public final class AppLoader {
	
	private static final Logger LOG = LogFactory.getLogger(AppLoader.class);
	
	private ModelMgr modelmgr_;
	private Topology topology_;
	private InternalChangeListener listener_;

	AppLoader(ModelMgr topomgr, Topology topology) {
		modelmgr_ = topomgr;
		topology_ = topology;
	}

	/**
	 * Loads all applications into the topology and registers the change listener.
	 */
	void load() {
		try {
			// The fetch plan loads only guid and groups of each application and the members of
			// each group, which is all loadApplication reads.
			for(Application application : modelmgr_.getApplications(FetchPlanAPPLICATION)) {
				loadApplication(application);
			}
			// Setup the listeners
			if(listener_ == null) {
				listener_ = new InternalChangeListener();
				modelmgr_.addChangeListener(listener_);
			}
		} catch(ModelMgrException e) {
			// Could not get all applications from Model Manager
			if(LOG.isLoggable(Level.SEVERE)) {
				LOG.error(
					PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.5"), e); //$NON-NLS-1$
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
				// Servers, clusters and computers must already be in the topology, otherwise a
				// member finds no match and is silently left out.
				for(Iterator j = Arrays.asList(application.getGroups()).iterator(); j.hasNext();) {
					FunctionalGroup group = (FunctionalGroup) j.next();
					if(group.hasMembers()) {
						for(Iterator k = Arrays.asList(group.getMembers()).iterator(); k.hasNext();) {
							ModelObject mo = (ModelObject) k.next();
							Guid oid = mo.getGuid();

							// Lookup order matters: a guid that matches a server is never checked
							// as a cluster or computer.
							Server server = topology_.lookupServerByID(oid);
							if(server != null) {
								// Links are kept in both directions, so removal must undo both
								// sides.
								app.getServers().add(server);
								server.getApps().add(app);
							} else {
								Cluster cluster = topology_.lookupClusterByID(oid);
								if(cluster != null) {
									app.getClusters().add(cluster);
									cluster.getApps().add(app);
								} else {
									// Check if this group implements an
									// instance
									// of one or more computer objects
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
		} catch(AttributeNotSetException e) {
			// A member without a guid
			throw new IllegalStateException(
				PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.6")); //$NON-NLS-1$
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
		App app = topology_.lookupAppByID(id);
		if(app == null) {
			return null;
		}

		// First cleanup membership of this App object.
		Collection servers = app.getServers();
		// Computer links are undone below as well, since loadApplication adds them.
		for(final Iterator s = servers.iterator(); s.hasNext();) {
			Server server = (Server) s.next();
			server.getApps().remove(app);
		}
		Collection clusters = app.getClusters();
		for(final Iterator c = clusters.iterator(); c.hasNext();) {
			Cluster cluster = (Cluster) c.next();
			cluster.getApps().remove(app);
		}
		Collection computers = app.getComputers();
		for(final Iterator m = computers.iterator(); m.hasNext();) {
			Computer computer = (Computer) m.next();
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

	/**
	 * Fetch group that loads the members of a functional group.
	 */
	public static final Iterable<String> MEMBERs = //
	Collections.singleton("members");//$NON-NLS-1$

	/**
	 * Shared with JDOAppLoader, which uses the same plan for its change lookups.
	 */
	static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlanAPPLICATION = //
	FetchGroups.create(//
			FetchGroups.collect(Application.class, new String[] { "guid", "groups" }), //$NON-NLS-1$//$NON-NLS-2$
			FunctionalGroup.class, MEMBERs);

	private class InternalChangeListener implements ModelChangeListener {
		public void modelObjectAdded(ModelChangeEvent evt) {
			// Only handle Application changes
			if(!Application.class.isAssignableFrom(evt.getModelObjectClass())) {
				return;
			}

			// Lookup the application from the model with these fetch groups
			Object application = null;
			try {
				application = modelmgr_.lookup(evt.getID(), FetchPlanAPPLICATION);
			} catch(ModelMgrException e) {
				// The object could not be looked up; ignore the event
				return;
			}
			// A lookup that returns null or some other type is ignored.
			if(!(application instanceof Application)) {
				return;
			}

			// Add App domain object to the topology
			App app = loadApplication((Application) application);
			if(LOG.isLoggable(Level.FINE)) {
				LOG.debug("AppLoader detected new App added: " + app); //$NON-NLS-1$
			}

		}

		/**
		 * A change to a functional group is mapped to a change of the application that owns it,
		 * and that whole application is rebuilt.
		 */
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
						(FunctionalGroup) modelmgr_.lookup(evt.getID(), FetchPlan_FunctionalGroup);
					if(LOG.isLoggable(Level.FINE)) {
						LOG.debug("Functional group inside app changed: " + group); //$NON-NLS-1$
					}
					// Requires the group's app to be fetched; FetchPlan_FunctionalGroup loads it
					// with its guid.
					appID = group.getApp().getGuid();
				} catch(ModelMgrException e) {
					// The functional group could not be looked up again
					if(LOG.isLoggable(Level.SEVERE)) {
						Object[] params = new Object[] { evt.getID() };
						LOG.error(PlatformTopoLocalizedMessages
							.getFormattedString("PLATFORM.TOPO.E.7",
								params), //$NON-NLS-1$
							e);
					}
					return;
				} catch(AttributeNotSetException e) {
					// The app of the functional group has no guid
					if(LOG.isLoggable(Level.SEVERE)) {
						// No return follows, so appID stays the group's own guid and the removal
						// below is attempted with it.
						LOG.error(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.8"), //$NON-NLS-1$
							e);
					}
				}
			}
			// Removal comes first so the reload does not add a second App for the same guid;
			// an App not in the topology gives null and nothing is removed.
			App app = removeAppByID(appID);
			// Now since the domain object has been removed from the Topology,
			// find it again in order to reload it
			Object changedApp = null;
			try {
				changedApp = modelmgr_.lookup(appID, FetchPlanAPPLICATION);
			} catch(ModelMgrException e) {
				// The application could not be looked up again
				return;
			}
			if(!(changedApp instanceof Application)) {
				return;
			}

			// Reloading is the same logic as for an added Application.
			app = loadApplication((Application) changedApp);
			if(LOG.isLoggable(Level.FINE)) {
				LOG.debug("App changed: " + app); //$NON-NLS-1$
			}
		}

		public void modelObjectRemoved(ModelChangeEvent evt) {
			// Only handle App changes
			if(!Application.class.isAssignableFrom(evt.getModelObjectClass())) {
				return;
			}

			App app = removeAppByID(evt.getID());
			if(LOG.isLoggable(Level.FINE)) {
				LOG.debug("App removed: " + app); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Fetches the group's app and only the guid of that application.
	 */
	static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> // 
	FetchPlan_FunctionalGroup = //
	FetchGroups.create(//
			FetchGroups.collect("app"),//
			Application.class,//
			FetchGroups.GUIDs);
}
