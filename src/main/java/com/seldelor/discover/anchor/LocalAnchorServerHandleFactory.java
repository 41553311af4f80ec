/*
 * Hands out local anchor server handles, started before they are returned, either new for each
 * call or reused per sensor. A new uncached server is created when reuse is disabled globally,
 * when the agent is not Poolable or its doPool returns false, or when its unique identifier is
 * null. Otherwise the identifier keys a shared map whose entry is reused while its isAlive probe
 * succeeds and replaced when it fails. The single instance comes from getInstance.
 */
package com.seldelor.discover.anchor;

import com.seldelor.discover.agent.Agent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.Poolable;
import com.seldelor.platform.util.Props;

import java.util.HashMap;

/**
 * Creates local anchor servers and, for sensors that allow pooling,
 * caches and reuses them by the sensor's unique identifier.
 */
public class LocalAnchorServerHandleFactory {
    private static final AnchorLog LOG = new AnchorLog(LocalAnchorServerHandleFactory.class.getName());
    /**
     * Lazily created singleton; getInstance is synchronized so only one instance is built.
     */
    private static LocalAnchorServerHandleFactory self = null;

    /**
     * Accessed only while holding the map's own lock in createLocalAnchorServer.
     */
    private HashMap<String, LocalAnchorServerHandle> anchorServerMap = new HashMap<String, LocalAnchorServerHandle>();

    private LocalAnchorServerHandleFactory() {}

    public static synchronized LocalAnchorServerHandleFactory getInstance() {
        if (self == null) {
            self = new LocalAnchorServerHandleFactory();
        }
        return self;
    }

    /**
     * Creation and probing happen inside the map lock, so concurrent callers for any key wait for
     * a server start, including its startup sleep.
     */
    public LocalAnchorServerHandle createLocalAnchorServer(String jvmArgs, String[] envArgs, String[] jars,
            String sudoCommand, String jvmSpecification, String sensorName, int uniqueCounter, String ipAddress, Agent agent)
                    throws AgentException, AnchorException {

        //do not pool anything and just create a localanchor everytime
        if (!Props.getAllowSensorsToReuseLocalAnchors()) {
            LOG.debug(3, "Sensors are not allowed to reuse local anchors, creating a new one");
            return createServer(jvmArgs, envArgs, jars, sudoCommand, jvmSpecification, sensorName, uniqueCounter, ipAddress, false);
        }


        boolean allowPooling = false;


        // Agents that are not Poolable are never cached.
        if (agent instanceof Poolable) {
            allowPooling = ((Poolable) agent).doPool();
        }

        if (!allowPooling) {
                LOG.debug(1, "This sensor is not allowed to be pooled in JVM, creating a new one");
                return createServer(jvmArgs, envArgs, jars, sudoCommand, jvmSpecification, sensorName, uniqueCounter, ipAddress, false);
        }

        LOG.debug(1, "This sensor is allowed to be pooled in JVM, looking at the cache");

        String key = agent.getUniqueIdentifier();
        LOG.debug(1, "Key is " + key);

        //this should not happen
        if (key == null) {
            // Without a key there is nothing to cache by, so an uncached server is created.
            LOG.error("Sensor unique identifier is null, creating a new local anchor server");
            return createServer(jvmArgs, envArgs, jars, sudoCommand, jvmSpecification, sensorName, uniqueCounter, ipAddress, false);
        }

            /**
             * Check if we have this sensor in the cache
             */
            synchronized (anchorServerMap) {
            // Lookup, probe and replacement run under the map lock, so two callers with the same
            // key cannot both start a server for it.
            LocalAnchorServerHandle server = anchorServerMap.get(key);
            if (server == null) {
                LOG.debug(1, "There is no cached local anchor server, creating one and caching");
                server = createServer(jvmArgs, envArgs, jars, sudoCommand, jvmSpecification, sensorName, uniqueCounter, ipAddress, true);
                anchorServerMap.put(key, server);
            } else {
                LOG.debug(1, "Found a cached local anchor server, seeing if it is alive");
                // isAlive opens a loopback connection to the cached port; a server that fails the
                // probe is replaced in the map and its old handle is dropped.
                boolean active = server.isAlive();
                if (!active) {
                    LOG.debug(1, "Local anchor server is not active, trashing it and creating a new one");
                    server = createServer(jvmArgs, envArgs, jars, sudoCommand, jvmSpecification, sensorName, uniqueCounter, ipAddress, true);
                    anchorServerMap.put(key, server);
                }
            }

        return server;
            }
    }

    /**
     * Constructs the handle, which picks its port, and starts it; an AnchorException from
     * startServer propagates, so a failed start is never put in the map.
     */
    private LocalAnchorServerHandle createServer(String jvmArgs, String[] envArgs, String[] jars, String sudoCommand, String jvmSpecification, String sensorName, int uniqueCounter, String ipAddress, boolean cached) throws AnchorException {
        LOG.debug(1, "Creating a new server");
        LocalAnchorServerHandle server = new LocalAnchorServerHandle(jvmArgs, envArgs, jars, sudoCommand, jvmSpecification, sensorName, uniqueCounter, ipAddress, cached);
        LOG.debug(1, "starting local anchor server");
        server.startServer();
        return server;
   }
}
