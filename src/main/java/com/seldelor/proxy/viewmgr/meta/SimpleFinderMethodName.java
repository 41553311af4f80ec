package com.seldelor.proxy.viewmgr.meta;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Class: SimpleFinderMethodName
 *
 *         The finder method name for the finder.
 */
@XmlType(name = "SimpleFinderMethodName")
@XmlEnum
public enum SimpleFinderMethodName {
    /**
     * Finds all the host objects of a host type identified by the targetClassName.
     *
     */
    @XmlEnumValue("getAllObjects")
    GET_ALL_OBJECTS ("getAllObjects"),
    /**
     * Finds a host object of a host type identified by the targetClassName and
     *             with a HostId identified by an objectId passed as an HQL variable named referrerObjectId
     *             defined by the varDecl.
     */
    @XmlEnumValue("getObjectById")
    GET_OBJECT_BY_ID ("getObjectById"),
    /**
     * Finds the host objects that are interconnected with a source host object
     *             identified by an objectId passed as an HQL variable named referrerObjectId defined by
     *             the varDecl.
     */
    @XmlEnumValue("getAllButReferringObject")
    GET_ALL_BUT_REFERRING_OBJECT ("getAllButReferringObject"),
    /**
     * Finds host objects of a host type identified by the targetClassName
     *             using an HQL query identified by queryString and with set of HQL variables defined
     *             by varDecl.
     */
    @XmlEnumValue("find")
    FIND ("find");
    private final String value;

    SimpleFinderMethodName(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match against the method-name text such as "getObjectById" or "find".
     * A null or unknown name throws IllegalArgumentException carrying the rejected string.
     */
    public static SimpleFinderMethodName fromValue(String v) {
        for (SimpleFinderMethodName c: SimpleFinderMethodName.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
