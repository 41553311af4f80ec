package com.seldelor.platform.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The attributes of L2Interface that NetworkInterface introduced again under another name.
 * Setting such a duplicated attribute also sets the attribute it maps to, and the persistence
 * code stores both in the mapped attribute.
 */
public class DuplicatedAttributesUtil
{
    private static final String L2_INTERFACE = "com.seldelor.platform.model.topology.net.L2Interface";

    /** L2Interface attribute => the NetworkInterface attribute holding the same value. */
    private static final Map<String, String> L2_DUPLICATES;

    /** NetworkInterface attributes that L2Interface gained without an older counterpart of the same type. */
    private static final Set<String> NETWORK_INTERFACE_NEW;

    static
    {
        Map<String, String> map = new HashMap<String, String>();
        map.put("name", "interfaceName");
        map.put("hwAddress", "physicalAddress");
        map.put("mtu", "interfaceMTU");
        map.put("duplex", "operationalDuplex");
        map.put("promiscuous", "promiscious");
        map.put("cdpRef", "interfaceCdpRef");
        L2_DUPLICATES = Collections.unmodifiableMap(map);

        NETWORK_INTERFACE_NEW = Collections.unmodifiableSet(new HashSet<String>(Arrays.asList(
            "AEndNetworkConnection", "alternativeName", "bandwidth", "channelPathID",
            "channelPathType", "channelSubSystem", "childNetworkInterfaces", "configuredDuplex",
            "connectorPresent", "dataLinkLayerDiscovery", "defaultVlan", "deviceAddress", "haMode",
            "IANAInterfaceType", "interfaceEncapsulation", "interfaceSpeed", "ipAddress",
            "isIEEE8021QCompatible", "keepAlive", "managerKVM", "mediaType", "networkedFromVlan",
            "networkInterfaces", "networkType", "parentNetworkInterface", "physicalConnector",
            "protocolEndpoint", "segment", "sendLinkStateAlarm", "SNMPIndex", "switchPortMode",
            "system", "TL1AccessIdentifier", "trunkPriority", "viosType", "ZEndNetworkConnection")));
    }

    private DuplicatedAttributesUtil()
    {
    }

    /**
     * @param className the full name of a model interface
     * @param attribute the name of one of its attributes
     * @return true if the attribute is a duplicated one
     */
    public static boolean isDuplicatedAttribute(String className, String attribute)
    {
        return L2_INTERFACE.equals(className) && L2_DUPLICATES.containsKey(attribute);
    }

    /**
     * @return the attribute a duplicated attribute maps to, or null if it is not duplicated
     */
    public static String mapDuplicatedAttribute(String className, String attribute)
    {
        return L2_INTERFACE.equals(className) ? L2_DUPLICATES.get(attribute) : null;
    }

    /**
     * @return true if the attribute came with NetworkInterface and has no older counterpart
     */
    public static boolean isNetworkInterfaceNewAttribute(String className, String attribute)
    {
        return L2_INTERFACE.equals(className) && NETWORK_INTERFACE_NEW.contains(attribute);
    }
}
