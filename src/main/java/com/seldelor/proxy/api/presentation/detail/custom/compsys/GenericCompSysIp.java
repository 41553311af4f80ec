/*
 * Lists the IP interfaces of the computer system identified by id, with one row per element of its
 * "ipInterfaces" array. Each row shows the IP address, subnet, and either a prefix length (IPv6)
 * or a netmask (otherwise). It also shows the first FQDN found through a topology-manager query
 * and the open ports. Values come from detailData through DataExtractor, except the FQDN, which is
 * fetched live by the address guid. Any exception stops the loop and keeps the rows built so far.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.Fqdn;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpV6Address;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.util.Profiler;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.IpAddressComparator;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * GenericCompSysIp 
 * Lists the IP interfaces owned by a Computer System.
 */
public class GenericCompSysIp extends CustomTableGenerator
{

    private static final long serialVersionUID = 1L;

    private static final Logger logger = LogFactory.getLogger(GenericCompSysIp.class);
    
    @Override
    public DetailTableModel getModel()
    {
        // The profiler's statistics are logged at info level just before the model is returned.
        Profiler profiler = new Profiler(1);
        
        List<DetailTableData> data = new ArrayList<DetailTableData>(4);
        
        try
        {
            // If no object exists for id, the table is returned empty.
            ModelObjectLite compsys = detailData.get(id);

            if (compsys != null)
            {
	            Object ipInterfaces = DataExtractor.getValue(compsys, "ipInterfaces", detailData);

	            if (ipInterfaces != null)
	            {
	            	// The length is read once through reflection because the extracted value is an
	            	// array of unknown component type.
	            	int length = Array.getLength(ipInterfaces);
	            	for (int i = 0; i < length; i++)
	            	{
	                    ModelObjectLite ipInterface = (ModelObjectLite)Array.get(ipInterfaces, i);

		                DetailTableData tData = new DetailTableDataImpl();
		
		                tData.setModelObject(ipInterface);
		                
		                ModelObjectLite ipAddress = (ModelObjectLite)DataExtractor.getValue(ipInterface, "ipAddress", detailData);
		                Object stringNotation = DataExtractor.getValue(ipAddress, "stringNotation", detailData); //$NON-NLS-1$
		
		                tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.ip_address")); //$NON-NLS-1$
	    	            String component = TextGenerator.getComponent(String.valueOf(stringNotation));
		                tData.addValue(component);
		                // Column 0 gets an IpAddressComparator plus an actual value equal to the
		                // displayed text, so sorting that column compares addresses rather than
		                // plain strings.
		                tData.addComparator(0, new IpAddressComparator());
		                tData.addActualValue(0, component);

		                ModelObjectLite ipNetwork = (ModelObjectLite)DataExtractor.getValue(ipInterface, "ipNetwork", detailData); //$NON-NLS-1$
			            Object subnetAddress = DataExtractor.getValue(ipNetwork, "subnetAddress", detailData);

			            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.subnet")); //$NON-NLS-1$
		    	        tData.addValue(TextGenerator.getComponent(String.valueOf(subnetAddress)));
		                
		                // IPv6 is detected by comparing the address object's class name with
		                // IpV6Address. In both branches the row gets exactly one more column, so
		                // later columns keep the same position.
		                if (IpV6Address.class.getName().equals(ipAddress.getClassName()))
		                {
		                    Object prefixLength = DataExtractor.getValue(ipNetwork, "prefixLength", detailData); //$NON-NLS-1$
		                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.prefix_length")); //$NON-NLS-1$
		                    tData.addValue(TextGenerator.getComponent(String.valueOf(prefixLength)));
		                }
		                else
		                {
		                    Object netmask = DataExtractor.getValue(ipNetwork, "netmask", detailData); //$NON-NLS-1$
		                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.netmask")); //$NON-NLS-1$
		                    tData.addValue(TextGenerator.getComponent(String.valueOf(netmask)));
		                }
		                // This queries IpAddress objects whose guid equals this address's guid.
		                // The fetch group loads the "fqdns" attribute and each Fqdn's "fqdn", so
		                // the loop below reads only the first result and its first FQDN.
		                List<IpAddress> ias= getTopologyManager().find( IpAddress.class,null,true, FetchGroups.create(FetchGroups.create(Fqdn.class,"fqdn"),new String[]{"fqdns"}),"guid_==\"",ipAddress.getGuid(),'"');
		
		                tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.fqdn")); //$NON-NLS-1$
		                
		                // fqdn stays null when the query returns nothing, the address has no
		                // FQDNs, or the array is empty; in those cases an empty string is added
		                // below.
		                String fqdn = null;

		                if (ias != null)
		                {
		                	Iterator<IpAddress> ir = ias.iterator();
		                    if (ir.hasNext())
		                    {
		                        IpAddress ia = (IpAddress) ir.next();
		                        if (ia.hasFqdns())
		                        {
		                            Fqdn[] fqdns = ia.getFqdns();
	
		                            if (fqdns != null && fqdns.length > 0)
		                                fqdn = TextGenerator.getComponent(String.valueOf(fqdns[0].getFqdn()));
		                        }
		                    }
		                }
		                // keep the fqdn column filled so the following values stay aligned
		                tData.addValue(fqdn != null ? fqdn : ""); //$NON-NLS-1$
		                
				        // A null port list yields an empty cell rather than "null", so this column
				        // stays aligned like the FQDN column.
				        Object portList = DataExtractor.getValue(ipInterface, "portList", detailData); //$NON-NLS-1$
		
				        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.open_ports")); //$NON-NLS-1$
		                if (portList != null)
			                tData.addValue(TextGenerator.getComponent(String.valueOf(portList)));
		                else
		                	tData.addValue(""); //$NON-NLS-1$
		                
		                data.add(tData);
		            }
	            }
            }
        }
        catch (Exception e)
        {
            // One catch covers the whole loop, so a failure on one interface drops it and every
            // interface after it.
            logger.error(e.toString(),e);
        }
        logger.info(profiler.collectStats("VLanPortGenerator:init")); //$NON-NLS-1$
        
        // The model is titled with the "tbl.ports" string and keeps any rows added before an
        // exception.
        return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.ports")); //$NON-NLS-1$
    }
    
}
