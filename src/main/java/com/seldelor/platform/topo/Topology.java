/*
 * Builds an in-memory index of topology objects by running a fixed sequence of loaders in the
 * constructor. Each loader calls back into the package-private add methods to register computers,
 * interfaces, networks, servers, clusters, apps, business services, contents and other top-level
 * objects. Every add method stores the object in its own map and also in a shared Guid map that
 * lookupByID searches. The lookup overloads turn model objects into their topology counterparts
 * and return null instead of throwing. destroy relies on loadApps and loadBusServices having set
 * the two loader fields it releases.
 */
package com.seldelor.platform.topo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.topo.messages.PlatformTopoLocalizedMessages;
import com.ibm.cdb.platform.ip.IPv4Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * Entry point into the topology data structure Topology loading occurs in the
 * constructor, and can be cleared with the destroy method
 *
 */
public class Topology {
    private static final Logger LOG = LogFactory
            .getLogger(Topology.class);

    /**
     * Model manager handed to the app and business-service loaders.
     */
    private ModelMgr mgr_;

    /**
     * TopoChangeListener instances, notified in the order they were added; only apps and business
     * services trigger notifications.
     */
    private ArrayList listeners_ = new ArrayList();

    /**
     * Guid to TopoObject for every registered kind; a later add with the same Guid replaces the
     * earlier entry.
     */
    private HashMap allHash_ = new HashMap();

    /**
     * Keeps computers in add order; adding the same computer twice lists it twice but maps it once
     * in computersHash_.
     */
    private ArrayList computers_ = new ArrayList();

    private HashMap interfacesHash_ = new HashMap();

    /**
     * Keyed by the interface's IP string; if two interfaces share an IP, the later one wins.
     */
    private HashMap interfacesIPHash_ = new HashMap();

    private HashMap computersHash_ = new HashMap();

    private HashMap serversHash_ = new HashMap();

    private HashMap appsHash_ = new HashMap();

    private HashMap clustersHash_ = new HashMap();

    private HashMap clustersPortHash_ = new HashMap();

    private HashMap busServicesHash_ = new HashMap();

    private HashMap contentsHash_ = new HashMap();

    private JDOAppLoader appLoader_;

    private JDOBusServiceLoader busServiceLoader_;

    /**
     * Keyed by network name, so getAllNetworks iterates in the string order of names.
     */
    private TreeMap networks_ = new TreeMap();

    /**
     * Counts addTopLevel calls; used only in the load summary log.
     */
    private int topLevelCount_ = 0;

    public Topology() {
        // Uses the shared manager from ModelMgr.getModelMgr().
        this(ModelMgr.getModelMgr());
    }

    public Topology(ModelMgr mgr) {
        mgr_ = mgr;
        long startTime = System.currentTimeMillis();
        // totalMemory measures heap size, so the later difference estimates heap growth and can be
        // zero or negative if the heap shrinks.
        long startMemory = Runtime.getRuntime().totalMemory();

        LOG.info(PlatformTopoLocalizedMessages
                .getString("PLATFORM.TOPO.I.22"));

        JDOAbstractLoader.clearJDOCache();

        LOG.debug("Topology - JDOCache cleared.  Loading Computers...");
        // Loaders receive this instance, so later loaders can look up objects that earlier loaders
        // registered; changing the order can make those lookups return null.
        loadComputers();
        LOG.debug("Topology - Computers loaded.  Loading Networks...");
        loadNetworks();
        LOG.debug("Topology - Networks loaded.  Loading Servers...");
        loadServers();
        LOG.debug("Topology - Servers loaded.  Loading Clusters...");
        loadClusters();
        LOG.debug("Topology - Clusters loaded.  Loading Apps...");
        loadApps();
        LOG.debug("Topology - Apps loaded.  Loading BusServices...");
        loadBusServices();
        LOG.debug("Topology - BusServices loaded.  Loading Dependencies...");
        loadDependencies();
        LOG.debug("Topology - Dependencies loaded.  Loading TopLevels...");
        loadTopLevels();
        LOG.debug("Topology - Toplevels loaded.  Clearing JDOCache...");
        JDOAbstractLoader.clearJDOCache();
        LOG.debug("Topology - JDOCache cleared after loading...");

        long elapsedTime = System.currentTimeMillis() - startTime;
        // Difference of totalMemory readings, not the size of the objects actually retained.
        long usedMemory = Runtime.getRuntime().totalMemory() - startMemory;

        LOG.debug("Topology fully loaded: " + computers_.size()
                + " computers, " + interfacesHash_.size() + " interfaces, "
                + networks_.size() + " networks, " + serversHash_.size()
                + " servers, " + appsHash_.size() + " apps, " + clustersHash_.size()
                + " clusters, " + busServicesHash_.size()
                + " business services, " + contentsHash_.size()
                + " contents, " + topLevelCount_ + " other toplevels");
        LOG.debug("Topology load elapsed time: " + elapsedTime
                + " milliseconds");
        LOG.debug("Topology estimated memory footprint: " + usedMemory
                + " bytes");

    }

