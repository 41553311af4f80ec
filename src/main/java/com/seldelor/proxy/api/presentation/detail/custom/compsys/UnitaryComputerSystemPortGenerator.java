/*
 * Builds the ports table for a computer system's detail view, one row per layer-2 interface.
 * getModel looks the system up in detailData and loads its interfaces with getInterfacesForCS. It
 * then fetches one VLAN map keyed by interface guid. For each interface it adds attribute cells
 * read through L2InterfaceField, a cell for the other interfaces on the same segment
 * (addComputerSystemInterfaces, which calls getInterfacesForSegment), a trunk cell and a VLAN
 * cell. isPix selects which attribute columns appear, and failures are logged so that rows are
 * dropped rather than the call failing.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Segment;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.util.Profiler;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.QueryHelper;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.ListPopupGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.NetworkSpeedGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.seldelor.proxy.common.VLanInterfaceWrapper;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Subclasses can override isPix, getL2InterfaceFields and getInterfacesForCS; every other step is
 * private to this class.
 */
public class UnitaryComputerSystemPortGenerator extends CustomTableGenerator
{
    private static final long serialVersionUID = 1L;

    private static final transient Logger logger = LogFactory.getLogger("UnitaryComputerSystemPortGenerator");

    /**
     * Each constant pairs a table column with an attribute name, and its value is read either
     * generically by that name from a ModelObjectLite or through the matching typed getter of
     * L2Interface.
     */
    private enum L2InterfaceField
    {
        Description("description"), HwAddress("hwAddress"), Encapsulation("encapsulation"), Speed("speed"), Duplex("duplex"), AutoNegotiation(
                "autoNegotiation"), Broadcast("broadcast"), Promiscuous("promiscuous"), Mtu("mtu"), Name("name"), Segment(
                "segment"), AdminState("adminState");

        /**
         * The same name serves as the lookup key in ModelObjectLite.get and as an entry in the
         * fetch group built by getL2InterfaceFields.
         */
        private String fieldName;

        L2InterfaceField(String fieldName)
        {
            this.fieldName = fieldName;
        }

        private Object getImpl(ModelObjectLite lite)
        {
            return lite.get(fieldName);
        }

        /**
         * An attribute that is not set raises AttributeNotSetException, which becomes null here,
         * so one missing attribute yields a null cell value instead of aborting the whole row.
         */
        private Object getImpl(L2Interface i)
        {
            try
            {
                switch (this)
                {
                case AdminState:
                    return i.getAdminState();
                case AutoNegotiation:
                    return i.getAutoNegotiation();
                case Broadcast:
                    return i.getBroadcast();
                case Promiscuous:
                    return i.getPromiscuous();
                case HwAddress:
                    return i.getHwAddress();
                case Encapsulation:
                    return i.getEncapsulation();
                case Name:
                    return i.getName();
                case Description:
                    return i.getDescription();
                case Speed:
                    return i.getSpeed();
                case Mtu:
                    return i.getMtu();
                case Duplex:
                    return i.getDuplex();
                case Segment:
                    return i.getSegment();
                default:
                    return null;
                }
            }
            catch (AttributeNotSetException e)
            {
                return null;
            }
        }

        /**
         * ModelObjectLite is tested first, so a lite object is always read by attribute name; any
         * other type falls through, is logged, and gives null.
         */
        public Object get(ModelObject obj)
        {
            if (obj instanceof ModelObjectLite)
            {
                return getImpl((ModelObjectLite) obj);
            }
            else if (obj instanceof L2Interface)
            {
                return getImpl((L2Interface) obj);
            }
            else
            {
                // Element 0 of a freshly created Throwable's stack trace is the frame of this get
                // method, so the log shows where the unsupported object was passed.
                logger.debug(obj + " class = " + obj.getClass().getName() + " (" + new Throwable().getStackTrace()[0] + ")");

            }

            return null;
        }

        public String getValue()
        {
            return fieldName;
        }
    }

