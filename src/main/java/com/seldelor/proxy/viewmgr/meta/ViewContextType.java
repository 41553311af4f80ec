package com.seldelor.proxy.viewmgr.meta;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Class: ViewContextType
 *
 *         Selects one of Domain Manager's context-sensitive views.
 */
@XmlType(name = "ViewContextType")
@XmlEnum
public enum ViewContextType {
    @XmlEnumValue("global")
    GLOBAL ("global"),
    /**
     * Identifies a view for which exactly one referring object is specified during invocation.
     *
     */
    @XmlEnumValue("single-referrer")
    SINGLE___REFERRER ("single-referrer"),
    /**
     * Identifies a view for which one or more referring objects are specified during invocation.
     *
     */
    @XmlEnumValue("multi-referrer")
    MULTI___REFERRER ("multi-referrer");
    private final String value;

    ViewContextType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Only "global", "single-referrer" and "multi-referrer" resolve. Other spellings and null
     * throw IllegalArgumentException rather than falling back to GLOBAL.
     */
    public static ViewContextType fromValue(String v) {
        for (ViewContextType c: ViewContextType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