    public void destroy() {
        LOG.debug("Topology - destroy() called.");
        // Clear all our internal data structures
        listeners_.clear();
        computers_.clear();
        interfacesHash_.clear();
        interfacesIPHash_.clear();
        computersHash_.clear();
        serversHash_.clear();
        appsHash_.clear();
        clustersHash_.clear();
        clustersPortHash_.clear();
        busServicesHash_.clear();
        networks_.clear();
        contentsHash_.clear();
        topLevelCount_ = 0;
        allHash_.clear();
        // These loaders exist only if loadApps and loadBusServices ran; listeners are already
        // cleared at this point.
        appLoader_.destroy();
        busServiceLoader_.destroy();
        LOG.debug("Topology - destroy() completed.");
    }

    protected void loadComputers() {
        // Each loader registers what it reads through the package-private add methods; the loader
        // itself is not kept.
        JDOComputerLoader loader = new JDOComputerLoader(this);
        loader.load();
    }

    protected void loadNetworks() {
        JDONetworkLoader loader = new JDONetworkLoader(this);
        loader.load();
    }

    protected void loadServers() {
        JDOServerLoader loader = new JDOServerLoader(this);
        loader.load();
    }

    protected void loadDependencies() {
        JDODependencyLoader loader = new JDODependencyLoader(this);
        loader.load();
    }

    protected void loadClusters() {
        JDOClusterLoader loader = new JDOClusterLoader(this);
        loader.load();
    }

    protected void loadApps() {
        // Kept in a field, unlike most loaders, so destroy can release it.
        appLoader_ = new JDOAppLoader(mgr_, this);
        appLoader_.load();
    }

    protected void loadBusServices() {
        busServiceLoader_ = new JDOBusServiceLoader(mgr_, this);
        busServiceLoader_.load();
    }

    protected void loadTopLevels() {
        JDOTopLevelLoader loader = new JDOTopLevelLoader(this);
        loader.load();
    }

    // Interfaces

    public Interface lookup(IpInterface inter) {
        try {
            // Looks up by the model interface's Guid; any exception, such as a null argument,
            // yields null.
            return (Interface) interfacesHash_.get(inter.getGuid()
                    );
        } catch (Exception e) {
            return null;
        }
    }

    public Interface lookupInterfaceByIP(String ip) {
        // Exact string match against the key stored by addInterface via getIp.
        return (Interface) interfacesIPHash_.get(ip);
    }

    public Interface lookupInterfaceByIndex(Computer computer, int index) {
        // Linear scan of this computer's interfaces only; the first one whose L2 index matches
        // wins.
        Iterator i = computer.getInterfaces().iterator();
        while (i.hasNext()) {
            Interface inter = (Interface) i.next();
            // An interface whose IP or L2 interface access throws is skipped rather than ending
            // the search.
            try {
                L2Interface l2 = inter.getIpInterface().getL2Interface();
                if (l2.getIndex() != index)
                    continue;
                return inter;
            } catch (Exception e) {
                // ignore
            }
        }
        return null;
    }

    /* package */void addInterface(Interface inter) {
        // Registers under both Guid and IP so both lookups find the same object.
        interfacesHash_.put(inter.getGuid(), inter);
        interfacesIPHash_.put(inter.getIp(), inter);
        addToAll(inter);
    }

    // Networks

