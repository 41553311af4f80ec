/*
 * Creates the concrete TestMetaImpl, ObjClassImpl and FieldImpl beans, declared with their own
 * types, so JAXB can build each element when it reads the XML.
 */
package com.ibm.cdb.topomgr.test.codegen.jaxb.impl;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public ObjectFactory() {
	}

	public TestMetaImpl createTestMeta() {
		return new com.ibm.cdb.topomgr.test.codegen.jaxb.impl.TestMetaImpl();
	}

	public ObjClassImpl createObjClass() {
		return new com.ibm.cdb.topomgr.test.codegen.jaxb.impl.ObjClassImpl();
	}

	public FieldImpl createField() {
		return new com.ibm.cdb.topomgr.test.codegen.jaxb.impl.FieldImpl();
	}


}
