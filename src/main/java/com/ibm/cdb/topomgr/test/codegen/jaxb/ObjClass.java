package com.ibm.cdb.topomgr.test.codegen.jaxb;

/**
 * A class entry in the test metadata, holding its fields in document order and its own ignore
 * flag.
 */
public interface ObjClass {
	// class methods //

	/**
	 * Gets the value of the field property.
	 * @return the class that implements the java.util.List interface
	 */
	java.util.List<Field> getFields();

	/**
	 * Retrieves the value of the ignore property.
	 */
	boolean isIgnore();

	/**
	 * Sets the value of the ignore property.
	 */
	void setIgnore(boolean value);

	/**
	 * Retrieves the value of the name property.
	 */
	String getName();

	/**
	 * Sets the value of the name property.
	 */
	void setName(String value);

}
