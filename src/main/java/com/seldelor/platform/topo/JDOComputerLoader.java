/*
 * Adds a Computer to the shared topology for each persisted computer system that has a usable IP
 * address, along with its configuration contents. An address is usable when it is not loopback,
 * passes IPv4Utils.isValidIP(addr, false) and does not belong to a Microsoft loopback adapter.
 * zSeries systems and LPARs with no IP interfaces are added anyway, without contents. Each
 * configuration content becomes a Content linked both ways to its Computer and registered in the
 * topology. A missing attribute skips only that system, while a query failure ends the load with a
 * logged error.
 */
package com.seldelor.platform.topo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.zOS.LPAR;
import com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem;
import com.seldelor.platform.topo.messages.PlatformTopoLocalizedMessages;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.platform.ip.IPUtils;
import com.ibm.cdb.platform.ip.IPv4Utils;

import java.util.logging.Level;

import javax.jdo.PersistenceManager;

class JDOComputerLoader extends JDOAbstractLoader {
    static final Logger LOG = LogFactory.getLogger(JDOComputerLoader.class);

    private Topology topology_;

    JDOComputerLoader(Topology topology) {
        topology_ = topology;
    }

    void load(){
		LOG.debug("Loading computers");
        PersistenceManager pm = getPersistenceManager();
        // Read once so that the per-system debug messages are built only when FINE is enabled.
        boolean debug = LOG.isLoggable(Level.FINE);

        try {
            Iterable<? extends ComputerSystem> sysIt = query(pm, ComputerSystemJdo.class, null);
            // Counts only systems accepted through an IP address. For example, 3 accepted systems
            // plus 2 interface-less LPARs log a count of 3.
            int count = 0;
            for (ComputerSystem sys : sysIt) {
                try{
                    //Include z Series computers and LPARs even without IP interfaces
                    if (!sys.hasIpInterfaces()){
                        // The continue also skips the configuration-content step for these
                        // systems; any other system without interfaces is dropped.
                        if ((sys instanceof ZSeriesComputerSystem)   || (sys instanceof LPAR)) {
                            Computer validSys = new Computer(sys);
                            topology_.addComputer(validSys);
                            LOG.debug("Loading ZSeriesComputerSystem or LPAR");
                            continue;
                        }
                        LOG.debug("Ignoring system without IP interface");
                        continue;
                    }
                    String ip = null;
                    IpInterface[] ifs = sys.getIpInterfaces();
	
	                // Only add the computer if it has a valid IP
					for (int n=0; n<ifs.length; n++) {
	                    // Any exception while reading one interface, such as an unset address, is
	                    // swallowed and the next interface is tried.
	                    try {
	                        String addr = ifs[n].getIpAddress().getStringNotation();
	                        if (IPv4Utils.isLoopbackIP(addr)) continue;

                            if (!IPv4Utils.isValidIP(addr, false)){
                                continue;
                            }

                            if (IPUtils.isMicrosoftLoopbackAdapter(ifs[n])) {
                                continue;
                            }

	                        // The first acceptable address ends the search. Only whether one
	                        // exists matters, since ip is not used after the null check.
	                        ip = addr;
	                        break;
	                    } catch (Exception e) { }
	                }
	                if (ip == null) {
                        if (debug){
                            LOG.debug("Ignoring system without valid IP interfaces: "+ifs.length);
                        }

						continue;
	                }
	                Computer validSys = new Computer(sys);
	                topology_.addComputer(validSys);
                    count++;
	
					
	                // Load the computers configuration contents if contents exists
	                if (sys.hasConfigContents()) {
						// Each Content takes its display name from the logical content and is
						// linked on both sides before it is added to the topology.
						LogicalContent [] configContents = sys.getConfigContents();
	                    for (int index=0; index<configContents.length; index++) {
	                       Content content = new Content(configContents[index].getDisplayName(), configContents[index]);
	                      	validSys.getContents().add(content);
	                      	content.setComputer(validSys);
	                      	topology_.addContent(content);	                      
	                	}
	                }          
                }
                catch(AttributeNotSetException a){                        
                  // An AttributeNotSetException skips the rest of that system only. A Computer
                  // already added stays in the topology with whatever contents were attached
                  // before the exception.
                  if(LOG.isLoggable(Level.WARNING)){
                        LOG.warning(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.W.20"));
                   }
                }
            }
            if (debug) {
                LOG.debug("Computers loaded: "+ count);
            }

        } catch (JDOAbstractLoader.LoaderException e) {
            // A query failure is logged, and load returns without the count message.
            if (LOG.isLoggable(Level.SEVERE)) {
                LOG.error(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.E.21"), e);
            }
        }
    }

}
