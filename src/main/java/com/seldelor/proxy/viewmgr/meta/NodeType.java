package com.seldelor.proxy.viewmgr.meta;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Class: NodeType
 *
 *         Whether a tree node or node group stands for a fixed (static) folder or for nodes found
 *         in the topology when the view is read (dynamic).
 */
@XmlType(name = "NodeType")
@XmlEnum
public enum NodeType {
    @XmlEnumValue("static")
    STATIC ("static"),
    @XmlEnumValue("dynamic")
    DYNAMIC ("dynamic");
    private final String value;

    NodeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static NodeType fromValue(String v) {
        for (NodeType c: NodeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
