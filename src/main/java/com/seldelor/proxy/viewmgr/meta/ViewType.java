package com.seldelor.proxy.viewmgr.meta;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Class: ViewType
 *
 *         Selects whether a view is shown as a tree or as a graph.
 */
@XmlType(name = "ViewType")
@XmlEnum
public enum ViewType {
    @XmlEnumValue("tree")
    TREE ("tree"),
    @XmlEnumValue("graph")
    GRAPH ("graph");
    private final String value;

    ViewType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static ViewType fromValue(String v) {
        for (ViewType c: ViewType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
