/*
 * Builds the rows of a routing table for one parent object, whose guid is held in id, from the
 * IpRoute objects that the topology manager returns for it. getModel runs the query once and then
 * passes the result to one of two builders, chosen by the configured table name. The IPv6 builder
 * fills Destination, Gateway, Prefix length and Interface columns, and the IPv4 builder fills
 * Destination, Gateway, Mask and Interface columns. Both builders sort the first column with an
 * address comparator and title the model with the localized routing table label.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.seldelor.platform.util.Profiler;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.IPv6AddressComparator;
import com.seldelor.proxy.api.presentation.detail.IpAddressComparator;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Generates the content of routing table to be rendered on the browser
 */
public class RoutingTableGenerator extends CustomTableGenerator {

    private static final long serialVersionUID = 1L;

    private static final Logger logger = LogFactory.getLogger("RoutingTableGenerator");

    /**
     * Builds the IPv6 routing table for "RouterIPv6.RoutingTable", otherwise the IPv4 routing table.
     * 
     * @see com.seldelor.proxy.api.presentation.detail.generator.CustomGenerator#getModel()
     */
    @Override
    public DetailTableModel getModel() {
        // The table name configured for this generator is the only thing that decides which layout
        // getModel builds.
        String tableName = tableContent.getName();
        TopologyManager manager = getTopologyManager();
        Collection<IpRoute> iproutes = null;
        try {
            // The filter selects IpRoute objects whose parentIpRoute guid equals id. If the query
            // throws, the error is logged and iproutes stays null, so the chosen builder returns a
            // model with no rows.
            iproutes = manager.find(IpRoute.class, null, true,
                    null, "parentIpRoute_.guid_ == '" + id + "'");
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        // This is an exact, case-sensitive match: any other table name goes to the IPv4 builder.
        if (tableName.equals("RouterIPv6.RoutingTable")) {
            return getIPv6RoutingTableModel(iproutes);
        } else {
            return getIPv4RoutingTableModel(iproutes);
        }
    }

    /**
     * Each route becomes one row with four columns: Destination, Gateway, Prefix length and
     * Interface.
     */
    private DetailTableModel getIPv6RoutingTableModel(Collection<IpRoute> iproutes) {

        Profiler profiler = new Profiler(1);
        DetailTableData tData = null;
        List<DetailTableData> data = new ArrayList<DetailTableData>(1);

        if (iproutes != null) {
            Iterator<IpRoute> it = iproutes.iterator();
            while (it.hasNext()) {
                // The try block covers a single route, so an AttributeNotSetException drops only
                // that route. Its partly built row is discarded because data.add is the last step,
                // and the loop continues with the next route.
                try {
                    IpRoute route = it.next();
                    tData = new DetailTableDataImpl();
                    tData.setModelObject(route);
                    // Every text cell falls back to an empty string when the attribute is unset,
                    // null or lacks a notation, so each row keeps all four columns.
                    String des = "";
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.destination"));
                    if (route.hasDestination() && route.getDestination() != null
                            && route.getDestination().hasStringNotation())
                        des = route.getDestination().getStringNotation();
                    tData.addValue(TextGenerator.getComponent(des));
                    // Column 0 gets the IPv6 comparator and the raw destination string as its
                    // actual value, while the cell itself displays the component built by
                    // TextGenerator.
                    tData.addComparator(0, new IPv6AddressComparator());
                    tData.addActualValue(0, des);
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.gateway"));
                    String gway = "";
                    if (route.hasNextHop() && route.getNextHop() != null && route.getNextHop().hasStringNotation())
                        gway = route.getNextHop().getStringNotation();
                    tData.addValue(TextGenerator.getComponent(gway));

                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.prefix_length"));
                    String prefixLengthString = "";
                    // An int prefix length of 64 becomes the cell text "64". An unset prefix
                    // length leaves the cell empty.
                    if (route.hasPrefixLength()) {
                        int prefixLength = route.getPrefixLength();
                        prefixLengthString = Integer.toString(prefixLength);
                    }
                    tData.addValue(TextGenerator.getComponent(prefixLengthString));

                    // Interface
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.interface"));
                    String intfce = "";
                    if (route.hasInterface() && route.getInterface() != null && route.getInterface().hasDisplayName())
                        intfce = route.getInterface().getDisplayName();
                    tData.addValue(TextGenerator.getComponent(intfce));

                    data.add(tData);
                } catch (AttributeNotSetException ex) {
                }
            }
        }

        profiler.collectStats("RoutingTableGenerator:init");

        DetailTableModel model = new DetailTableModelImpl(data, id, tableContent,
                ProxyApiLocalizedMessages.getUIString("tbl.routing_table"));

        return model;
    }

    /**
     * Each route becomes one row with Destination, Gateway, Mask and Interface columns.
     */
    private DetailTableModel getIPv4RoutingTableModel(Collection<IpRoute> iproutes) {
        Profiler profiler = new Profiler(1);
        String des;
        DetailTableData tData;
        List<DetailTableData> data = new ArrayList<DetailTableData>(4);
        // One try block wraps the whole loop. An exception from any route ends the iteration, the
        // failing route gets no row, and the rows already added still go into the model.
        try {
            if (iproutes != null) {
                Iterator<IpRoute> it = iproutes.iterator();
                while (it.hasNext()) {
                    IpRoute route = it.next();
                    tData = new DetailTableDataImpl();
                    tData.setModelObject(route);
                    String component = "";
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.destination"));
                    if (route.hasDestination() && route.getDestination() != null
                            && route.getDestination().hasStringNotation()) // Destination
                    {
                        component = route.getDestination().getStringNotation();
                        // Unlike the IPv6 path, the destination is passed through getComponent
                        // before it is stored. The same value therefore serves as both the
                        // displayed cell and the actual value of column 0.
                        component = TextGenerator.getComponent(component);
                    }
                    tData.addValue(component);
                    tData.addComparator(0, new IpAddressComparator());
                    tData.addActualValue(0, component);
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.gateway"));
                    // des is reused for the gateway, mask and interface cells. Resetting it to an
                    // empty string before each one keeps a missing attribute from showing the
                    // previous column's text.
                    des = "";
                    if (route.hasNextHop() && route.getNextHop() != null && route.getNextHop().hasStringNotation())
                        des = route.getNextHop().getStringNotation(); // Next hop
                    tData.addValue(TextGenerator.getComponent(des));
                    des = "";
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.mask"));
                    if (route.hasMask() && route.getMask() != null && route.getMask().hasStringNotation())
                        des = route.getMask().getStringNotation(); // Mask
                    tData.addValue(TextGenerator.getComponent(des));
                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.interface"));
                    des = "";
                    if (route.hasInterface() && route.getInterface() != null && route.getInterface().hasDisplayName())
                        des = route.getInterface().getDisplayName(); // Interface
                    tData.addValue(TextGenerator.getComponent(des));

                    data.add(tData);
                }

            }
        } catch (AttributeNotSetException ex) {
            logger.error(ex.toString(), ex);
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        profiler.collectStats("RoutingTableGenerator:init");
        DetailTableModel model = new DetailTableModelImpl(data, id, tableContent,
                ProxyApiLocalizedMessages.getUIString("tbl.routing_table"));
        return model;
    }
}
