/*
 * Records dependency links between computers and servers already in the shared topology, using
 * persisted dependency relationships fetched with the relationship fetch group. A relationship's
 * target is treated as the "from" side and its source as the "to" side. A target computer gains
 * the source server as a dependent unless that server runs on the same computer. A target server
 * gains the source as a dependent server or, failing that, as a dependent computer. Relationships
 * with a missing end are logged and skipped, and any other exception skips only that relationship.
 */
package com.seldelor.platform.topo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.topo.messages.PlatformTopoLocalizedMessages;
import com.seldelor.topomgr.jdo.topology.core.DependencyJdo;
import com.ibm.cdb.topomgr.engine.TopologyManagerEngine;

import java.util.logging.Level;

import javax.jdo.PersistenceManager;

class JDODependencyLoader extends JDOAbstractLoader {
    private static final Logger LOG = LogFactory.getLogger(JDODependencyLoader.class);
    private Topology topology_;

    JDODependencyLoader(Topology topology) {
        this.topology_ = topology;
    }

    void load(){
        PersistenceManager pm = getPersistenceManager();

        Iterable<? extends Relationship> dependencies;
        try {
            dependencies = query(pm, DependencyJdo.class, TopologyManagerEngine.FetchGroupRELATIONSHIP);
        } catch (LoaderException e) {
            // Without a query result there is nothing to link, so load returns after logging.
            if (LOG.isLoggable(Level.SEVERE)) {
                LOG.error(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.17"), e);
            }
            return;
        }

        for (Relationship dependency: dependencies) {
            try {
                ModelObject target = dependency.getTarget();
                if (target == null) {
                    if (LOG.isLoggable(Level.SEVERE)){
                        LOG.error(PlatformTopoLocalizedMessages.getFormattedString("PLATFORM.TOPO.E.34", new Object[]{dependency.getGuid()}));
                    }
                    continue;
                }

                Guid fromID = target.getGuid();

                ModelObject source = dependency.getSource();

                if (source == null) {
                    if (LOG.isLoggable(Level.SEVERE)){
                        LOG.error(PlatformTopoLocalizedMessages.getFormattedString("PLATFORM.TOPO.E.35", new Object[]{dependency.getGuid()}));
                    }
                    continue;
                }

                Guid toID = source.getGuid();

                // The computer check comes first. A guid found as a computer is never tried as a
                // server, and a computer target never gains dependent computers.
                Computer compFrom = topology_.lookupComputerByID(fromID);
                if (compFrom != null) {
                    Server serverTo = topology_.lookupServerByID(toID);
                    if (serverTo != null) {
                        //Avoid recursion
                        if(!serverTo.getComputer().equals(compFrom)){
                            compFrom.getDependentServers().add(serverTo);
                        }
                    }
                }
                else {
                    Server serverFrom = topology_.lookupServerByID(fromID);
                    if (serverFrom != null) {
                        Server serverTo = topology_.lookupServerByID(toID);
                        if (serverTo != null) {
                            serverFrom.getDependentServers().add(serverTo);
                        }
                        else {
                            // The source is tried as a computer only when it did not resolve as a
                            // server.
                            Computer compTo = topology_.lookupComputerByID(toID);
                            if (compTo != null) {
                                serverFrom.getDependentComputers().add(compTo);
                            }
                        }
                    }
                }

            } catch (Exception e) {
                // Reading the guid for the log message sits in its own try, so a second failure
                // here stays inside the loop and the next relationship is still processed.
                if (dependency.hasGuid()) {
                    try {
                        if (LOG.isLoggable(Level.INFO)) {
                            LOG.info("Skipping invalid Dependency object "+ dependency.getGuid());
                        }
                    } catch (Exception e2) {}
                } else {
                    LOG.info("Got a Dependency without even a guid, skipping");
                }
            }
        }
    }
}
