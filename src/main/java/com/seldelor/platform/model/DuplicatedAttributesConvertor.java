package com.seldelor.platform.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Converts between the encapsulation of an L2Interface (a name) and the IANA interface type of
 * a NetworkInterface (the ifType number of the IANAifType MIB), the one pair of duplicated
 * attributes whose types differ.
 */
public class DuplicatedAttributesConvertor
{
    /** ifType "other", used for a name or number without a match. */
    private static final int OTHER = 1;

    private static final Map<Integer, String> NAMES = new HashMap<Integer, String>();
    private static final Map<String, Integer> TYPES = new HashMap<String, Integer>();

    static
    {
        add(1, "other");
        add(6, "ethernetCsmacd");
        add(7, "iso88023Csmacd");
        add(9, "iso88025TokenRing");
        add(15, "fddi");
        add(18, "ds1");
        add(20, "basicISDN");
        add(22, "propPointToPointSerial");
        add(23, "ppp");
        add(24, "softwareLoopback");
        add(28, "slip");
        add(30, "ds3");
        add(32, "frameRelay");
        add(37, "atm");
        add(39, "sonet");
        add(53, "propVirtual");
        add(56, "fibreChannel");
        add(62, "fastEther");
        add(69, "fastEtherFX");
        add(71, "ieee80211");
        add(117, "gigabitEthernet");
        add(131, "tunnel");
        add(135, "l2vlan");
        add(136, "l3ipvlan");
        add(161, "ieee8023adLag");
        add(166, "mpls");
    }

    private static void add(int type, String name)
    {
        NAMES.put(type, name);
        TYPES.put(name.toLowerCase(), type);
    }

    private DuplicatedAttributesConvertor()
    {
    }

    /**
     * @return the name of an IANA interface type; an unknown number gives "other"
     */
    public static String enumToString(int ianaInterfaceType)
    {
        String name = NAMES.get(ianaInterfaceType);
        return name == null ? NAMES.get(OTHER) : name;
    }

    /**
     * @return the IANA interface type of a name, ignoring case; an unknown name gives 1 (other)
     */
    public static int stringToEnum(String encapsulation)
    {
        Integer type = encapsulation == null ? null : TYPES.get(encapsulation.trim().toLowerCase());
        return type == null ? OTHER : type.intValue();
    }
}