    public Collection getAllNetworks() {
        // Values view of the TreeMap, ordered by network name and reflecting later adds and
        // clears.
        return networks_.values();
    }

    public Network lookup(IpNetwork network) {
        try {
            // The name is built from the subnet address and netmask, so a network is found only if
            // it was added under exactly that string.
            String name = IPv4Utils.classlessNotation(network
                    .getSubnetAddress(), network.getNetmask());
            return lookupNetworkByName(name);
        } catch (Exception e) {
            return null;
        }
    }

    public Network lookupNetworkByName(String name) {
        return (Network) networks_.get(name);
    }

    /* package */void addNetwork(Network network) {
        networks_.put(network.getName(), network);
        addToAll(network);
    }

    // Computers
    // Kept in a list so iteration follows the order computers were added
    public Collection getAllComputers() {
        // Returns the internal list itself, so callers see later changes and can modify it.
        return computers_;
    }

    public Computer lookupComputerByIpAddress(IpAddress ip) {
        try {
            return lookupComputerByIp(ip.getStringNotation());
        } catch (Exception e) {
            return null;
        }
    }

    public Computer lookupComputerByIp(String ip) {
        // Scans every computer and each of its interfaces that has an address, reading the live
        // ComputerSystem model rather than interfacesIPHash_; the first computer in add order
        // wins.
        try {
            // Search and compare
            Iterator i = computers_.iterator();
            while (i.hasNext()) {
                Computer sys = (Computer) i.next();
                IpInterface[] intfs = sys.getComputerSystem()
                        .getIpInterfaces();
                for (int c = 0; c < intfs.length; c++) {
                    if (intfs[c].hasIpAddress()) {
                        IpAddress addr = intfs[c]
                                .getIpAddress();
                        if (addr.getStringNotation().equals(ip)) {
                            return sys;
                        }
                    }
                }
            }
            return null;
        } catch (Exception e) {
            // Any exception ends the whole search with null instead of skipping that computer.
            return null;
        }
    }

    public Computer lookup(ComputerSystem csys) {
        try {
            return lookupComputerByID(csys.getGuid());
        } catch (Exception e) {
            return null;
        }
    }

    public Computer lookupComputerByID(Guid id) {
        return (Computer) computersHash_.get(id);
    }

    /* package */void addComputer(Computer computer) {
        computers_.add(computer);
        computersHash_.put(computer.getGuid(), computer);
        addToAll(computer);
    }

    // Servers

    public Collection getAllServers() {
        return serversHash_.values();
    }

    public Server lookup(AppServer server) {
        try {
            return lookupServerByID(server.getGuid());
        } catch (Exception e) {
            return null;
        }
    }

    public Server lookup(Service server) {
        try {
            return lookupServerByID(server.getGuid());
        } catch (Exception e) {
            return null;
        }
    }

    public Server lookupServerByPort(String ip, int port) {
        Computer computer = lookupComputerByIp(ip);
        if (computer == null)
            return null;
        Collection servers = computer.getServers();
        Iterator i = servers.iterator();
        while (i.hasNext()) {
            Server s = (Server) i.next();
            if (s.getPort() != port)
                continue;
            // Matches either an exact bind IP or a wildcard bind; the first server in the
            // computer's collection that matches wins.
            if (s.getBindIp().equals(ip) || s.hasBindIpWildcard())
                return s;
        }
        return null;
    }

    public Server lookupServerByID(Guid id) {
        return (Server) serversHash_.get(id);
    }

    /* package */void addServer(Server server) {
        // Servers are indexed only by Guid; port lookups go through the computer's own server
        // collection.
        serversHash_.put(server.getGuid(), server);
        addToAll(server);
    }

    // Apps

    public Collection getAllApps() {
        return appsHash_.values();
    }

    public App lookup(Application application) {
        try {
            return lookupAppByID(application.getGuid());
        } catch (Exception e) {
            return null;
        }
    }

    public App lookupAppByID(Guid id) {
        return (App) appsHash_.get(id);
    }

    /* package */void addApp(App app) {
        LOG.debug("App added: " + app.getName());
        // Stored before listeners are told, so a listener can already find the app by its Guid.
        appsHash_.put(app.getGuid(), app);
        addToAll(app);
        fireAdded(app);
    }

