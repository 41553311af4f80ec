/*
 * Creates empty instances of the schema types, building each matching impl class but returning it
 * as its interface; JAXB finds this factory through the XmlRegistry annotation.
 */
package com.ibm.cdb.topomgr.extension.jaxb;

import com.ibm.cdb.topomgr.extension.jaxb.impl.AttributeImpl;
import com.ibm.cdb.topomgr.extension.jaxb.impl.DisplayNameRuleImpl;
import com.ibm.cdb.topomgr.extension.jaxb.impl.ExtClassImpl;
import com.ibm.cdb.topomgr.extension.jaxb.impl.ModelExtensionMetaImpl;
import com.ibm.cdb.topomgr.extension.jaxb.impl.NameAttributeImpl;
import com.ibm.cdb.topomgr.extension.jaxb.impl.NamingRuleImpl;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {
	
	private final static Void _useJAXBProperties = null;
	
	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.ibm.cdb.topomgr.extension.jaxb
	 * 
	 */
	public ObjectFactory() {
	}
    
    /**
     * Returns a root with no version and an empty classes list; the schema marks version as
     * required, so set it before writing XML.
     */
    public ModelExtensionMeta createModelExtensionMeta() {
        return new ModelExtensionMetaImpl();
    }

    public ExtClass createExtClass() {
        return new ExtClassImpl();
    }

    public NamingRule createNamingRule() {
        return new NamingRuleImpl();
    }

    public DisplayNameRule createDisplayNameRule() {
        return new DisplayNameRuleImpl();
    }

    /**
     * The new attribute has all flags false and reports "source" as its direction until one is
     * set.
     */
    public Attribute createAttribute() {
        return new AttributeImpl();
    }

    public NameAttribute createNameAttribute() {
        return new NameAttributeImpl();
    }
}
