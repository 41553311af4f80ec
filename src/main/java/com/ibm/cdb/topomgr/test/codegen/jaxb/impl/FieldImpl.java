package com.ibm.cdb.topomgr.test.codegen.jaxb.impl;

import com.ibm.cdb.topomgr.test.codegen.jaxb.Field;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the fields directly rather than through the getters, so renaming a field does not
 * change the XML, but changing an annotation name does.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Field")
public class FieldImpl implements Field {

	// class vars //
	@XmlAttribute(name = "name", required = true)
	protected String name;
	/**
	 * A primitive boolean, so an absent attribute reads as false, and false is also
	 * indistinguishable from an explicit "false".
	 */
	@XmlAttribute(name = "contained")
	protected boolean contained;
	/**
	 * The Java name differs from the XML attribute name, which is hyphenated.
	 */
	@XmlAttribute(name = "contained-parent")
	protected boolean containedParent;
	@XmlAttribute(name = "ignore")
	protected boolean ignore;
	/**
	 * Optional attribute; getType returns null when it is absent.
	 */
	@XmlAttribute(name = "type")
	protected String type;

	// class methods //

	/**
	 * Retrieves the value of the name property.
	 * @return possible object is {@link String }
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * @param value allowed object is {@link String }
	 */
	public void setName(String value) {
		name = value;
	}

	/**
	 * Retrieves the value of the contained property.
	 */
	public boolean isContained() {
		return contained;
	}

	/**
	 * Sets the value of the contained property.
	 */
	public void setContained(boolean value) {
		contained = value;
	}

	/**
	 * Retrieves the value of the containedParent property.
	 */
	public boolean isContainedParent() {
		return containedParent;
	}

	/**
	 * Sets the value of the containedParent property.
	 */
	public void setContainedParent(boolean value) {
		containedParent = value;
	}

	/**
	 * Retrieves the value of the ignore property.
	 */
	public boolean isIgnore() {
		return ignore;
	}

	/**
	 * Sets the value of the ignore property.
	 */
	public void setIgnore(boolean value) {
		ignore = value;
	}

	/**
	 * Retrieves the value of the type property.
	 * @return possible object is {@link String }
	 */
	public String getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * @param value allowed object is {@link String }
	 */
	public void setType(String value) {
		type = value;
	}

}
