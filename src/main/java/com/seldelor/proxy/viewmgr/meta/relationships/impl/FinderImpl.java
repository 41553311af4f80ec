/*
 * Binds a finder element whose settings all come from XML attributes. Each getter and setter reads
 * or writes one field, with no checks or conversion.
 */
package com.seldelor.proxy.viewmgr.meta.relationships.impl;

import com.seldelor.proxy.viewmgr.meta.relationships.Finder;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Finder")
public class FinderImpl
        implements Finder {

    /**
     * Attribute names mix camel case and hyphenated forms, such as targetClassName beside
     * query-string, so the XML must use each one exactly as written here.
     */
    @XmlAttribute(name = "targetClassName")
    protected String targetClassName;
    @XmlAttribute(name = "query-string")
    protected String queryString;
    @XmlAttribute(name = "var-decl")
    protected String varDecl;
    @XmlAttribute(name = "direction")
    protected String direction;
    @XmlAttribute(name = "customFinder")
    protected String customFinder;
    /**
     * This is a primitive boolean, so an absent subTypesIncluded attribute leaves it false rather
     * than null.
     */
    @XmlAttribute(name = "subTypesIncluded")
    protected boolean subTypesIncluded;

    /**
     * None of the string attributes is marked required, so every string getter may return null.
     */
    public String getTargetClassName() {
        return targetClassName;
    }

    public void setTargetClassName(String value) {
        this.targetClassName = value;
    }

    public String getQueryString() {
        return queryString;
    }

    public void setQueryString(String value) {
        this.queryString = value;
    }

    public String getVarDecl() {
        return varDecl;
    }

    public void setVarDecl(String value) {
        this.varDecl = value;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String value) {
        this.direction = value;
    }

    public String getCustomFinder() {
        return customFinder;
    }

    public void setCustomFinder(String value) {
        this.customFinder = value;
    }

    public boolean isSubTypesIncluded() {
        return subTypesIncluded;
    }

    public void setSubTypesIncluded(boolean value) {
        this.subTypesIncluded = value;
    }
}
