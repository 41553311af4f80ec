/*
 * Rebuilds the generated IPv4 networks in the data store from the configured default netmask
 * ranges. main logs in, checks the mode and that discovery is idle, looks up the guid of the IP
 * network assignment agent, then loads every network of type generated and collects the interfaces
 * linked to each. createGeneratedNetworks recomputes a network for each IPv4 interface from its
 * address and default mask, stores it once per distinct key and relinks the interface. Both sides
 * key networks by subnet address joined directly to netmask, and main deletes each old network
 * whose key the rebuild did not produce.
 */
package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.ip.DefaultNetmasks;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.net.IpV6Address;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.client.ApiConnection;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiSession;
import com.seldelor.proxy.api.client.CMDBApi;
import com.seldelor.proxy.api.client.DataResultSet;
import com.ibm.cdb.api.ApiFactory;
import com.ibm.cdb.platform.ip.IPv4Utils;
import com.ibm.cdb.platform.ip.IpFactory;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;
import com.ibm.cdb.util.IPFormatException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Utility class that regenerates the generated (L1) networks
 * from the default netmasks.
 *
 */
public class AdjustL1Networks {	
    private static final Logger LOG = LogFactory.getLogger(AdjustL1Networks.class);


	/**
	 * Entry point 
	 * @param args no args required
	 */
	public static void main(String[] args) { 

		// The session is opened under the internal topology manager user, with the password read
		// from the platform properties.
		String uid = "_topomgr";
		String pwd = Props.getInternalPassword();
		
		ArrayList ipInts = new ArrayList();
		HashMap newNetworks = null;
		HashMap oldNetworks = new HashMap();
		
		Guid guid = null;
		DataResultSet networks = null;
        
		try{          
            LOG.info(TopomgrLocalizedMessages.getString("AdjustL1Networks.I.0"));
            ApiSession apiSession = null;

            ApiConnection apiConnection = null;
            
            apiConnection = ApiFactory.getInstance().getApiConnection(-1,null,false);
            
            try {
            	apiSession = ApiFactory.getInstance().getSession(apiConnection,uid,pwd,0);
            } catch (Exception e) {            	
                throw(e);
            }
        
            CMDBApi cmdbApi = apiSession.createCMDBApi();
        
            // The property gives the default netmask ranges; when it is unset, the fallback spec
            // in the second argument is used. Surrounding spaces are trimmed before parsing.
            String defaultNetmask = Props.getStringProperty("com.seldelor.IpNetworkAssignmentAgent.defaultNetmask", "0.0.0.0-255.255.255.255/24").trim();

            DefaultNetmasks netmSrv = new DefaultNetmasks();
            
            boolean success = netmSrv.parseDefaultNetmasks(defaultNetmask);
            // Ranges are dumped before the parse result is checked, so they reach the log even
            // when parsing fails and the run stops.
            netmSrv.dumpMaskRanges(); 
            if (!success) {           
                return;
            }

            String cmdbMode = Props.getCMDBMode();
            boolean byPassDiscovery;
            // Enterprise mode is matched case-insensitively; in that mode the run only logs a
            // message and changes nothing. Each early return still passes through the outer
            // finally block, which closes the still-null network set and logs the end message.
            if (cmdbMode != null && "enterprise".equals(cmdbMode.toLowerCase()))
            	byPassDiscovery = true;            	
            else
                byPassDiscovery = false;  
            
            if (byPassDiscovery) {
                LOG.info(TopomgrLocalizedMessages.getString("AdjustL1Networks.W.8"));
				return;
            }                        
            
            //make sure we are in idle mode
            String status = cmdbApi.getStatus();
            // The status must equal "Idle" exactly, case included; any other value stops the run
            // before anything is read or written.
            if(!status.equals("Idle")){
                LOG.info(TopomgrLocalizedMessages.getString("AdjustL1Networks.W.2"));
                return;
            }
            
            String[] excludeFilters = null;
            String query = "select * from ManagementSoftwareSystem where subcomponentInstanceName == 'com.ibm.cdb.topomgr.topobuilder.agents.IpNetworkAssignmentAgent'";
            DataResultSet mss = null;
            // Any exception here is swallowed, leaving guid null; it is still passed as the second
            // argument of every update made later.
            try{
	            mss = cmdbApi.executeQuery(query, null, excludeFilters);
	            mss.next();
	            guid =  ((ManagementSoftwareSystem) mss.getModelObject(1)).getGuid();
            } catch (Exception e) {
            } finally { 
            	close(mss);
            }
            LOG.debug("Got mss guid of: " + guid);
            
            query = "select * from " + IpNetwork.class.getSimpleName() + " where type == 'generated'";
            networks = cmdbApi.executeQuery(query, null, excludeFilters);
            while (networks.next()) {            
            	IpNetwork network = (IpNetwork)networks.getModelObject(1);
            	String subnetAddress = network.getSubnetAddress();
            	String netmask = network.getNetmask();
            	oldNetworks.put(subnetAddress+netmask , network);
            	LOG.info(TopomgrLocalizedMessages.getFormattedString("AdjustL1Networks.I.6", subnetAddress,netmask));
            	   	
                // Interfaces are gathered only from generated networks, so interfaces linked to
                // other networks or to none are never reassigned. The network guid is spliced
                // directly into the query text.
                query = "select * from " + IpInterface.class.getSimpleName() + " where ipNetwork.guid == '" + network.getGuid() + "'";
                DataResultSet interfaces = null;
            	try{
	                interfaces = cmdbApi.executeQuery(query, null, excludeFilters);
	                while (interfaces.next()) {
	                   	// The interface is read from column 1 of the result rows, as for the
	                   	// network query.
	                   	IpInterface intfc = (IpInterface)interfaces.getModelObject(1);
	                   	LOG.trace("Added ipInterface of to list: " + intfc.getIpAddress().getStringNotation() + " " + intfc.getGuid());
	                	ipInts.add(intfc);
	                }	                
            	} finally { 
            		close(interfaces);
				}  
            }
		                        
			// construct list of new networks
            newNetworks = createGeneratedNetworks(netmSrv, ipInts, guid, cmdbApi );

            // reconcile / delete old
			// select old networks that were not regenerated
            Iterator oldKeys = oldNetworks.keySet().iterator();
            String key = null;
            IpNetwork network = null;
            while(oldKeys.hasNext()) {
               key = (String)oldKeys.next();
		       	// An old network is kept only if the rebuild produced the same key; otherwise it
		       	// is deleted on its own. A failed delete lands in the outer catch, stopping
		       	// further deletions while earlier ones stay done.
		       	if(newNetworks.get(key) == null){
		       		network = (IpNetwork)oldNetworks.get(key);
		    		LOG.debug("Deleted  L1 network : " + network.getSubnetAddress() + " " + network.getGuid());
		    		cmdbApi.delete(new ModelObject[] {network}, null);
		       	}    				
            }
        }catch(Exception e){
            LOG.error(TopomgrLocalizedMessages.getString("AdjustL1Networks.E.3"), e);
            return;
        } finally{
        	close(networks);
            LOG.info(TopomgrLocalizedMessages.getString("AdjustL1Networks.I.1"));
        }
	}
	
