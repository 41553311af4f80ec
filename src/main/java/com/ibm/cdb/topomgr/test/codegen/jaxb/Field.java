package com.ibm.cdb.topomgr.test.codegen.jaxb;

/**
 * One field of an ObjClass as read from the test metadata XML; the flags default to false when
 * their attributes are absent from the document.
 */
public interface Field {

	// class methods //

	/**
	 * Retrieves the value of the name property.
	 * @return possible object is {@link String }
	 */
	String getName();

	/**
	 * Sets the value of the name property.
	 * @param value allowed object is {@link String }
	 */
	void setName(String value);

	/**
	 * Retrieves the value of the contained property.
	 */
	boolean isContained();

	/**
	 * Sets the value of the contained property.
	 */
	void setContained(boolean value);

	/**
	 * Retrieves the value of the containedParent property.
	 */
	boolean isContainedParent();

	/**
	 * Sets the value of the containedParent property.
	 */
	void setContainedParent(boolean value);

	/**
	 * Retrieves the value of the ignore property.
	 */
	boolean isIgnore();

	/**
	 * Sets the value of the ignore property.
	 */
	void setIgnore(boolean value);

	/**
	 * Retrieves the value of the type property.
	 * @return possible object is {@link String }
	 */
	String getType();

	/**
	 * Sets the value of the type property.
	 * @param value allowed object is {@link String }
	 */
	void setType(String value);

}
