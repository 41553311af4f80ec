package com.seldelor.proxy.viewmgr.meta;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Class: GroupType
 *
 *         The kind of membership a membership group draws around the nodes of a graph.
 */
@XmlType(name = "GroupType")
@XmlEnum
public enum GroupType {
    @XmlEnumValue("domain")
    DOMAIN ("domain");
    private final String value;

    GroupType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static GroupType fromValue(String v) {
        for (GroupType c: GroupType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
