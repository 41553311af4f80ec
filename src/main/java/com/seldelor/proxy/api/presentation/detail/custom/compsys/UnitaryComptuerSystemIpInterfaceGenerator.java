package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpV6Address;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.IPv6AddressComparator;
import com.seldelor.proxy.api.presentation.detail.IpAddressComparator;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the IP interface table for a computer system: one row per interface that has an IP
 * address, with all IPv4 rows ahead of all IPv6 rows.
 */
public class UnitaryComptuerSystemIpInterfaceGenerator extends CustomTableGenerator {

    private static final String COPYRIGHT = "\n\n" 
        + "Licensed Materials - Property of Example Vendor\n"
        + "5724-N55\n"
        + "(C)Copyright Example Vendor Company 2006, 2007, 2012, 2013.\n"
        + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication \n"
        + "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Co.\n\n";
    
    private static final long serialVersionUID = 1L;
    
    private static final Logger logger = LogFactory.getLogger( "UnitaryComptuerSystemIpInterfaceGenerator" );
    
    /**
     * {@inheritDoc}
     */    
    @Override
    public DetailTableModel getModel() {
        
        ModelObjectLite computerSystem = detailData.get(id);
        
        Object ipInterfaces = DataExtractor.getValue(computerSystem, "ipInterfaces", detailData);
        List<ModelObjectLite> ipv4interfaces= new ArrayList<ModelObjectLite>();
        List<ModelObjectLite> ipv6interfaces= new ArrayList<ModelObjectLite>();
        
        List<DetailTableData> data = new ArrayList<DetailTableData>();
        ModelObjectLite ipInterface, ipAddress;
        
        if (ipInterfaces != null) {
            int length = Array.getLength(ipInterfaces);
            /*
             * IPv4 and IPv6 interfaces are grouped before they are added
             * to the model: all IPv4 entries first, then all IPv6 entries.
             */
            for (int i = 0; i < length; i++ ) {
                // Get the ipInterface model object
                ipInterface = (ModelObjectLite) Array.get(ipInterfaces, i);
                // Get ip addresses
                ipAddress = (ModelObjectLite) DataExtractor.getValue(ipInterface,
                        "ipAddress", detailData);
                // Interfaces with no ipAddress get no row at all.
                if (ipAddress != null) {
                	// An address counts as IPv6 only when its class name matches IpV6Address
                	// exactly; every other address class is treated as IPv4.
                	if (IpV6Address.class.getName().equals(ipAddress.getClassName())) {
                		ipv6interfaces.add(ipInterface);
                	} else {
                		ipv4interfaces.add(ipInterface);
                	}
                }
            }
            
            for (ModelObjectLite ip : ipv4interfaces) {
            	data.add(createEntryForIPv4Interface(ip));
            }
            
            for (ModelObjectLite ip : ipv6interfaces ) {
            	data.add(createEntryForIPv6Interface(ip));
            }
        }

        return new DetailTableModelImpl(data, id, tableContent,
                ProxyApiLocalizedMessages.getUIString("tbl.ip_interfaces"));
    }
    
    /**
     * Creates interface entry for IPv4 address
     * 
     * @param ipInterface
     * @return mapping of columns to values
     */
    private DetailTableData createEntryForIPv4Interface(ModelObjectLite ipInterface) {
    	
    	// Columns go in the same order as in the IPv6 entry: IP, subnet, netmask, prefix length,
    	// FQDNs, name, open ports. Netmask and prefix length are filled with "" here so both row
    	// kinds line up.
    	DetailTableData tData = new DetailTableDataImpl();
        tData.setModelObject(ipInterface);
        
        // get the ip address
        ModelObjectLite ipAddress = (ModelObjectLite) DataExtractor.getValue(ipInterface,
                "ipAddress", detailData);
        // get the string notation of IP address
        Object stringNotation = DataExtractor.getValue(ipAddress,
                "stringNotation", detailData);

        // add ip column
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.ip_address"));
        // get the string value of IP address
        String component = TextGenerator.getComponent(String.valueOf(stringNotation));
        // add the IP value
        tData.addValue(component);
        // add comparator and sorting value 
        tData.addComparator(0, new IpAddressComparator());
        // Column 0 gets an IPv4-aware comparator and the displayed text as its sort key.
        tData.addActualValue(0, component);
        
        // add the subnet address value
        // get ip network
        ModelObjectLite ipNetwork = (ModelObjectLite) DataExtractor.getValue(ipInterface,
                "ipNetwork", detailData);
        
        // get the subnet address for ip network
        // add the value of subnet address attribute to table data
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.subnet"));
        Object subnetAddress = DataExtractor.getValue(ipNetwork, "subnetAddress",
                detailData);
        String subnetAddressString;
        // check for null
        if (subnetAddress != null) {
            subnetAddressString = String.valueOf(subnetAddress);
        } else {
            // A missing subnet is shown as an empty cell, so the column is never skipped.
            subnetAddressString = "";
        }
        // add value
        tData.addValue(TextGenerator.getComponent(subnetAddressString));
        
        // the netmask is IPv4 specific information 
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.netmask"));
        Object netmask = DataExtractor.getValue(ipNetwork, "netmask", detailData);
        String netmaskString;
        if (netmask != null) {
            netmaskString = String.valueOf(netmask);
        } else {
            netmaskString = "";
        }
        tData.addValue(TextGenerator.getComponent(netmaskString));
        
        // prefix length is IPv6 specific, left empty for IPv4
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.prefix_length"));
        tData.addValue("");
        
        // add the list of fqdns
        addListVariable(tData, ProxyApiLocalizedMessages.getUIString("tbl.fqdns"), ipAddress,
                "fqdns", "fqdn");
             
        // get the corresponding l2interface model object
        ModelObjectLite l2interface = (ModelObjectLite) DataExtractor.getValue(ipInterface,
                "l2Interface", detailData);
        
        // get the name for the interface
        String name = ""; // can not be null
        if(l2interface != null){
            // If the name attribute is missing, String.valueOf turns null into the text "null".
            name = String.valueOf(l2interface.get("name"));
        }
        // build the component for the name
        String portName = TextGenerator.getComponent(name);
        // create the popup panel for the l2interface
        if(l2interface != null){
            // Only the first value of the popup data is used; it becomes the name cell.
            DetailTableData popupData = addPopup(l2interface, ProxyApiLocalizedMessages
                    .getUIString("tbl.name"), portName);
            // The name column holds the popup when an l2Interface exists. Rows without one get an
            // empty name cell, so open ports keeps its own position.
            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
            tData.addValue(popupData.getValue(0));
        } else {
            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
            tData.addValue("");
        }
        
        // get the port list
        Object portList = DataExtractor.getValue(ipInterface, "portList", detailData);
        // add the value of portList attribute to table data
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.open_ports"));
        // The raw port list is shown as-is, for example "22:ssh,80:http", unlike the services
        // table, which splits it.
        if (portList != null) {
            tData.addValue(TextGenerator.getComponent(String.valueOf(portList)));
        } else {
            tData.addValue("");
        }

        return tData;
    }
    
