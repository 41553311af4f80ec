/*
 * Turns each persisted app server cluster into a Cluster in the shared topology and links it to
 * objects already loaded. Each member app server that topology_.lookup resolves is linked both
 * ways to the cluster. When the cluster has a VIP function whose parent computer system resolves,
 * that computer becomes the load balancer and records the cluster. Servers and computers that do
 * not resolve are skipped, so they must be loaded first to be linked.
 */
package com.seldelor.platform.topo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.topo.messages.PlatformTopoLocalizedMessages;
import com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo;

import java.util.logging.Level;

import javax.jdo.PersistenceManager;

class JDOClusterLoader extends JDOAbstractLoader {
    private static final Logger LOG = LogFactory.getLogger(JDOClusterLoader.class);
    private Topology topology_;

    JDOClusterLoader(Topology topology) {
        this.topology_ = topology;
    }

    void load(){
        PersistenceManager pm = getPersistenceManager();

        try {
            Iterable<? extends AppServerCluster> appServerClusters = query(pm, AppServerClusterJdo.class, null);
            for (AppServerCluster appServerCluster: appServerClusters) {
                Cluster cluster = new Cluster(appServerCluster);
                // The cluster is added before its links. An exception during linking therefore
                // leaves it in the topology with only the links made so far.
                topology_.addCluster(cluster);

                //cross relationships
                if (appServerCluster.hasServers()) {
                    AppServer[] appServers = appServerCluster.getServers();
                    for(int i=0;i<appServers.length;i++){
                        Server server = topology_.lookup(appServers[i]);
                        if(server!=null){
                            cluster.getServers().add(server);
                            // Both sides of the server-cluster relation are updated together.
                            server.getClusters().add(cluster);
                        }
                    }
                }

                if (appServerCluster.hasVipFunction()){
                    VipFunction vipfun = appServerCluster.getVipFunction();
                    if (vipfun.hasParent()){
                        ComputerSystem parent = vipfun.getParent();
                        Computer loadbalancer = topology_.lookup(parent);
                        if(loadbalancer!=null){
                            //Set the load balancer computer
                            cluster.setLoadBalancer(loadbalancer);
                            //Add ourselves to the clusters collection of the loadbalancer machine.
                            loadbalancer.getClusters().add(cluster);
                        }
                    }

                }
            }
        } catch (JDOAbstractLoader.LoaderException e) {
            // A LoaderException is logged, and load returns normally with whatever clusters were
            // already added.
            if (LOG.isLoggable(Level.SEVERE)) {
                LOG.error(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.15"), e);
            }
        }
          catch (Exception e) {
            // Any other exception aborts the rest of the load. Clusters processed so far remain in
            // the topology.
            throw new IllegalStateException(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.16"));
        }
    }

}