    /**
     * These names become the L2Interface part of the fetch group in getInterfacesForCS, requesting
     * every attribute the row builder later reads.
     */
    protected String[] getL2InterfaceFields()
    {
        return new String[] { L2InterfaceField.Name.getValue(), L2InterfaceField.Description.getValue(),
                L2InterfaceField.HwAddress.getValue(), L2InterfaceField.Encapsulation.getValue(),
                L2InterfaceField.Speed.getValue(), L2InterfaceField.Duplex.getValue(),
                L2InterfaceField.AutoNegotiation.getValue(), L2InterfaceField.Mtu.getValue(),
                L2InterfaceField.Broadcast.getValue(), L2InterfaceField.Promiscuous.getValue(),
                L2InterfaceField.Segment.getValue(), L2InterfaceField.AdminState.getValue() };
    }

    /**
     * Queries ComputerSystem with the condition guid_=="<csGuid>", built from three pieces, and
     * flattens the l2Interfaces of every match into one array. Any exception is logged at debug
     * level and the interfaces gathered so far are returned, so the result is an empty array, not
     * null, when nothing is found.
     */
    protected L2Interface[] getInterfacesForCS(Guid csGuid)
    {
        logger.debug("UnitaryComputerSystemPortGenerator:getInterfacesForCS profiler start for guid " + csGuid);
        // Stats are collected after the try block, so timing is recorded whether or not the query
        // failed.
        Profiler profiler = new Profiler(1);

        List<L2Interface> ret = new LinkedList<L2Interface>();

        try
        {
            // The outer fetch group asks for l2Interfaces on the ComputerSystem, and the inner one
            // asks for the listed attributes on each L2Interface.
            Iterable<ComputerSystem> css = getTopologyManager().find(ComputerSystem.class, null, true,
                    FetchGroups.create(FetchGroups.create(L2Interface.class, getL2InterfaceFields()),
                            new String[] { "l2Interfaces" }),
                    "guid_==\"", csGuid, '\"');

            for (ComputerSystem cs : css)
            {
                // get all the l2Interfaces
                if (cs.hasL2Interfaces())
                {
                    for (L2Interface l2 : cs.getL2Interfaces())
                    {
                        logger.debug("UnitaryComputerSystemPortGenerator:getInterfacesForCS found cs L2I : " + l2);
                        ret.add(l2);
                    }
                }

            }

        }
        catch (Exception e)
        {
            logger.debug(e);
        }
        profiler.collectStats("UnitaryComputerSystemPortGenerator:getInterfacesForCS");

        return ret.toArray(new L2Interface[ret.size()]);
    }

    /**
     * Given one interface's guid, finds that interface, follows its segment, and returns every
     * interface on the segment, including the one passed in. Example: on a segment holding A, B
     * and C, calling with A returns [A, B, C]. An interface without a segment, or a segment
     * without interfaces, is only logged, and errors give the partial list.
     */
    private L2Interface[] getInterfacesForSegment(Guid l2Guid)
    {
        logger.debug("UnitaryComputerSystemPortGenerator:getInterfacesForSegment profiler start for guid " + l2Guid);
        Profiler profiler = new Profiler(1);

        List<L2Interface> ret = new LinkedList<L2Interface>();

        try
        {
            // The fetch group loads displayName and segment on the interface and l2Interfaces on
            // the Segment, so the walk needs no further lookups.
            Iterable<L2Interface> l2s = getTopologyManager().find(L2Interface.class, null, false,
                    FetchGroups.create(FetchGroups.create(Segment.class, new String[] { "l2Interfaces" }),
                            new String[] { "displayName", "segment" }),
                    "guid_==\"", l2Guid, '\"');
            for (L2Interface l2 : l2s)
            {
                // get all the l2Interfaces in the segment
                if (l2.hasSegment())
                {
                    Segment seg = l2.getSegment();
                    if (seg.hasL2Interfaces())
                    {
                        for (L2Interface l2seg : seg.getL2Interfaces())
                        {
                            logger.debug("UnitaryComputerSystemPortGenerator:getInterfacesForSegment found segment L2I: "
                                    + l2seg);
                            ret.add(l2seg);
                        }
                    }
                    else
                    {
                        logger.debug("UnitaryComputerSystemPortGenerator:getInterfacesForSegment no L2s for segment " + seg);
                    }
                }
                else
                {
                    logger.debug("UnitaryComputerSystemPortGenerator:getInterfacesForSegment without segment!");
                }

            }
        }
        catch (Exception e)
        {
            logger.debug(e);
        }
        profiler.collectStats("UnitaryComputerSystemPortGenerator:getInterfacesForSegment");

        return ret.toArray(new L2Interface[ret.size()]);
    }