    /**
     * Creates interface entry for IPv6 address
     * 
     * @param ipInterface
     * @return mapping of columns to values
     */
    private DetailTableData createEntryForIPv6Interface(ModelObjectLite ipInterface) {
    	
    	// Mirrors the IPv4 entry except for the comparator, a blank netmask and a filled prefix
    	// length.
    	DetailTableData tData = new DetailTableDataImpl();
        tData.setModelObject(ipInterface);
        
        // get the ip address
        ModelObjectLite ipAddress = (ModelObjectLite) DataExtractor.getValue(ipInterface,
                "ipAddress", detailData);
        // get the string notation of IP address
        Object stringNotation = DataExtractor.getValue(ipAddress,
                "stringNotation", detailData);

        // add ip column
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.ip_address"));
        // get the string value of IP address
        String component = TextGenerator.getComponent(String.valueOf(stringNotation));
        // add the IP value
        tData.addValue(component);
        // add comparator and sorting value 
        tData.addComparator(0, new IPv6AddressComparator());
        // Column 0 uses an IPv6-aware comparator instead of the IPv4 one.
        tData.addActualValue(0, component);
        
        // add the subnet address value
        // get ip network
        ModelObjectLite ipNetwork = (ModelObjectLite) DataExtractor.getValue(ipInterface,
                "ipNetwork", detailData);
        
        // get the subnet address for ip network
        // add the value of subnet address attribute to table data
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.subnet"));
        Object subnetAddress = DataExtractor.getValue(ipNetwork, "subnetAddress",
                detailData);
        String subnetAddressString;
        // check for null
        if (subnetAddress != null) {
            subnetAddressString = String.valueOf(subnetAddress);
        } else {
            subnetAddressString = "";
        }
        // add value
        tData.addValue(TextGenerator.getComponent(subnetAddressString));
        
        // the netmask is IPv4 specific information 
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.netmask"));
        // Blank netmask, so this row has the same columns as IPv4 rows.
        tData.addValue("");
        
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.prefix_length"));
        // prefix_length
        Object prefixLength = DataExtractor.getValue(ipNetwork, "prefixLength", detailData);
        if (prefixLength != null) {
            tData.addValue(TextGenerator.getComponent(String.valueOf(prefixLength)));
        } else { //default to "" on null
            // Unlike the other blank cells, which add "" directly, this one passes "" through
            // getComponent.
            tData.addValue(TextGenerator.getComponent(""));
        }
        
        // add the list of fqdns
        addListVariable(tData, ProxyApiLocalizedMessages.getUIString("tbl.fqdns"), ipAddress,
                "fqdns", "fqdn");
             
        // get the corresponding l2interface model object
        ModelObjectLite l2interface = (ModelObjectLite) DataExtractor.getValue(ipInterface,
                "l2Interface", detailData);
        
        // get the name for the interface
        String name = ""; // can not be null
        if(l2interface != null){
            name = String.valueOf(l2interface.get("name"));
        }
        // build the component for the name
        String portName = TextGenerator.getComponent(name);
        // create the popup panel for the l2interface
        if(l2interface != null){
            DetailTableData popupData = addPopup(l2interface, ProxyApiLocalizedMessages
                    .getUIString("tbl.name"), portName);
            // As in the IPv4 entry, this column holds the popup when an l2Interface exists and is
            // left empty when it is missing, so later cells keep their positions.
            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
            tData.addValue(popupData.getValue(0));
        } else {
            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name"));
            tData.addValue("");
        }
        
        // get the port list
        Object portList = DataExtractor.getValue(ipInterface, "portList", detailData);
        // add the value of portList attribute to table data
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.open_ports"));
        if (portList != null) {
            tData.addValue(TextGenerator.getComponent(String.valueOf(portList)));
        } else {
            tData.addValue("");
        }

        return tData;
    	
    	
    }
}
