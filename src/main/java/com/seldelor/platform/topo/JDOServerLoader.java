/*
 * Builds the server side of a Topology from persisted records. One pass reads every stored app
 * server, then a second pass reads every stored service. Each record whose host resolves to a
 * Computer already held by the topology becomes a Server, linked to that Computer and registered
 * with the topology. App servers also get their configuration contents attached and, for Oracle
 * instances, a schema content; Content objects are shared across servers through the topology's
 * lookup. Failures are contained per record, so one bad record is logged and skipped and the load
 * goes on.
 */
package com.seldelor.platform.topo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.topo.messages.PlatformTopoLocalizedMessages;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.sys.ServiceJdo;

import java.util.logging.Level;

import javax.jdo.PersistenceManager;

/**
 * Uses the inherited persistence manager and query helper, changes only the Topology it was given,
 * and keeps no other state.
 */
class JDOServerLoader extends JDOAbstractLoader
{
    private static final Logger LOG = LogFactory.getLogger(JDOServerLoader.class);

    /**
     * Target of every lookup and add; its Computers must already be present, because a host that
     * lookup cannot find causes the record to be skipped.
     */
    private Topology topology_;

    JDOServerLoader(Topology topology)
    {
        topology_ = topology;
    }

    /**
     * Runs the app server pass before the service pass; a LoaderException from one pass's query is
     * logged as an error and the other pass still runs.
     */
    void load()
    {
        LOG.debug("Loading AppServers");

        // Load "AppServers"
        PersistenceManager pm = getPersistenceManager();
        // Read once per call so that the string building in the per-record debug messages is
        // skipped when fine logging is off.
        boolean debug = LOG.isLoggable(Level.FINE);

        try
        {
            // appServerCount numbers every record seen, skipped ones included, while loadCount
            // counts only linked ones; e.g. three records where one has no host and one has an
            // unknown host end with appServerCount at 4 and loadCount at 1.
            int appServerCount = 1;
            int loadCount = 0;
            // A null filter, so every stored app server is visited.
            for (AppServer appServer : query(pm, AppServerJdo.class, null))
            {
                /* Only app servers whose host is a ComputerSystem known to the
                 * topology are loaded. */
                if (appServer.hasHost())
                {
                    try
                    {
                        if (debug) LOG.debug("Attempting to load AppServer " + appServerCount + ":  " + appServer.getDisplayName());

                        SComputerSystem scs = appServer.getHost();
                        if (debug)
                        {
                            if (scs != null) LOG.debug("AppServer host: " + scs.getDisplayName());
                            else LOG.debug("AppServer host is null.");
                        }

                        // Only a ComputerSystem host can be resolved to a Computer; other host
                        // types, and a null host, fall to the else branch and the record is
                        // skipped.
                        if (scs instanceof ComputerSystem)
                        {
                            ComputerSystem sys = (ComputerSystem)scs;
                            Computer comp = topology_.lookup(sys);
                            if (comp != null)
                            {
                                if (debug) LOG.debug("Host lookup returned: " + comp);
                                Server server = new Server(appServer);
                                LOG.debug("New server instantiated.");
                                // The link is made in both directions and the server is registered
                                // before contents and schema are attached; loadContents and
                                // loadSchema catch their own exceptions, so a failure there
                                // neither undoes this link nor stops loadCount from counting the
                                // server.
                                comp.getServers().add(server);
                                LOG.debug("Server added to computer.");
                                server.setComputer(comp);
                                LOG.debug("Computer set on server.");
                                topology_.addServer(server);
                                LOG.debug("Server added to topology.");
                                loadContents(server);
                                loadSchema(server);
                                loadCount++;

                                if (debug) LOG.debug("Loading of AppServer " + appServerCount + " successful.");
                            }
                            else
                            {
                                if (debug) LOG.debug("Host lookup returned null.  Cannot load AppServer " + appServerCount + '.');
                            }
                        }
                        else
                        {
                            LOG.debug("Host is not an instance of ComputerSystem");
                        }
                    }
                    catch (Exception e)
                    {
                        // Any exception from one record is reported with its stack trace and the
                        // loop moves on to the next record.
                        if (LOG.isLoggable(Level.WARNING))
                        {
                            LOG.warning(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.W.9"), e);
                        }
                    }
                }

                if (debug) LOG.debug("Attempt to load AppServer " + appServerCount + " completed.");
                appServerCount++;
            }
            if (debug) LOG.debug("AppServers loaded: " + loadCount);
        }
        catch(LoaderException e)
        {
            if(LOG.isLoggable(Level.SEVERE))
            {
                LOG.error(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.10"), e);
            }
        }

        LOG.debug("Loading Services");
        // Load "Services"
        try
        {
            int serviceCount = 1;
            int loadCount = 0;
            // Same shape as the app server pass, but a Service host is already typed as
            // ComputerSystem, so there is no instanceof check, and no contents or schema are
            // loaded.
            for (Service service : query(pm, ServiceJdo.class, null))
            {
                /* Only services whose host is known to the topology are loaded. */
                if (service.hasHost())
                {
                    try
                    {
                        if (debug) LOG.debug("Attempting to load Service " + serviceCount + ":  " + service.getDisplayName());

                        ComputerSystem sys = service.getHost();
                        if (debug)
                        {
                            if (sys != null) LOG.debug("Services host: " + sys.getDisplayName());
                            else LOG.debug("Services host is null.");
                        }

                        Computer comp = topology_.lookup(sys);
                        // A null lookup is skipped without a message; the record still advances
                        // serviceCount but not loadCount.
                        if (comp != null)
                        {
                            if (debug) LOG.debug("Host lookup returned: " + comp);
                            Server server = new Server(service);
                            LOG.debug("New server instantiated.");
                            comp.getServers().add(server);
                            LOG.debug("Server added to computer.");
                            server.setComputer(comp);
                            LOG.debug("Computer set on server.");
                            topology_.addServer(server);
                            LOG.debug("Server added to topology.");

                            loadCount++;
                        }
                    }
                    catch (Exception e)
                    {
                        if (LOG.isLoggable(Level.WARNING))
                        {
                            if (debug) LOG.debug("Exception caught.  Cannot load Service " + serviceCount + '.');
                            LOG.warning(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.W.11"), e);
                        }
                    }
                }
                serviceCount++;
            }
            if (debug) LOG.debug("Services loaded: " + loadCount);
        }
        catch(LoaderException e)
        {
            if(LOG.isLoggable(Level.SEVERE))
            {
                LOG.error(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.10"), e);
            }
        }
    }

    /**
     * Attaches each configuration content of an app server; only the app server pass calls it,
     * which is what keeps the cast to AppServer valid.
     */
    private void loadContents(Server server)
    {
        LOG.debug("Loading contents on AppServer.");
        // Attempt to load contents
        AppServer appsvr = (AppServer)server.getModelObject();

        if (! appsvr.hasConfigContents())
        {
            LOG.debug("AppServer has no contents to load.");
            return;
        }

        LOG.debug("AppServer has contents to load.");

        // Load "Contents"
        boolean debug = LOG.isLoggable(Level.FINE);
        int i = 0;
        try
        {
            for (AppConfig app : appsvr.getConfigContents())
            {
                // The per-entry try means one failing configuration skips only that entry; the
                // outer try covers failures from getConfigContents or the iteration itself.
                try
                {
                    if (debug) LOG.debug("Loading AppServer content: " + i++);
                    LogicalContent config = app.getContent();

                    LOG.debug("Looking up AppServer configuration content.");
                    // Contents are shared: if another server already registered this
                    // LogicalContent, the existing Content is reused; otherwise a new one named
                    // after the content's display name is added to the topology, where later
                    // servers will find it.
                    Content content = topology_.lookup(config);

                    if (content == null)
                    {
                        LOG.debug("AppServer content is null.");
                        content = new Content(config.getDisplayName(), config);
                        LOG.debug("Adding new AppServer content.");
                        topology_.addContent(content);
                    }

                    // The relation is many-to-many and kept on both sides: the server lists its
                    // contents and each content lists its servers.
                    server.getConfigs().add(content);
                    LOG.debug("AppServer configuration content added to server.");
                    content.getServers().add(server);
                    LOG.debug("AppServer added to configuration content.");
                }
                catch (Exception e)
                {
                    if (debug) LOG.debug("Exception caught.  Cannot load AppServer contents " + i + '.');
                }
            }
        }
        catch (Exception e)
        {
            LOG.debug("Exception caught on getConfigContents().  Cannot load AppServer contents.");
        }
        LOG.debug("Loading contents for AppServer completed.");
    }

    /**
     * Attaches the database schemas of an Oracle instance as one more content on the server; any
     * other server type returns at once.
     */
    private void loadSchema(Server server)
    {
        LOG.debug("Loading schema on AppServer");
        if (! (server.getModelObject() instanceof OracleInstance))
        {
            LOG.debug("AppServer is not an OracleInstance.  No schema to load.");
            return;
        }

        OracleInstance ora = (OracleInstance)server.getModelObject();

        // Load "OracleInstance" Schema
        try
        {
            // The database's raw schema data is treated as a single LogicalContent and shared
            // through the topology in the same way as configuration contents, ending up in the
            // same configs list.
            LogicalContent schema = ora.getDatabase().getSchemasRawData();
            LOG.debug("Looking up schema.");
            Content content = topology_.lookup(schema);

            if (content == null)
            {
                if (LOG.isLoggable(Level.FINE)) LOG.debug("Adding schema content: " + schema.getDisplayName() + " to OracleInstance: " + ora.getDisplayName());
                content = new Content(schema.getDisplayName(), schema);
                LOG.debug("Adding content to topology.");
                topology_.addContent(content);
            }
            else if (LOG.isLoggable(Level.FINE))
            {
                LOG.debug("Schema content: " + content + "identified.");
            }

            server.getConfigs().add(content);
            LOG.debug("AppServer schema content added to server.");
            content.getServers().add(server);
            LOG.debug("AppServer added to schema content.");
        }
        catch (Exception ex)
        {
            // Any failure is logged only at debug level and leaves the server without a schema
            // content; the server itself stays loaded.
            LOG.debug("Exception caught.  Cannot load Schema contents.", ex);
        }

        LOG.debug("Loading schema for AppServer completed.");
    }

}
