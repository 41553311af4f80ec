/*
 * Builds the detail table for one IP interface found by the inherited id. getModel fetches the
 * interface through the topology manager, then appends one row per attribute in a fixed order: the
 * address, object type and last-modified time; the attached network's mask or prefix length and
 * its subnet; then the layer-2 interface's settings. An attribute that its object reports as
 * absent through a has-method still gets its row, with an empty text value. The address type,
 * tested once at the top, decides both the address label and whether the network row shows a mask
 * or a prefix length. Any exception stops row building, but a model holding the rows collected so
 * far is still returned.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.net.IpV6Address;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.DateGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TypeGenerator;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides the detailed information from a <code>ComputerSystem</code> about
 * the attached <code>IpInterface</code> object.  This class is used to
 * retrieve information from the <code>IpInterface</code> object and display
 * it in a table in the UI.
 */

public class ComputerSystemIpInterfaceGenerator extends CustomTableGenerator
{

    private static final long serialVersionUID = 1L;

    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems\n5724-N55\n"
            + "(C)Copyright Acme Systems 2006, 2007, 2012, 2013.\n"
            + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication \n"
            + "or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n";

    private static final Logger logger =
            LogFactory.getLogger(ComputerSystemIpInterfaceGenerator.class);

    /**
     * Retrieves all of the information about a <code>IpInterface</code> object
     * and formats the information for display.
     *
     * @return DetailTableModel object which contains the UI display information
     *         for the Detail tab for the <code>IpInterface</code> object
     */
    @Override
    public DetailTableModel getModel()
    {
        // Created before the try so that the model returned at the end can hold whatever rows were
        // added before an exception, or none at all.
        List<DetailTableData> data = new ArrayList<DetailTableData>();
        try
        {
            // The object is looked up by the generator's id and cast to IpInterface. A GUID naming
            // some other kind of object throws ClassCastException, which the catch below logs, and
            // the result is an empty table.
            TopologyManager manager = getTopologyManager();
            IpInterface ipInterface = ((IpInterface) manager.getObjectByGuid(id, null));
            // When no object has this GUID the returned table has no rows at all, rather than rows
            // with empty values.
            if (ipInterface != null)
            {
                // An interface without an address gets an empty address value; the other rows
                // still follow.
                IpAddress ipAddress = ipInterface.hasIpAddress() ? ipInterface.getIpAddress() : null;
                // When there is no address, stringNotation stays null and that null is what
                // reaches TextGenerator for the value cell of the first row.
                String stringNotation = ipAddress != null ? ipAddress.getStringNotation() : null;
                // Every row in this method is built with the same four calls in the same order:
                // the property column header, the localized label with a trailing colon, the value
                // column header, then the value component.
                DetailTableData tData = new DetailTableDataImpl();
                tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property")); //$NON-NLS-1$
                // instanceof is false for a null address, so an interface with no address is
                // labelled as IPv4.
                if(ipAddress instanceof IpV6Address)
                {
                    tData.addValue(ProxyApiLocalizedMessages.getUIString("label.ipv6_address") + ":"); //$NON-NLS-1$ //$NON-NLS-2$
                }
                else
                {
                    tData.addValue(ProxyApiLocalizedMessages.getUIString("label.ipv4_address") + ":"); //$NON-NLS-1$ //$NON-NLS-2$
                }
                tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value")); //$NON-NLS-1$

                // TextGenerator wraps each value text into the displayed component, and it is used
                // for every value here except the duplex labels.
                tData.addValue(TextGenerator.getComponent(stringNotation));
                data.add(tData);
                // The object type shown is the toString text of a TypeGenerator built over the
                // interface.
                TypeGenerator tg = new TypeGenerator(ipInterface);
                tData = new DetailTableDataImpl();
                tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property")); //$NON-NLS-1$
                tData.addValue(ProxyApiLocalizedMessages.getUIString("label.object_type") + ":"); //$NON-NLS-1$ //$NON-NLS-2$
                tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value")); //$NON-NLS-1$
                tData.addValue(TextGenerator.getComponent(tg.toString()));
                data.add(tData);
                // The timestamp reaches DateGenerator as its decimal text, so a stored value of
                // 1000 is passed as the string "1000".
                long lastModifiedTime = ipInterface.getLastModifiedTime();
                tData = new DetailTableDataImpl();
                tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property")); //$NON-NLS-1$
                tData.addValue(ProxyApiLocalizedMessages.getUIString("label.last_modified_time") + ":"); //$NON-NLS-1$ //$NON-NLS-2$
                tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value")); //$NON-NLS-1$
                tData.addValue(DateGenerator.getDate(String.valueOf(lastModifiedTime)));
                data.add(tData);

                // The mask or prefix row and the subnet row exist only when the interface has a
                // network. Without one, the table goes straight from last-modified time to the
                // layer-2 rows, giving 13 rows instead of 15.
                if (ipInterface.hasIpNetwork())
                {
                    IpNetwork ipNetwork = ipInterface.getIpNetwork();

                    tData = new DetailTableDataImpl();
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property")); //$NON-NLS-1$
                    // This repeats the address-type test from the first row. An IPv6 address shows
                    // the network's prefix length, while anything else, including no address at
                    // all, shows its netmask string.
                    if(ipAddress instanceof IpV6Address)
                    {
                        tData.addValue(ProxyApiLocalizedMessages.getUIString("label.prefix_length") + ":"); //$NON-NLS-1$ //$NON-NLS-2$
                        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value")); //$NON-NLS-1$
                        if(ipNetwork.hasPrefixLength())
                        {
                            // The int is shown as plain decimal text, so a prefix length of 64
                            // displays as 64.
                            int prefixLength = ipNetwork.getPrefixLength();
                            tData.addValue(TextGenerator.getComponent(Integer.toString(prefixLength)));
                        }
                        else
                        {
                            // An IPv6 network without a prefix length still gets this row, with an
                            // empty value.
                            tData.addValue(TextGenerator.getComponent(""));
                        }
                    }
                    else
                    {
                        tData.addValue(ProxyApiLocalizedMessages.getUIString("label.mask") + ":"); //$NON-NLS-1$ //$NON-NLS-2$
                        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value")); //$NON-NLS-1$
                        // A network without a netmask still gets the mask row, with an empty
                        // value.
                        if (ipNetwork.hasNetmask())
                        {
                            String netmask = ipNetwork.getNetmask();
                            tData.addValue(TextGenerator.getComponent(netmask));
                        }
                        else
                        {
                            tData.addValue(TextGenerator.getComponent(""));
                        }
                    }
                    data.add(tData);

                    tData = new DetailTableDataImpl();
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property")); //$NON-NLS-1$
                    tData.addValue(ProxyApiLocalizedMessages.getUIString("label.subnet") + ":"); //$NON-NLS-1$ //$NON-NLS-2$
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value")); //$NON-NLS-1$
                    // The subnet address is shown as the string the network stores, with no
                    // parsing or reformatting.
                    if (ipNetwork.hasSubnetAddress())
                    {
                        String subnetAddress = ipNetwork.getSubnetAddress();
                        tData.addValue(TextGenerator.getComponent(subnetAddress));
                    }
                    else
                    {
                        tData.addValue(TextGenerator.getComponent(""));
                    }
                    data.add(tData);
                }

                // All ten remaining rows read from this layer-2 interface. Each attribute is
                // guarded by its own has-method, so a missing attribute gives an empty value
                // instead of dropping the row.
                L2Interface l2Interface = ipInterface.getL2Interface();
                tData = new DetailTableDataImpl();
                tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property")); //$NON-NLS-1$
                tData.addValue(ProxyApiLocalizedMessages.getUIString("label.l2_interface_name") + ":"); //$NON-NLS-1$ //$NON-NLS-2$
                tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value")); //$NON-NLS-1$
                if(l2Interface.hasName())
                {
                    String name = l2Interface.getName();
                    tData.addValue(TextGenerator.getComponent(name));
                }
                else
                {
                    tData.addValue(TextGenerator.getComponent(""));
                }
                data.add(tData);

                tData = new DetailTableDataImpl();
                tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property")); //$NON-NLS-1$
                tData.addValue(ProxyApiLocalizedMessages.getUIString("label.description") + ":"); //$NON-NLS-1$ //$NON-NLS-2$
                tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value")); //$NON-NLS-1$
                if(l2Interface.hasDescription())
                {
                    String description = l2Interface.getDescription();
                    tData.addValue(TextGenerator.getComponent(description));
                }
                else
                {
                    tData.addValue(TextGenerator.getComponent(""));
                }
                data.add(tData);

                tData = new DetailTableDataImpl();
                tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property")); //$NON-NLS-1$
                tData.addValue(ProxyApiLocalizedMessages.getUIString("label.hardware_address") + ":"); //$NON-NLS-1$ //$NON-NLS-2$
                tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value")); //$NON-NLS-1$
                // The hardware address is displayed exactly as stored, with no reformatting of
                // separators or case.
                if(l2Interface.hasHwAddress())
                {
                    String hwAddress = l2Interface.getHwAddress();
                    tData.addValue(TextGenerator.getComponent(hwAddress));
                }
                else
                {
                    tData.addValue(TextGenerator.getComponent(""));
                }
                data.add(tData);

                tData = new DetailTableDataImpl();
                tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property")); //$NON-NLS-1$
                tData.addValue(ProxyApiLocalizedMessages.getUIString("label.encapsulation") + ":"); //$NON-NLS-1$ //$NON-NLS-2$
                tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value")); //$NON-NLS-1$
                if(l2Interface.hasEncapsulation())
                {
                    String encapsulation = l2Interface.getEncapsulation();
                    tData.addValue(TextGenerator.getComponent(encapsulation));
                }
                else
                {
                    tData.addValue(TextGenerator.getComponent(""));
                }
                data.add(tData);

                tData = new DetailTableDataImpl();
                tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property")); //$NON-NLS-1$
                tData.addValue(ProxyApiLocalizedMessages.getUIString("label.speed") + ":"); //$NON-NLS-1$ //$NON-NLS-2$
                tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value")); //$NON-NLS-1$
                // Speed is shown as the raw stored long in decimal, with no unit conversion, so
                // 1000000000 displays as 1000000000.
                if(l2Interface.hasSpeed())
                {
                    long speed = l2Interface.getSpeed();
                    tData.addValue(TextGenerator.getComponent(Long.toString(speed)));
                }
                else
                {
                    tData.addValue(TextGenerator.getComponent(""));
                }
                data.add(tData);

                tData = new DetailTableDataImpl();
                tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property")); //$NON-NLS-1$
                tData.addValue(ProxyApiLocalizedMessages.getUIString("label.duplex") + ":"); //$NON-NLS-1$ //$NON-NLS-2$
                tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value")); //$NON-NLS-1$
                // Duplex is stored as a code: 0 shows the half-duplex label, 1 the full-duplex
                // label and 2 the auto label. These labels are added as plain localized strings,
                // not wrapped by TextGenerator like the other values.
                if(l2Interface.hasDuplex())
                {
                    int duplex = l2Interface.getDuplex();
                    if(duplex == 0) tData.addValue(ProxyApiLocalizedMessages.getUIString("label.half_duplex"));
                    else if(duplex == 1) tData.addValue(ProxyApiLocalizedMessages.getUIString("label.full_duplex"));
                    else if(duplex == 2) tData.addValue(ProxyApiLocalizedMessages.getUIString("label.auto"));
                }
                else
                {
                    tData.addValue(TextGenerator.getComponent(""));
                }
                data.add(tData);

                tData = new DetailTableDataImpl();
                tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property")); //$NON-NLS-1$
                tData.addValue(ProxyApiLocalizedMessages.getUIString("label.auto_negotiation") + ":"); //$NON-NLS-1$ //$NON-NLS-2$
                tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value")); //$NON-NLS-1$
                // Boolean flags in this row and in the broadcast and promiscuous rows display as
                // the text true or false.
                if(l2Interface.hasAutoNegotiation())
                {
                    boolean autoNegotiation = l2Interface.getAutoNegotiation();
                    tData.addValue(TextGenerator.getComponent(Boolean.toString(autoNegotiation)));
                }
                else
                {
                    tData.addValue(TextGenerator.getComponent(""));
                }
                data.add(tData);

                tData = new DetailTableDataImpl();
                tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property")); //$NON-NLS-1$
                tData.addValue(ProxyApiLocalizedMessages.getUIString("label.mtu") + ":"); //$NON-NLS-1$ //$NON-NLS-2$
                tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value")); //$NON-NLS-1$
                if(l2Interface.hasMtu())
                {
                    // The MTU is shown as plain decimal text, so 1500 displays as 1500.
                    int mtu = l2Interface.getMtu();
                    tData.addValue(TextGenerator.getComponent(Integer.toString(mtu)));
                }
                else
                {
                    tData.addValue(TextGenerator.getComponent(""));
                }
                data.add(tData);

                tData = new DetailTableDataImpl();
                tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property")); //$NON-NLS-1$
                tData.addValue(ProxyApiLocalizedMessages.getUIString("label.broadcast") + ":"); //$NON-NLS-1$ //$NON-NLS-2$
                tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value")); //$NON-NLS-1$
                if(l2Interface.hasBroadcast())
                {
                    boolean broadcast = l2Interface.getBroadcast();
                    tData.addValue(TextGenerator.getComponent(Boolean.toString(broadcast)));
                }
                else
                {
                    tData.addValue(TextGenerator.getComponent(""));
                }
                data.add(tData);

                tData = new DetailTableDataImpl();
                tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property")); //$NON-NLS-1$
                tData.addValue(ProxyApiLocalizedMessages.getUIString("label.promiscuous") + ":"); //$NON-NLS-1$ //$NON-NLS-2$
                tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value")); //$NON-NLS-1$
                if(l2Interface.hasPromiscuous())
                {
                    boolean promiscuous = l2Interface.getPromiscuous();
                    tData.addValue(TextGenerator.getComponent(Boolean.toString(promiscuous)));
                }
                else
                {
                    tData.addValue(TextGenerator.getComponent(""));
                }
                data.add(tData);
            }
        }
        catch (Exception e)
        {
            // Logs the exception text with its stack trace, then falls through to return the rows
            // completed before the failure. For example, if reading the speed throws, the rows up
            // to and including encapsulation are kept.
            logger.error(e.toString(), e);
        }
        // The inherited id and tableContent are passed through unchanged, and the table title is
        // the localized tbl.ip_interfaces string.
        return new DetailTableModelImpl(
                data,
                id,
                tableContent,
                ProxyApiLocalizedMessages.getUIString("tbl.ip_interfaces")); //$NON-NLS-1$
    }
}