	/**
	 * Close failures are logged at debug level and swallowed, so closing in a finally block never
	 * replaces the exception being handled; a null set is ignored.
	 */
	private static void close(DataResultSet drs) {
        try {
        	if (drs != null)
        		drs.close();
        } catch (Exception e) {
        	LOG.debug("Failed to close DataResultSet", e);
        }
	}
	
    /**
     * Processes all ip interfaces and creates a network for each ips default network.
     */
	private static HashMap createGeneratedNetworks(DefaultNetmasks netmSrv, Collection inters, Guid guid, CMDBApi cmdbApi) {
		HashMap newNetworks = new HashMap();
		
        String ip; 
        String mask; 
        String networkAddr;
        
        Iterator i = inters.iterator();
        IpNetwork network = null;
        while (i.hasNext()) {
            IpInterface inter = (IpInterface)i.next();

            try {
                // IPv6 interfaces get no new network and keep their current link; their old
                // generated network is deleted unless an IPv4 interface regenerates the same key.
                if (inter.getIpAddress() instanceof IpV6Address) {
                	LOG.debug ("Skipping instance of IpV6Address.");
                    continue;
                }
            } catch (AttributeNotSetException e1) { //it can't happen
                LOG.error(TopomgrTopobuilderLocalizedMessages.getString("IpNetworkAssignmentAgent.E.5"), e1);
                continue;
            }
            try {
                ip = inter.getIpAddress().getStringNotation();
            } catch (AttributeNotSetException e1) { //can't happen
                LOG.error(TopomgrTopobuilderLocalizedMessages.getString("IpNetworkAssignmentAgent.E.6"), e1);
                continue;
            }
    		            
            try {
                // An address outside every configured range makes getDefaultNetmask throw
                // IllegalArgumentException; the interface is logged and left unchanged.
                mask = netmSrv.getDefaultNetmask(ip);
                LOG.trace ("IP = " + ip + "    " +"-> mask = " + mask);
            }catch (IllegalArgumentException iae) {
                LOG.error(TopomgrTopobuilderLocalizedMessages.getFormattedString("IpNetworkAssignmentAgent.E.7", new Object[]{ip}), iae);
                continue;
            }

            try {
            	networkAddr = IPv4Utils.calcNetworkAddress(ip, mask);
            }catch (IPFormatException ie) {
            	LOG.debug("IP or netmask is invalid, should never happen", ie);
                continue; //can not happen
            }
            
            // The map de-duplicates within this run: interfaces sharing a key reuse the first
            // network object instead of storing another.
            network = (IpNetwork)newNetworks.get(networkAddr + mask);
            if (network == null) {
                try{
                    network = IpFactory.newNetwork(networkAddr, mask);            
                    network.setType("generated");
                    LOG.info(TopomgrLocalizedMessages.getFormattedString("AdjustL1Networks.I.7",networkAddr,mask));
                    cmdbApi.update(network, guid);
                    // The entry is added only after the update succeeds, so when creating or
                    // storing fails the next interface with that key tries again, and main treats
                    // the key as not regenerated.
                    newNetworks.put(networkAddr + mask, network);
                }catch (IPFormatException ifte) {
                    LOG.error(TopomgrLocalizedMessages.getFormattedString("AdjustL1Networks.E.4",networkAddr,mask), ifte);
                }catch(ApiException x){
                    LOG.error(TopomgrLocalizedMessages.getFormattedString("AdjustL1Networks.E.4",networkAddr,mask), x);     
                }
            }
            try{
                // Each interface is linked and stored individually; a failed update is logged and
                // the loop moves on to the next interface.
                inter.setIpNetwork(network);
                cmdbApi.update(inter, guid);
            }catch(ApiException x){
                LOG.error(TopomgrLocalizedMessages.getFormattedString("AdjustL1Networks.E.5",inter), x);
            } 
        }
        return newNetworks;
	}
	
}
