package com.seldelor.platform.topo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.seldelor.platform.model.topology.net.Router;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Function;
import com.ibm.cdb.platform.ip.IPUtils;
import com.ibm.cdb.platform.ip.IPv4Utils;

import java.util.Iterator;

/**
 * Derives networks and interfaces from the computers already loaded, so it must run after the
 * computer loader.
 */
class JDONetworkLoader extends JDOAbstractLoader {
    private static final Logger LOG = LogFactory.getLogger(JDONetworkLoader.class);
    private Topology topology_;

    JDONetworkLoader(Topology topology) {
        this.topology_ = topology;
    }

    void load(){
        LOG.debug("Loading networks");
        for(Iterator i = this.topology_.getAllComputers().iterator(); i.hasNext(); ){
            try {
                Computer sys = (Computer)i.next();
                //Load the networks and interfaces.
                ComputerSystem compSys = sys.getComputerSystem();
                IpInterface[] ipInters = compSys.getIpInterfaces();
                for (int n=0; n<ipInters.length; n++) {
                    IpInterface ipInter = ipInters[n];

                    //Only load interfaces with a network link
                    if (!ipInter.hasIpNetwork()) {
                        continue;
                    }

                    IpNetwork nw = ipInter.getIpNetwork();

                    //Only load networks with a subnet address
                    if (!nw.hasSubnetAddress()) {
                        continue;
                    }

                    //Do not save loopback addresses for all nodes
                    if (IPv4Utils.isLoopbackIP(nw.getSubnetAddress())){
                        continue;
                    }

                    if (IPUtils.isMicrosoftLoopbackAdapter(ipInter)) {
                        continue;
                    }

                    try {
                        // Networks are keyed by classless notation of subnet and mask, so
                        // interfaces on the same subnet from different systems share one Network.
                        String nwname = IPv4Utils.classlessNotation(nw.getSubnetAddress(), nw.getNetmask());

                        //Lookup or create the network topology object
                        Network network = topology_.lookupNetworkByName(nwname);
                        if (network == null) {
                            network = new Network(nwname, nw);
                            this.topology_.addNetwork(network);
                        }

                        //Make the cross-relationship between the system and the network.
                        if (!network.getSystems().contains(sys)){
                            network.getSystems().add(sys);
                        }

                        //Add the new network interface on the system and on the network
                        Interface inter = new Interface(ipInter);
                        sys.getInterfaces().add(inter);
                        inter.setComputer(sys);
                        network.getInterfaces().add(inter);
                        inter.setNetwork(network);
                        this.topology_.addInterface(inter);

                        //Also add to system network cross-relationship.
                        if (!sys.getNetworks().contains(network)) {
                            sys.getNetworks().add(network);
                        }


                        //Set the network & system specific attributes
                        if (compSys.hasFunctions()) {
                            Function[] functions = compSys.getFunctions();
                            for (int c=0; c<functions.length; c++) {
                                if (functions[c] instanceof Router) {
                                    Router router = (Router)functions[c];

                                    //Set the default router for the system or its network.
                                    if (router.hasForwarding() && router.getForwarding()) {
                                        sys.setRouter(true);
                                    }

                                    if (router.hasDefaultRoute()) {
                                        IpRoute defaultRoute = router.getDefaultRoute();
                                        String defaultRouter = defaultRoute.getNextHop().getStringNotation();
                                        LOG.debug("Default router for system "+sys.getName()+" is "+defaultRouter);
                                        if (defaultRouter != null) {
                                            sys.setDefaultRouter(defaultRouter);

                                            //Use the system's default router for the network only if the network
                                            //has none yet and the system is not itself a router.
                                            if (network.getDefaultRouter() == null && !sys.isRouter()) {
                                                LOG.debug("Default router for network "+network.getName()+" is "+defaultRouter);
                                                network.setDefaultRouter(defaultRouter);
                                            }
                                        }
                                    }
                                }//If router
                            }//for FUnctions
                        }//IF hasFunctions
                    }
                    catch (AttributeNotSetException e) {
                        //Missing attribute; ignore
                    }
                    //catch all; skip this interface
                    catch (Exception e) {

                    }
                } //end for
            }
            //catch all; skip this computer
            catch (Exception e) {

            }
        }
    }
}
