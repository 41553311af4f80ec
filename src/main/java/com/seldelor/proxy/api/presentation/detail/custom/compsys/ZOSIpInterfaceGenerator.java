/*
 * Builds the IP interfaces detail table for a z/OS system. getModel resolves the inherited id
 * through detailData, stepping from a ComputerSystem to its OSRunning object. It then asks the
 * TopologyManager for contains relationships whose source is that OS guid. Each target that is an
 * IpInterface with an address becomes one row with two columns: the address, sorted with
 * IpAddressComparator, and a list of its FQDNs that have a value. Failures are logged, and the
 * rows gathered so far are still returned as a table.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.net.Fqdn;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.IpAddressComparator;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.ListGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.util.DependencyTool;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Generator for ZOS IP Interfaces
 *
 */
public class ZOSIpInterfaceGenerator extends CustomTableGenerator {
    
    private static final long serialVersionUID = 1L;

    // Setup logger
    private static final Logger logger = LogFactory.getLogger(ZOSIpInterfaceGenerator.class.getSimpleName());

    /**
     * @see com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator#getModel()
     */
    @Override
    public DetailTableModel getModel() {
        // Rows collect here, and the list is handed to the model even if the query below throws
        // part way through.
        List<DetailTableData> data = new ArrayList<DetailTableData>(); 
        
        // find this object and then its running OS
        ModelObjectLite obj = detailData.get(id);
        String objClass = obj.getClassName();
        ModelObjectLite zos = null;
        // A ComputerSystem id is replaced by the object in its OSRunning attribute, and any other
        // class name is taken to be the OS itself, so both kinds of detail page reach the same OS
        // guid.
        if (objClass.endsWith(".ComputerSystem")) {
            logger.debug("found a ComputerSystem");
            zos = (ModelObjectLite)DataExtractor.getValue(obj, "OSRunning", detailData);
        } else {
            zos = detailData.get(id);
        }
        logger.debug("zos = " + zos + " id = " + id);

        // zos
        Guid zosGuid = (Guid)DataExtractor.getValue(zos, "guid", detailData);
       
        TopologyManager manager = getTopologyManager();
        
        new ArrayList<String>(4);  // TODO - appropriate default size
        
        try {
        	// The trailing arguments are the filter pieces around zosGuid, which together select
        	// relationships of type contains whose source is that OS.
        	Collection<Relationship> relationships = manager.find(Relationship.class,
        			null, true, DependencyTool.FetchGroupRELATIONSHIP,
        					"type_==\"contains\" && source_==\"",zosGuid,'"');
        	logger.debug("found " + relationships.size() + " contains relationships");
        	for (Relationship relationship : relationships) {
        		// Relationships missing either end are passed over, as are targets of any type
        		// other than IpInterface.
        		if (relationship.hasSource() && relationship.hasTarget()) { 
        			ModelObject target = relationship.getTarget();
        			if (target instanceof IpInterface) {
        				IpInterface ipInterface = (IpInterface) target;
        				if (!ipInterface.hasIpAddress()) {
        					continue;
        				}
        				IpAddress ipAddress = ipInterface.getIpAddress();
        	            DetailTableData tData = new DetailTableDataImpl();

        	            tData.setModelObject(ipInterface);              

                        // Interfaces with no address were skipped above, so the address is set here.
                        String stringNotation = ipAddress.getStringNotation();
                        logger.debug("stringNotation = " + stringNotation);
                        
                        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.ip_address")); 
                        tData.addValue(stringNotation);
                        // Index 0 is the address column added just above, so sorting compares the
                        // raw notation through IpAddressComparator rather than as plain text.
                        tData.addComparator(0, new IpAddressComparator());
                        tData.addActualValue(0, stringNotation);
                        
                        ArrayList<String> list = new ArrayList<String>(4);  // TODO - appropriate default size
                        
                        // Only FQDN entries that have a value are listed; for example, an address
                        // with two Fqdn objects, one of them unset, yields a one-item list.
                        if (ipAddress.hasFqdns()) {
                        	Fqdn[] fqdns = ipAddress.getFqdns();
                        	for (int j=0; j<fqdns.length; j++) {
                                String fqdn = "";
                                if (fqdns[j].hasFqdn()) {
                                    fqdn = fqdns[j].getFqdn();
                                    logger.debug("fqdn = " + fqdn);
                                    list.add(fqdn);
                                }           				
                        	}
                        }
                        // The FQDN column is added even when the list is empty, so every row
                        // carries the same two columns.
                        ListGenerator lg = new ListGenerator();
                        lg.setValue(null, list);
                        
                        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.fqdns")); 
                        tData.addValue(lg);

                        data.add(tData);
        			}
        		} 
        	}
        }
        catch (Exception e) {
            // The exception is only logged; rows built before it stay in data and are returned
            // below.
            logger.error(e);
        }
        
        return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.ip_interfaces"));    
    }

}