    /* package */void removeApp(App app) {
        // Removed before listeners are told, so lookups inside a listener no longer find it.
        appsHash_.remove(app.getGuid());
        removeFromAll(app);
        fireRemoved(app);
    }

    // Clusters

    public Collection getAllClusters() {
        return clustersHash_.values();
    }

    public Cluster lookup(AppServerCluster appServerCluster) {

        try {
            return lookupClusterByID(appServerCluster.getGuid());
        } catch (Exception e) {
            return null;
        }

    }

    public Cluster lookupClusterByID(Guid id) {
        return (Cluster) clustersHash_.get(id);
    }

    public Cluster lookupClusterByPort(String ip, int port) {
        // The key must be formed as in addCluster: ip, a colon, then the port.
        return (Cluster) clustersPortHash_.get(ip + ":" + port);
    }

    /* package */void addCluster(Cluster cluster) {
        clustersHash_.put(cluster.getGuid(), cluster);
        // A later cluster with the same ip:port replaces the earlier one here, while both stay in
        // clustersHash_.
        clustersPortHash_.put(cluster.getIp() + ":" + cluster.getPort(), cluster);
        addToAll(cluster);
    }

    // BusServices

    public Collection getAllBusServices() {
        return busServicesHash_.values();
    }

    public BusService lookup(BusinessSystem businessService) {
        try {
            return (BusService) busServicesHash_.get(businessService
                    .getGuid());
        } catch (Exception e) {
            return null;
        }
    }

    public BusService lookupBusServiceByID(Guid id) {
        return (BusService) busServicesHash_.get(id);
    }

    /* package */void addBusService(BusService busService) {
        busServicesHash_.put(busService.getGuid(), busService);
        addToAll(busService);
        fireAdded(busService);
    }

    /* package */void removeBusService(BusService busService) {
        busServicesHash_.remove(busService.getGuid());
        removeFromAll(busService);
        fireRemoved(busService);
    }

    // Content
    /* package */void addContent(Content content) {
        contentsHash_.put(content.getGuid(), content);
        addToAll(content);
    }

    public Content lookup(LogicalContent content) {
        try {
            // Searches the shared map, not contentsHash_; if the Guid belongs to another kind, the
            // failed cast is caught and null is returned.
            return (Content) lookupByID(content.getGuid());
        } catch (Exception e) {
            return null;
        }
    }

    // Generic (for loader)

    public void addTopLevel(TopLevel toplevel) {
        // Top-levels go only into the shared map, plus the counter used in the load summary.
        addToAll(toplevel);
        topLevelCount_++;
    }

    public TopLevel lookup(ModelObject object) {
        try {
            // If the object under that Guid is not a TopLevel, the cast fails and null is
            // returned.
            return (TopLevel) lookupByID(object.getGuid());
        } catch (Exception e) {
            return null;
        }
    }

    // Listeners

    public void addChangeListener(TopoChangeListener listener) {
        LOG.debug("Adding change listener to topology");
        // Duplicates are allowed, so a listener added twice is notified twice.
        listeners_.add(listener);
    }

    protected void fireAdded(TopoObject object) {
        LOG.debug("Calling all add listeners");
        // Listeners run synchronously on the caller's thread; an exception from one propagates to
        // the add caller and skips the remaining listeners.
        for (Iterator i = listeners_.iterator(); i.hasNext();) {
            TopoChangeListener l = (TopoChangeListener) i.next();
            l.added(object);
        }
    }

    protected void fireRemoved(TopoObject object) {
        // Same dispatch as fireAdded: synchronous and in registration order.
        for (Iterator i = listeners_.iterator(); i.hasNext();) {
            TopoChangeListener l = (TopoChangeListener) i.next();
            l.removed(object);
        }
    }

    // ALL

    private void addToAll(TopoObject object) {
        // Shared by every add method, so lookupByID covers all kinds.
        allHash_.put(object.getGuid(), object);
    }

    private void removeFromAll(TopoObject object) {
        allHash_.remove(object.getGuid());
    }

    public TopoObject lookupByID(Guid id) {
        // Returns null for an unknown Guid, and after destroy for every Guid.
        return (TopoObject) allHash_.get(id);
    }
}
