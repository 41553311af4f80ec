/*
 * Binds the test-meta root element to a list of obj-class child elements, each read into an
 * ObjClassImpl through direct field access. The list starts as an empty Vector and is returned
 * live, so callers add classes by changing the returned list.
 */
package com.ibm.cdb.topomgr.test.codegen.jaxb.impl;

import com.ibm.cdb.topomgr.test.codegen.jaxb.ObjClass;
import com.ibm.cdb.topomgr.test.codegen.jaxb.TestMeta;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TestMeta", propOrder = { "objClasses" })
@XmlRootElement(name = "test-meta")
public class TestMetaImpl implements TestMeta {

	// class vars //
	@XmlElement(name = "obj-class", required = true, type = com.ibm.cdb.topomgr.test.codegen.jaxb.impl.ObjClassImpl.class)
	protected List<ObjClass> objClasses =
			new Vector<ObjClass>();

	// class methods //

	/**
	 * Gets the value of the objClass property.
	 * @return the class that implements the java.util.List interface
	 */
    public List<ObjClass> getObjClasses() {
		// Recreates the list if it was set to null, so callers never receive null.
		if (objClasses == null) {
			objClasses = new Vector<ObjClass>();
		}
		return this.objClasses;
	}

}
