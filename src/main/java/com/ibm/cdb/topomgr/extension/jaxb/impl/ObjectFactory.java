package com.ibm.cdb.topomgr.extension.jaxb.impl;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry for the impl package; these methods return the concrete types, unlike the interface
 * factory in the parent package.
 */
@XmlRegistry
public class ObjectFactory {
    
    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.ibm.cdb.topomgr.extension.jaxb.impl
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ModelExtensionMetaImpl }
     * 
     */
    public ModelExtensionMetaImpl createModelExtensionMeta() {
        // The new object starts with an empty classes list and a null version.
        return new ModelExtensionMetaImpl();
    }

    /**
     * Create an instance of {@link ExtClassImpl }
     * 
     */
    public ExtClassImpl createExtClass() {
        return new ExtClassImpl();
    }

    /**
     * Create an instance of {@link NamingRuleImpl }
     * 
     */
    public NamingRuleImpl createNamingRule() {
        return new NamingRuleImpl();
    }

    /**
     * Create an instance of {@link DisplayNameRuleImpl }
     * 
     */
    public DisplayNameRuleImpl createDisplayNameRule() {
        return new DisplayNameRuleImpl();
    }

    /**
     * Create an instance of {@link AttributeImpl }
     * 
     */
    public AttributeImpl createAttribute() {
        return new AttributeImpl();
    }

    /**
     * Create an instance of {@link NameAttributeImpl }
     * 
     */
    public NameAttributeImpl createNameAttribute() {
        return new NameAttributeImpl();
    }
}
