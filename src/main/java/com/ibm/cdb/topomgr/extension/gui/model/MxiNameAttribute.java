package com.ibm.cdb.topomgr.extension.gui.model;

import com.ibm.cdb.topomgr.extension.jaxb.NameAttribute;
import com.ibm.cdb.topomgr.extension.jaxb.ObjectFactory;

/**
 * This class represents an attribute named in a naming rule or a display name rule of a class in
 * the extension file, with a reference to the attribute definition it names once that is resolved.
 */
public class MxiNameAttribute implements NameAttribute {
	/** The name of the attribute. */
	protected String name;
	/** A determination of whether the attribute is marked as not set in the rule. */
	protected boolean notSet;
	/** The attribute definition the name refers to; null until resolved. */
	protected MxiAttribute attributeReference;

	public MxiNameAttribute() {
		this(null);
	}

	/**
	 * Copies the name and the not-set flag of a JAXB name attribute; a null one gives an empty
	 * attribute.
	 */
	public MxiNameAttribute(NameAttribute na) {
		if (na != null) {
			name = na.getName();
			notSet = na.isNotSet();
		}
	}

	/**
	 * Builds a new JAXB name attribute from this object. The name of the referenced attribute is
	 * used when there is one, so a renamed attribute is saved under its new name.
	 * 
	 * @param factory the ObjectFactory used for obtaining the JAXB NameAttribute object
	 * @return the JAXB name attribute
	 */
	public NameAttribute createNameAttribute(ObjectFactory factory) {
		NameAttribute na = factory.createNameAttribute();
		na.setName(attributeReference != null ? attributeReference.getName() : getName());
		na.setNotSet(isNotSet());
		return na;
	}

	public String getName() {
		return name;
	}

	public void setName(String value) {
		name = value;
	}

	public boolean isNotSet() {
		return notSet;
	}

	public void setNotSet(boolean value) {
		notSet = value;
	}

	public MxiAttribute getAttributeReference() {
		return attributeReference;
	}

	public void setAttributeReference(MxiAttribute attributeReference) {
		this.attributeReference = attributeReference;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("      name-attribute name=");
		sb.append(getName());
		sb.append(" not-set=");
		sb.append(isNotSet());
		sb.append("\n");
		return sb.toString();
	}
}
