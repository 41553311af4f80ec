package com.seldelor.proxy.viewmgr.meta;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Class: LinkType
 *
 *         Specifies the type of a group of links (connections) between objects. Each LinkGroup belongs
 * to one of the predefined types.
 */
@XmlType(name = "LinkType")
@XmlEnum
public enum LinkType {
    @XmlEnumValue("Service")
    SERVICE ("Service"),
    /**
     * Denotes plain or unconstrained network-port or logical association bindings between objects.
     *
     *             Applies to Services.
     */
    @XmlEnumValue("Logical")
    LOGICAL ("Logical"),
    /**
     * Denotes the load-balancing service association between objects.
     *
     *             Applies to LB-Clusters.
     */
    @XmlEnumValue("LB-Cluster")
    LB___CLUSTER ("LB-Cluster"),
    /**
     * Denotes J2EEDomain links.
     *             Applies to J2EEDomains.
     */
    @XmlEnumValue("J2EEDomain")
    J_2_EE_DOMAIN ("J2EEDomain"),
    /**
     * Denotes the weblogic cluster between objects.
     *             Applies to Clusters.
     */
    @XmlEnumValue("WeblogicCluster")
    WEBLOGIC_CLUSTER ("WeblogicCluster");
    private final String value;

    LinkType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static LinkType fromValue(String v) {
        for (LinkType c: LinkType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // An unknown string ends here, and so does null, because equals(null) is false for every
        // constant. The exception message is the rejected text.
        throw new IllegalArgumentException(v);
    }

}
