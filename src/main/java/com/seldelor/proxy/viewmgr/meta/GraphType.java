package com.seldelor.proxy.viewmgr.meta;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Class: GraphType
 *
 *         The layout family of a graph view: a regular graph, or a bus graph whose nodes hang
 *         off shared network segments.
 */
@XmlType(name = "GraphType")
@XmlEnum
public enum GraphType {
    @XmlEnumValue("regular")
    REGULAR ("regular"),
    @XmlEnumValue("bus")
    BUS ("bus");
    private final String value;

    GraphType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static GraphType fromValue(String v) {
        for (GraphType c: GraphType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
