/*
 * Builds the topology's Server nodes from model objects in two independent phases: application
 * servers first, then services, each fetched from the model manager with a static fetch plan of
 * the attributes the loader reads. Each object whose host resolves through the topology to an
 * already loaded Computer becomes a Server linked both ways to that Computer and registered with
 * the topology; objects whose host is not found are skipped and only show up in the loaded/total
 * debug count. Application servers also get their configuration contents attached as shared
 * Content nodes, reused when the topology already holds one. A failed fetch in one phase is logged
 * and does not stop the other phase.
 */
package com.seldelor.platform.topo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.topo.messages.PlatformTopoLocalizedMessages;
import com.ibm.cdb.topomgr.util.extension.iterable.CollectionX;

import java.util.Collection;
import java.util.Collections;
import java.util.Map.Entry;
import java.util.logging.Level;

/**
 * Loads Servers in the model into the topology
 */
public final class ServerLoader {

	private static final Logger LOG = LogFactory.getLogger(ServerLoader.class);
	private ModelMgr topomgr_;
	private Topology topology_;

	ServerLoader(ModelMgr topomgr, Topology topology) {
		topomgr_ = topomgr;
		topology_ = topology;
	}

	/**
	 * Fetch group producing port, ipaddress
	 */
	public static Collection<Entry<Class<? extends ModelObject>, Iterable<String>>> portIP() {
		// Port number and IP address of each BindAddress, passed through ClusterLoader.stringIP
		// before the other fetch plans build on it.
		return ClusterLoader.stringIP(FetchGroups.collect(BindAddress.class,
				IP_PORT));
	}

	private static final Iterable<String> IP_PORT = CollectionX.set(
			"portNumber", "ipAddress");

	/**
	 * Fetch group producing host, guid, primarySAP
	 */
	private static Collection<Entry<Class<? extends ModelObject>, Iterable<String>>> server() {
		// Starts from the port/IP group, adds host, guid and primarySAP, then adds GUIDs for
		// ComputerSystem so the host can be matched with topology_.lookup.
		return FetchGroups.create(FetchGroups.create(portIP(), SERVER),
				ComputerSystem.class, FetchGroups.GUIDs);
	}

	private static final Iterable<String> SERVER = CollectionX.set("host",
			"guid", "primarySAP");

	/**
	 * Adds the bindAddress of ServiceAccessPoint to the given fetch groups
	 */
	public static Collection<Entry<Class<? extends ModelObject>, Iterable<String>>> bindSAP(
			Collection<Entry<Class<? extends ModelObject>, Iterable<String>>> groups) {
		return FetchGroups.create(groups, ServiceAccessPoint.class, BIND_ADDRESS);
	}

	private static final Iterable<String> BIND_ADDRESS = Collections
			.singleton("bindAddress");

	/**
	 * Static fields initialise in textual order, so these two plans must stay below IP_PORT,
	 * SERVER and BIND_ADDRESS; moved above them, server() would read those sets while they are
	 * still null.
	 */
	private static final Iterable<Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlan_AppServer = server();
	/**
	 * The service plan is the server plan plus the bindAddress of ServiceAccessPoint.
	 */
	private static final Iterable<Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroupSERVICE = bindSAP(server());

	void load() {

		// Load Appservers
		try {
			Collection<AppServer> appServers = topomgr_.getAppServers(FetchPlan_AppServer);
			int loadCount = 0;
			for (AppServer appServer : appServers) {
				try {
					SComputerSystem scs = appServer.getHost();
					// A null host or one of another SComputerSystem type fails this test, so that
					// server is logged at debug level and not counted.
					if (scs instanceof ComputerSystem) {
						ComputerSystem sys = (ComputerSystem) appServer
								.getHost();
						Computer comp = topology_.lookup(sys);
						// The host's Computer must already be in the topology; otherwise the
						// server is dropped without a log entry.
						if (comp != null) {
							// Both directions of the Computer–Server link are set before
							// registration, so code walking from either side sees the same pair.
							Server server = new Server(appServer);
							comp.getServers().add(server);
							server.setComputer(comp);
							topology_.addServer(server);
							// Only application servers carry configuration contents; services skip
							// this step, and loadContents depends on that because it casts the
							// model object to AppServer.
							loadContents(server);
							++loadCount;
						}
					} else {
						LOG.debug("Host is not an instance of ComputerSystem, AppServer: " + appServer.getGuid());
					}
					
				} catch (AttributeNotSetException e) {
					if (LOG.isLoggable(Level.WARNING))
						LOG.warning(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.W.9"), e);
				}
			}
			if (LOG.isLoggable(Level.FINE))
				LOG.debug("AppServers loaded: " + loadCount + '/'
						+ appServers.size());
		} catch (ModelMgrException e) {
			if (LOG.isLoggable(Level.SEVERE))
				LOG.error(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.10"), e);
		}

		// Load Services
		try {
			// Same steps as the application server phase, but the host is typed as ComputerSystem
			// already, so no type test is needed.
			Collection<Service> services = topomgr_.getServices(FetchGroupSERVICE);
			int loadCount = 0;
			for (Service service : services) {
				try {
					ComputerSystem sys = service.getHost();
					Computer comp = topology_.lookup(sys);
					if (comp != null) {
						Server server = new Server(service);
						comp.getServers().add(server);
						server.setComputer(comp);
						topology_.addServer(server);
						++loadCount;
					}
				} catch (AttributeNotSetException e) {
					if (LOG.isLoggable(Level.WARNING))
						LOG.warning(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.W.11"), e);
				}
			}
			if (LOG.isLoggable(Level.FINE))
				LOG.debug("Services loaded: " + loadCount + '/'
						+ services.size());
		} catch (ModelMgrException e) {
			if (LOG.isLoggable(Level.SEVERE))
				LOG.error(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.10"), e);
		}

	}

	/**
	 * Resolves each configuration entry to a topology Content and links it both ways with the
	 * server.
	 */
	private void loadContents(Server server) {

		AppServer appsvr = (AppServer) server.getModelObject();
		if (!appsvr.hasConfigContents()) {
			return;
		}
		try {
			// The array is fetched again on each pass; if reading it throws, the outer catch ends
			// the whole method and the server keeps only the contents linked so far.
			for (int i = 0; i < appsvr.getConfigContents().length; ++i) {
				try {
					LogicalContent config = appsvr.getConfigContents()[i]
							.getContent();
					Content content = topology_.lookup(config);
					// Content is keyed by its LogicalContent, so servers sharing one configuration
					// end up linked to the same Content node.
					if (content == null) {
						content = new Content(config.getDisplayName(), config);
						topology_.addContent(content);
					}
					server.getConfigs().add(content);
					content.getServers().add(server);
				} catch (AttributeNotSetException e) {
					// One unreadable entry is skipped; the remaining entries are still linked.
					continue;
				}
			}
		} catch (AttributeNotSetException e) {
			return;
		}
	}
}
