/*
 * JAXB root binding: a model-object-meta document unmarshals into this object, and each obj-class
 * child element becomes an ObjClassImpl in objClasses.
 */
package com.ibm.cdb.topomgr.meta.jaxb.impl;

import com.ibm.cdb.topomgr.meta.jaxb.ModelObjectMeta;
import com.ibm.cdb.topomgr.meta.jaxb.ObjClass;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds objClasses directly, and the root-element annotation makes this class the
 * document root.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ModelObjectMeta", propOrder = {
    "objClasses"
})
@XmlRootElement(name = "model-object-meta")
public class ModelObjectMetaImpl implements ModelObjectMeta {
    // The type setting makes JAXB create an ObjClassImpl for each obj-class element, because the
    // list's interface type cannot be instantiated.
    @XmlElement(name = "obj-class", required = true, type = ObjClassImpl.class)
    protected List<ObjClass> objClasses = new Vector<ObjClass>();

    // Returns the backing list itself; an empty Vector replaces a null field, so callers never
    // receive null.
    public List<ObjClass> getObjClasses(){
        if (objClasses == null) {
            objClasses = new Vector<ObjClass>();
        }
        return objClasses;
    }

}
