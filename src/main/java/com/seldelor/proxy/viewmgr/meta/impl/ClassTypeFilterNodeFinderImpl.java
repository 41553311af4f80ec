package com.seldelor.proxy.viewmgr.meta.impl;

import com.seldelor.proxy.viewmgr.meta.ClassTypeFilterNodeFinder;
import com.seldelor.proxy.viewmgr.meta.ExcludeType;
import com.seldelor.proxy.viewmgr.meta.IncludeType;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ClassTypeFilterNodeFinder complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClassTypeFilterNodeFinder", propOrder = {
        "includeTypes",
        "excludeTypes"
})
public class ClassTypeFilterNodeFinderImpl
        implements ClassTypeFilterNodeFinder {

    // JAXB instantiates IncludeTypeImpl for each include-type element, so every entry in this list
    // is that concrete class unless a caller adds another implementation by hand.
    @XmlElement(name = "include-type", required = true, type = IncludeTypeImpl.class)
    protected List<IncludeType> includeTypes;
    @XmlElement(name = "exclude-type", type = ExcludeTypeImpl.class)
    protected List<ExcludeType> excludeTypes;
    // A primitive field, so an absent include-modules attribute reads as false; there is no way to
    // tell absent from an explicit false.
    @XmlAttribute(name = "include-modules")
    protected boolean includeModules;

    // The constructor starts both lists empty, so a freshly built or unmarshalled finder with no
    // include-type or exclude-type elements still has non-null lists.
    public ClassTypeFilterNodeFinderImpl() {
        includeTypes = new Vector<IncludeType>();
        excludeTypes = new Vector<ExcludeType>();
    }

    /**
     * Gets the value of the includeTypes property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the includeTypes property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     * getIncludeTypes().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link IncludeType }
     */
    public List<IncludeType> getIncludeTypes() {
        // This guards against a null field, for example if JAXB or a subclass replaced it; callers
        // can always add to the returned list.
        if (includeTypes == null) {
            includeTypes = new Vector<IncludeType>();
        }
        return this.includeTypes;
    }

    /**
     * Gets the value of the excludeTypes property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the excludeTypes property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     * getExcludeTypes().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link ExcludeType }
     */
    public List<ExcludeType> getExcludeTypes() {
        // The same lazy guard as for includeTypes; exclude-type is optional in the schema, so an
        // empty list means nothing is excluded.
        if (excludeTypes == null) {
            excludeTypes = new Vector<ExcludeType>();
        }
        return this.excludeTypes;
    }

    /**
     * Gets the value of the includeModules property.
     */
    public boolean isIncludeModules() {
        return includeModules;
    }

    /**
     * Sets the value of the includeModules property.
     */
    public void setIncludeModules(boolean value) {
        this.includeModules = value;
    }

}
