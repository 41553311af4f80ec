package com.ibm.cdb.topomgr.test.codegen.jaxb;

/**
 * Root of the test metadata; its list holds the obj-class entries.
 */
public interface TestMeta {
	// class methods //

	/**
	 * Gets the value of the objClass property.
	 * @return the class that implements the java.util.List interface
	 */
	java.util.List<ObjClass> getObjClasses();
}
