package com.ibm.cdb.topomgr.test.codegen.jaxb.impl;

import com.ibm.cdb.topomgr.test.codegen.jaxb.Field;
import com.ibm.cdb.topomgr.test.codegen.jaxb.ObjClass;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The fields list is bound as repeated field child elements, and attributes carry the name and
 * ignore flag.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ObjClass", propOrder = { "fields" })
public class ObjClassImpl implements ObjClass {

	// class vars //
	@XmlElement(name = "field", type = com.ibm.cdb.topomgr.test.codegen.jaxb.impl.FieldImpl.class)
    protected List<Field> fields =
    	new Vector<Field>();
	// Absent in the XML means false.
	@XmlAttribute(name = "ignore")
	protected boolean ignore;
	// Marked required in the schema, but JAXB does not reject a missing value when unmarshalling;
	// getName then returns null.
	@XmlAttribute(name = "name", required = true)
	protected String name;

	// class methods //

	/**
	 * Gets the value of the field property.
	 * @return the class that implements the java.util.List interface
	 */
    public List<Field> getFields() {
		// The list is initialised at declaration, but JAXB or setter-free code could leave it
		// null; this guard means callers never get null.
		if (fields == null) {
			fields = new Vector<Field>();
		}
		// Returns the live list, so callers add or remove fields on it directly.
		return this.fields;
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
	 * Retrieves the value of the name property.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 */
	public void setName(String value) {
		name = value;
	}

}
