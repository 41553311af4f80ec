package com.seldelor.proxy.viewmgr.meta;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Class: NodeContext *
 */
@XmlType(name = "NodeContext")
@XmlEnum
public enum NodeContext {

    /**
     * Represents a tree node to which not all the actions defined in a view or an application can be applied.
     *
     */
    @XmlEnumValue("default")
    DEFAULT ("default"),
    /**
     * The constructor argument must match this annotation text, or fromValue and JAXB will
     * disagree.
     */
    @XmlEnumValue("full-application")
    FULL___APPLICATION ("full-application");
    private final String value;

    NodeContext(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive lookup of "default" or "full-application". Any other string, including null,
     * throws IllegalArgumentException.
     */
    public static NodeContext fromValue(String v) {
        for (NodeContext c: NodeContext.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
