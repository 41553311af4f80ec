/*
 * Registers with JAXB as an object factory that returns the impl classes for the TestMeta,
 * ObjClass and Field interfaces, so callers see only the interfaces.
 */
package com.ibm.cdb.topomgr.test.codegen.jaxb;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {
	private static final Void _useJAXBProperties = null;

	public TestMeta createTestMeta() {
		return new com.ibm.cdb.topomgr.test.codegen.jaxb.impl.TestMetaImpl();
	}

	public ObjClass createObjClass() {
		return new com.ibm.cdb.topomgr.test.codegen.jaxb.impl.ObjClassImpl();
	}

	public Field createField() {
		return new com.ibm.cdb.topomgr.test.codegen.jaxb.impl.FieldImpl();
	}

}
