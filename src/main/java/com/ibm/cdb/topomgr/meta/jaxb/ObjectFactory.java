/*
 * Creates each metadata object under its interface type by constructing the matching
 * implementation class. Callers can therefore build a metadata tree without naming implementation
 * classes. The XML registry mark lets JAXB find these factory methods when it is given this
 * package.
 */
package com.ibm.cdb.topomgr.meta.jaxb;

import com.ibm.cdb.topomgr.meta.jaxb.impl.DisplayNameImpl;
import com.ibm.cdb.topomgr.meta.jaxb.impl.EnumImpl;
import com.ibm.cdb.topomgr.meta.jaxb.impl.FieldImpl;
import com.ibm.cdb.topomgr.meta.jaxb.impl.JdoImpl;
import com.ibm.cdb.topomgr.meta.jaxb.impl.KeyImpl;
import com.ibm.cdb.topomgr.meta.jaxb.impl.MappingImpl;
import com.ibm.cdb.topomgr.meta.jaxb.impl.ModelObjectMetaImpl;
import com.ibm.cdb.topomgr.meta.jaxb.impl.NameAttributeTypeImpl;
import com.ibm.cdb.topomgr.meta.jaxb.impl.ObjClassImpl;
import com.ibm.cdb.topomgr.meta.jaxb.impl.SimilarKeyImpl;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Each call returns a new, empty object: list members start as empty Vectors, primitive flags
 * start false and strings start null.
 */
@XmlRegistry
public class ObjectFactory {

    private final static Void _useJAXBProperties = null;

    public ModelObjectMeta createModelObjectMeta() {
        return new ModelObjectMetaImpl();
    }

    public ObjClass createObjClass() {
        return new ObjClassImpl();
    }

    /**
     * The returned object implements this package's Enum interface, not java.lang.Enum.
     */
    public Enum createEnum() {
        return new EnumImpl();
    }

    public Field createField() {
        return new FieldImpl();
    }

    public SimilarKey createSimilarKey() {
        return new SimilarKeyImpl();
    }

    public Jdo createJdo() {
        return new JdoImpl();
    }

    public NameAttributeType createNameAttributeType() {
        return new NameAttributeTypeImpl();
    }

    public DisplayName createDisplayName() {
        return new DisplayNameImpl();
    }

    public Mapping createMapping() {
        return new MappingImpl();
    }

    public Key createKey() {
        return new KeyImpl();
    }
}