    /**
     * Header and value are appended together so that column and value positions stay aligned.
     * String.valueOf turns a null value into the text "null".
     */
    private void addColumn(DetailTableData tData, String UIkey, Object value)
    {
        tData.addColumn(ProxyApiLocalizedMessages.getUIString(UIkey));
        tData.addValue(TextGenerator.getComponent(String.valueOf(value)));
    }

    /**
     * Always returns a model. data stays null if the system is missing from detailData or an
     * exception occurs before the list is created, and it stays an empty list when the system has
     * no interfaces.
     */
    @Override
    public DetailTableModel getModel()
    {
        logger.debug("init called");
        Profiler profiler = new Profiler(1);
        List<DetailTableData> data = null;
        try
        {
            logger.debug("id: " + id);
            ModelObjectLite computerSystem = detailData.get(id);
            if (computerSystem != null)
            {
                L2Interface[] l2s = getInterfacesForCS(id);
                logger.debug("l2s.length " + l2s.length);
                // The list is sized to the interface count, which is its upper bound because a
                // failing row is skipped.
                data = new ArrayList<DetailTableData>(l2s.length);

                if (l2s != null && l2s.length > 0)
                {
                    // Raw map from interface guid to VLanInterfaceWrapper, queried once using the
                    // parent of the first interface. If the query fails, map stays null, so every
                    // trunk cell shows false and every VLAN cell is empty.
                    Map map = null;
                    try
                    {
                        logger.debug("parent id: " + l2s[0].getParent().getGuid());
                        map = QueryHelper.getVlansForBridgePorts(version, session, (((l2s[0])).getParent()).getGuid());
                    }
                    catch (Exception e)
                    {
                        logger.error(e.toString(), e);
                    }

                    for (L2Interface l2 : l2s)
                    {

                        // Each row has its own try, so an exception drops only the row being
                        // built, because tData is added to data only at the end of the block.
                        try
                        {
                            logger.debug("UnitaryComputerSystemPortGenerator:getModel processing L2Interface " + l2);
                            Guid bridgeId = l2.getGuid();
                            DetailTableData tData = new DetailTableDataImpl();
                            tData.setModelObject(computerSystem);

                            addColumn(tData, "tbl.name", L2InterfaceField.Name.get(l2));

                            // The name column is always added first, so index 0 gets the raw name
                            // as its actual value and PortComparator as its comparator.
                            String name = String.valueOf(L2InterfaceField.Name.get(l2));
                            tData.addActualValue(0, name);

                            tData.addComparator(0, new PortComparator());
                            // It appears that only PIX is displaying description,
                            // not sure why, will follow this rule
                            if (isPix())
                            {
                                addColumn(tData, "tbl.description", L2InterfaceField.Description.get(l2));
                            }

                            addColumn(tData, "tbl.hardware_address", L2InterfaceField.HwAddress.get(l2));
                            addColumn(tData, "tbl.encapsulation", L2InterfaceField.Encapsulation.get(l2));
                            // The raw speed is formatted by NetworkSpeedGenerator, and its
                            // toString text is then stored as a plain text cell.
                            NetworkSpeedGenerator gen = new NetworkSpeedGenerator();
                            gen.setValue(null, (L2InterfaceField.Speed.get(l2)));
                            addColumn(tData, "tbl.speed", gen.toString());
                            addColumn(tData, "tbl.duplex", getDuplexString(L2InterfaceField.Duplex.get(l2)));
                            if (!isPix())
                            {
                                addColumn(tData, "tbl.auto_negotiation", L2InterfaceField.AutoNegotiation.get(l2));
                            }

                            addColumn(tData, "tbl.mtu", L2InterfaceField.Mtu.get(l2));
                            if (!isPix())
                            {
                                addColumn(tData, "tbl.broadcast", L2InterfaceField.Broadcast.get(l2));
                                addColumn(tData, "tbl.promiscuous", L2InterfaceField.Promiscuous.get(l2));
                                addColumn(tData, "tbl.admin_state", getAdminStatus(L2InterfaceField.AdminState.get(l2)));
                            }

                            // Adds the column listing the other interfaces on this interface's
                            // segment.
                            addComputerSystemInterfaces(l2, tData);

                            VLanInterfaceWrapper wrapper = null;
                            // Stays "false" when the map is missing or has no entry for this
                            // interface's guid.
                            String value = "false";
                            if (map != null)
                            {
                                logger.debug("map not null");
                                logger.debug("bridgeId: " + bridgeId);
                                wrapper = (VLanInterfaceWrapper) map.get(bridgeId);
                            }
                            else
                            {
                                logger.debug("map is null");
                            }

                            if (wrapper != null)
                            {
                                logger.debug("wrapper not null");
                                logger.debug("is trunk: " + String.valueOf(wrapper.isTrunk()));
                                value = TextGenerator.getComponent(String.valueOf(wrapper.isTrunk()));
                                value = String.valueOf(wrapper.isTrunk());
                                logger.debug("value: " + value);
                            }
                            else
                            {
                                logger.debug("wrapper is null");
                            }
                            addColumn(tData, "tbl.trunk", value);

                            // add vlan
                            tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.vlan"));
                            if (wrapper != null)
                            {
                                ArrayList vlans = wrapper.getVlans();
                                // Several VLANs give a list popup, a single VLAN gives the first
                                // value of the row built by addPopup, and an empty list gives an
                                // empty cell.
                                if (vlans.size() > 1)
                                {
                                    ListPopupGenerator generator = new ListPopupGenerator(vlans, version);
                                    tData.addValue(generator);
                                }
                                else if (vlans.size() == 1)
                                {
                                    ModelObject vlan = (ModelObject) vlans.get(0);
                                    DetailTableData data2 = addPopup(vlan, ProxyApiLocalizedMessages.getUIString("tbl.vlan"), vlan
                                            .getDisplayName());
                                    tData.addValue(data2.getValue(0));
                                }
                                else
                                {
                                    // empty vlan list
                                    tData.addValue("");
                                }
                            }
                            else
                            {
                                tData.addValue("");
                            }

                            data.add(tData);
                        }
                        catch (Exception e)
                        {
                            logger.error(e.toString(), e);
                        }

                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
        // The table is titled with the localized tbl.ports string and is built even when earlier
        // steps failed.
        DetailTableModelImpl tableModel = new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages
                .getUIString("tbl.ports"));
        profiler.collectStats("UnitaryComputerSystemPortGenerator:detailsPanelModel");
        return tableModel;
    }

    /**
     * The long constants are compared with an int status through widening, so Integer 2, 3 and 1
     * match up, down and testing.
     */
    private static final long STATUS_UP = 2;

    private static final long STATUS_DOWN = 3;

    private static final long STATUS_TESTING = 1;

    /**
     * Only an Integer of 1, 2 or 3 maps to a localized label. For example Integer 2 gives
     * label.up, while null, any other number type or any other value gives an empty string.
     */
    private String getAdminStatus(Object o)
    {
        if (o instanceof Integer)
        {
            Integer i = (Integer) o;
            int status = i.intValue();
            if (status == STATUS_UP)
            {
                return ProxyApiLocalizedMessages.getUIString("label.up");
            }
            else if (status == STATUS_DOWN)
            {
                return ProxyApiLocalizedMessages.getUIString("label.down");
            }
            else if (status == STATUS_TESTING)
            {
                return ProxyApiLocalizedMessages.getUIString("label.testing");
            }
        }

        return "";
    }

    /**
     * Maps Integer 2 to "Full Duplex", 1 to "Half Duplex" and 4 to "Auto", and any other value,
     * including null, to an empty string. These labels are fixed English text, not localized keys.
     */
    private String getDuplexString(Object o)
    {
        if (o instanceof Integer)
        {
            Integer i = (Integer) o;
            int duplex = i.intValue();
            if (duplex == 2)
            {
                return "Full Duplex";
            }
            else if (duplex == 1)
            {
                return "Half Duplex";
            }
            else if (duplex == 4)
            {
                return "Auto";
            }
        }

        return "";
    }

    /**
     * Defaults to the non-PIX column set, and a subclass that returns true switches getModel to
     * the other set.
     */
    protected boolean isPix()
    {
        return false;
    }

    /**
     * Fills one column with the segment's other interfaces. The interface itself is removed by
     * guid. Example: with segment members A, B and C, row A lists B and C in a popup. With members
     * A and B, it shows a single popup for B. With only A, or with no segment at all, the cell is
     * empty.
     */
    private void addComputerSystemInterfaces(ModelObject inter, DetailTableData tData)
    {
        try
        {
            Guid interfaceId = inter.getGuid();
            // The segment is read from the preloaded attribute, and it is used only to decide
            // whether a second query is worth running.
            ModelObject segment = (ModelObject) L2InterfaceField.Segment.get(inter);
            String column = ProxyApiLocalizedMessages.getUIString("tbl.computer_system_l2_interface");
            tData.addColumn(column);
            if (segment != null)
            {
                L2Interface[] l2Interfaces = getInterfacesForSegment(interfaceId);
                if (l2Interfaces != null)
                {
                    // The logged count includes the interface itself, so it is one more than the
                    // number listed.
                    logger.info(ProxyApiLocalizedMessages.getFormattedString("UnitaryComputerSystemPortGenerator.I.0",
                            new Object[] { Integer.toString(l2Interfaces.length) }));
                    List<L2Interface> list = new ArrayList<L2Interface>();
                    for (L2Interface l2 : l2Interfaces)
                    {
                        if (!(l2.getGuid().equals(interfaceId)))
                        {
                            list.add(l2);
                        }
                    }

                    if (list.size() > 1)
                    {
                        ListPopupGenerator generator = new ListPopupGenerator(list, version);
                        tData.addValue(generator);
                    }
                    else if (list.size() == 1)
                    {
                        try
                        {
                            ModelObject vlan = (list.get(0));
                            // The single neighbour becomes a popup cell. If its display name is
                            // not set, the error is logged and an empty cell keeps the row
                            // aligned.
                            DetailTableData data2 = addPopup(vlan, column, vlan.getDisplayName());
                            tData.addValue(data2.getValue(0));
                        }
                        catch (AttributeNotSetException e)
                        {
                            logger.error(e.toString(), e);
                            tData.addValue("");
                        }
                    }
                    else
                    {
                        tData.addValue("");
                    }
                }
                else
                {
                    logger.info(ProxyApiLocalizedMessages.getString("UnitaryComputerSystemPortGenerator.I.1"));
                    tData.addValue("");
                }
            }
            else
            {
                logger.info(ProxyApiLocalizedMessages.getString("UnitaryComputerSystemPortGenerator.I.2"));
                tData.addValue("");
            }
        }
        catch (AttributeNotSetException e)
        {
            // Only AttributeNotSetException is caught here. If it is thrown after the header was
            // added, the column may lack a value.
            logger.error(e.toString(), e);
        }
    }
}
