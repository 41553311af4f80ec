/*
 * Registry JAXB uses for the implementation classes: each method builds a new, empty
 * implementation object and returns it under its concrete type.
 */
package com.ibm.cdb.topomgr.meta.jaxb.impl;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This factory and the one in the parent package construct the same classes. Objects from either
 * can be placed in a tree built by the other, including through the casting setters of
 * ObjClassImpl.
 */
@XmlRegistry
public class ObjectFactory {
    public ObjectFactory() {
    }

    public ModelObjectMetaImpl createModelObjectMeta() {
        return new ModelObjectMetaImpl();
    }

    public ObjClassImpl createObjClass() {
        return new ObjClassImpl();
    }

    public EnumImpl createEnum() {
        return new EnumImpl();
    }

    public FieldImpl createField() {
        return new FieldImpl();
    }

    public SimilarKeyImpl createSimilarKey() {
        return new SimilarKeyImpl();
    }

    public JdoImpl createJdo() {
        return new JdoImpl();
    }

    public NameAttributeTypeImpl createNameAttributeType() {
        return new NameAttributeTypeImpl();
    }

    public DisplayNameImpl createDisplayName() {
        return new DisplayNameImpl();
    }

    public MappingImpl createMapping() {
        return new MappingImpl();
    }

    public KeyImpl createKey() {
        return new KeyImpl();
    }
}
