package com.ibm.cdb.topomgr.extension.gui.model;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.ibm.cdb.topomgr.extension.jaxb.Attribute;
import com.ibm.cdb.topomgr.extension.jaxb.ObjectFactory;

/**
 * This class represents an attribute from a class in the 
 * extension file.
 */
public class MxiAttribute implements Attribute {
	/** Constant string for a relationship in the source direction (within the class being described). */
	public static final String RELATIONSHIP_SOURCE = "source";
	/** Constant string for a relationship in the target direction (within a class other than the class being described). */
	public static final String RELATIONSHIP_TARGET = "target";
	
	/** The name. */
	protected String name;
	/** The display string. */
	protected String displayString;
	/** The qualifier. */
	protected String qualifier;
	/** The type. */
	protected String type;
	/** A determination of whether the attribute can contain several elements of the type indicated. */
	protected boolean typeArray;
	/** The actual table to which the attribute is mapped, in the database. */
	protected String table;
	/** The actual column to which the attribute is mapped in the database. */
	protected String column;
	/** The name of the relationship type of the attribute. */
	protected String relationshipType;
	/** The direction of the relationship. */
	protected String relationshipDirection;
	/** An indication that the attribute can contain binary data. */
	protected boolean blob;
	/** A determination of whether the attribute's data can be entirely contained withing the note itself. */
	protected boolean contained;
	/** A determination of whether the attribute belongs to the parent of the class being described. */
	protected boolean containedParent;
	
	/** The class (within the model extension tool) that this attribute is an instance of. */
	protected MxiExtClass typeReference;
	/** A model representation of the relationship type. */
	protected MxiExtClass relationshipTypeReference;

	/**
	 * Creates a new, empty <CODE>MxiAttribute</CODE> object.
	 */
	public MxiAttribute() {
		// The cast selects the JAXB constructor, because a bare null would be ambiguous against
		// the ObjectAttribute overload. With null every field keeps its default.
		this((Attribute) null);
	}
	
	/**
	 * Creates a <CODE>MxiAttribute</CODE> object.
	 * 
	 * @param attribute the JAXB Attribute used to populate the object
	 */
	public MxiAttribute(Attribute attribute) {
		if (attribute != null) {
			setName(attribute.getName());
			setDisplayString(attribute.getDisplayString());
			setQualifier(attribute.getQualifier());
			setTable(attribute.getTable());
			setColumn(attribute.getColumn());
			setRelationshipType(attribute.getRelationshipType());
			setRelationshipDirection(attribute.getRelationshipDirection());
			setContained(attribute.isContained());
			
			// Copying from another MxiAttribute keeps the array flag and both class references
			// exactly. A plain JAXB attribute only carries a type string, so the array suffix has
			// to be parsed out of it.
			if (attribute instanceof MxiAttribute) {
				MxiAttribute mxa = (MxiAttribute) attribute;
				// The type references must be set after setType, because setType clears
				// typeReference.
				setType(mxa.getType(), mxa.isTypeArray());
				setTypeReference(mxa.getTypeReference());
				// This is set after setRelationshipType, which clears the reference, so the copied
				// reference survives.
				setRelationshipTypeReference(mxa.getRelationshipTypeReference());
			}
			else {
				setType(attribute.getType());
			}
		}
	}
	
	/**
	 * Creates a <CODE>MxiAttribute</CODE> object.
	 * 
	 * @param attribute the COLLATION Attribute used to populate the object
	 */
	public MxiAttribute(ObjectAttribute attribute) {
		if (attribute != null) {
			// All setters run inside one try block. If one getter throws AttributeNotSetException,
			// the fields after it stay unset, and the exception is only printed.
			try {
				if( attribute.hasName() ){
					setName( attribute.getName() );
				}
				if( attribute.hasDisplayString() ){
					setDisplayString( attribute.getDisplayString() );
				}
				if( attribute.hasQualifierString() ){
					setQualifier( attribute.getQualifierString() );
				}
				if( attribute.hasType() ){
					setType( attribute.getType() );
				}
				if( attribute.hasArrayType() ){
					setTypeArray( attribute.getArrayType() );
				}
				if( attribute.hasBlob() ){
					setBlob( attribute.getBlob() );
				}
				if( attribute.hasTable() ){
					setTable( attribute.getTable() );
				}
				if( attribute.hasColumn() ){
					setColumn( attribute.getColumn() );
				}
				if( attribute.hasRelationshipType()){
					setRelationshipType( attribute.getRelationshipType() );
				}
				if( attribute.hasReverseRelationship() ){
					// A reverse relationship maps to "source" and a forward one maps to "target".
					setRelationshipDirection( attribute.getReverseRelationship() ? RELATIONSHIP_SOURCE : RELATIONSHIP_TARGET );
				}
				if( attribute.hasContained() ){
					setContained( attribute.getContained() );
				}
			}
			catch (AttributeNotSetException anse) {
				anse.printStackTrace();
			}
		}
	}

	/**
	 * Creates a JAXB Attribute object from data in the model extension tool.
	 * 
	 * @param factory the ObjectFactory used for obtaining the JAXB Attribute object
	 * @return the JAXB Attribute object
	 */
	public Attribute createAttribute(ObjectFactory factory) {
		Attribute attr = factory.createAttribute();
		
		attr.setName(getName());
		attr.setDisplayString(getDisplayString());
		attr.setQualifier(getQualifier());
		
		String type = getType();
		boolean typeArray = isTypeArray();
		// The array flag is written back as a "[]" suffix, for example "String" with typeArray
		// becomes "String[]". If getType() is null, the type is left null.
		if (typeArray == true && type != null) {
			type = type + "[]";
		}
		
		// set an indication of binary data
		if (isBlob() || "blob".equals(type)) {
			attr.setBlob(isBlob());
			attr.setType("blob");
		}
		else {
			attr.setType(type);
		}
		
		attr.setTable(getTable());
		attr.setColumn(getColumn());
		
		// an indication that the attribute data is entirely contained within the note itself
		if (isContained()) {
			attr.setContained(isContained());
		}
		
		attr.setRelationshipType(getRelationshipType());
		
		// the relationship direction cannot be set unless a relationship type has been specified
		if (getRelationshipType() != null) {
			attr.setRelationshipDirection(getRelationshipDirection());
		}
		
		return attr;
	}
	
	/**
	 * Returns an indication that the attribute can contain binary data.
	 * 
	 * @return <CODE>true</CODE> if the attribute can contain binary data; otherwise, <CODE>false</CODE>
	 */
	public boolean isBlob() {
		return blob;
	}

	/**
	 * Sets the indication that the attribute can contain binary data.
	 * 
	 * @param blob <CODE>true</CODE> if the attribute can contain binary data; otherwise, <CODE>false</CODE>
	 */
	public void setBlob(boolean blob) {
		this.blob = blob;
	}

	/**
	 * Returns the actual column to which the attribute is mapped in the database.
	 * 
	 * @return the actual column
	 */
	public String getColumn() {
		return column;
	}

	/**
	 * Sets the actual column to which the attribute is mapped in the database.
	 * 
	 * @param column the actual column
	 */
	public void setColumn(String column) {
		this.column = column;
	}

	/**
	 * Returns a determination of whether the attribute's data can be entirely contained withing the note itself.
	 * 
	 * @return <CODE>true</CODE> if the attribute's data can be entirely contained; otherwise, <CODE>false</CODE>
	 */
	public boolean isContained() {
		return contained;
	}

	/**
	 * Sets the determination of whether the attribute's data can be entirely contained withing the note itself.
	 * 
	 * @param contained <CODE>true</CODE> if the attribute's data can be entirely contained; otherwise, <CODE>false</CODE>
	 */
	public void setContained(boolean contained) {
		this.contained = contained;
	}

	/**
	 * Returns a determination of whether the attribute belongs to the parent of the class being described.
	 * 
	 * @return <CODE>true</CODE> if the attribute belongs to the parent of the class being described; otherwise, <CODE>false</CODE>
	 */
	public boolean isContainedParent() {
		return containedParent;
	}

	/**
	 * Sets the determination of whether the attribute belongs to the parent of the class being described.
	 * 
	 * @param containedParent <CODE>true</CODE> if the attribute belongs to the parent of the class being described; otherwise, <CODE>false</CODE>
	 */
	public void setContainedParent(boolean containedParent) {
		this.containedParent = containedParent;
	}

	/**
	 * Returns the display string of the attribute.
	 * 
	 * @return the display string
	 */
	public String getDisplayString() {
		return displayString;
	}

	/**
	 * Sets the display string of the attribute.
	 * 
	 * @param displayString the display string
	 */
	public void setDisplayString(String displayString) {
		this.displayString = displayString;
	}

	/**
	 * Returns the name of the attribute.
	 * 
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the name of the attribute.
	 * 
	 * @param name the name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the qualifier of the attribute.
	 * 
	 * @return the qualifier
	 */
	public String getQualifier() {
		return qualifier;
	}

	/**
	 * Sets the qualifier of the attribute.
	 * 
	 * @param qualifier the qualifier
	 */
	public void setQualifier(String qualifier) {
		this.qualifier = qualifier;
	}

	/**
	 * Returns the direction of the relationship.
	 * 
	 * @return the direction of the relationship
	 */
	public String getRelationshipDirection() {
		return relationshipDirection;
	}

	/**
	 * Sets the direction of the relationship.
	 * 
	 * @param relationshipDirection the direction of the relationship
	 */
	public void setRelationshipDirection(String relationshipDirection) {
		this.relationshipDirection = relationshipDirection;
	}

	/**
	 * Returns the relationship type of the attribute.
	 * <P>
	 * If a reference has been established, it takes precedence over any named type.
	 * 
	 * @return the relationship type
	 */
	public String getRelationshipType() {
		// A resolved class reference wins over the stored name, so renaming the referenced class
		// changes this value.
		if (relationshipTypeReference != null) {
			return relationshipTypeReference.getName();
		}
		
		return relationshipType;
	}

	/**
	 * Sets the relationship type of the attribute.
	 * 
	 * @param relationshipType the relationship type
	 */
	public void setRelationshipType(String relationshipType) {
		this.relationshipType = relationshipType;
		// Setting a name drops any resolved reference. Otherwise getRelationshipType would keep
		// returning the reference's name.
		this.relationshipTypeReference = null;
	}

	/**
	 * Returns the actual table to which the attribute is mapped, in the database.
	 * 
	 * @return the actual table
	 */
	public String getTable() {
		return table;
	}

	/**
	 * Sets the actual table to which the attribute is mapped, in the database.
	 * 
	 * @param table the actual table
	 */
	public void setTable(String table) {
		this.table = table;
	}

	/**
	 * Returns the type of the attribute.
	 * <P>
	 * If a reference has been established, it takes precedence over any named type.
	 * 
	 * @return the type
	 */
	public String getType() {
		if (typeReference != null) {
			return typeReference.getName();
		}
		
		return type;
	}

	/**
	 * Sets the type of the attribute.
	 * 
	 * @param type the type
	 */
	public void setType(String type) {
		this.type = type;
		// The stored name replaces any resolved reference.
		this.typeReference = null;
		
		if (type != null) {
			// A trailing "[]" is stripped into the array flag, for example "Foo[]" gives type
			// "Foo" with typeArray true.
			int idx = type.lastIndexOf("[]");
			if (idx != -1) {
				setTypeArray(true);
				this.type = type.substring(0, idx);
			}
			else {
				setTypeArray(false);
			}

			// The blob flag is recomputed from the unstripped argument, so "blob[]" gives blob
			// false.
			setBlob(type.equals("blob"));
		}
		else {
			setTypeArray(false);
			setBlob(false);
		}
	}

	/**
	 * Sets the type of the attribute.
	 * 
	 * @param type the type
	 * @param typeArray <CODE>true</CODE> if the attribute can hold several elements; otherwise, <CODE>false</CODE>
	 */
	public void setType(String type, boolean typeArray) {
		// The name is stored as given. Unlike setType(String), no "[]" parsing is done here.
		this.type = type;
		this.typeArray = typeArray;
		this.typeReference = null;
		
		if (type != null) {
			setBlob(type.equals("blob"));
		}
		else {
			setBlob(false);
		}
	}

	/**
	 * Returns an indication that the attribute can contain several elements of the given type.
	 * 
	 * @return <CODE>true</CODE> if the attribute can contain several elements; otherwise, <CODE>false</CODE>
	 */
	public boolean isTypeArray() {
		return typeArray;
	}

	/**
	 * Sets an indication that the attribute can contain several elements of the given type.
	 * 
	 * @param typeArray <CODE>true</CODE> if the attribute can contain several elements; otherwise, <CODE>false</CODE>
	 */
	public void setTypeArray(boolean typeArray) {
		this.typeArray = typeArray;
	}

	/**
	 * Returns the reference to the class representing the relationship type.
	 * 
	 * @return the class representing the relationship type
	 */
	public MxiExtClass getRelationshipTypeReference() {
		return relationshipTypeReference;
	}

	/**
	 * Sets the reference to the class representing the relationship type.
	 * 
	 * @param relationshipTypeReference the class representing the relationship type
	 */
	public void setRelationshipTypeReference(MxiExtClass relationshipTypeReference) {
		this.relationshipTypeReference = relationshipTypeReference;
	}


	/**
	 * Returns the reference to the class representing the type of the attribute.
	 * 
	 * @return the class representing the type of the attribute.
	 */
	public MxiExtClass getTypeReference() {
		return typeReference;
	}

	/**
	 * Sets the reference to the class representing the type of the attribute.
	 * 
	 * @param typeReference the class representing the type of the attribute.
	 */
	public void setTypeReference(MxiExtClass typeReference) {
		this.typeReference = typeReference;
	}
	
	/**
	 * Returns a text representation of the attribute.
	 * 
	 * @return a text representation of the attribute
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		
		sb.append("    attribute");
		sb.append(" name=");
		sb.append(getName());
		sb.append(" type=");
		sb.append(getType());
		sb.append(" display-string=");
		sb.append(getDisplayString());
		sb.append(" table=");
		sb.append(getTable());
		sb.append(" column=");
		sb.append(getColumn());
		sb.append(" qualifier=");
		sb.append(getQualifier());
		sb.append(" relationshipType=");
		sb.append(getRelationshipType());
		sb.append(" relationshipDir=");
		sb.append(getRelationshipDirection());
		sb.append(" blob=");
		sb.append(isBlob());
		sb.append(" contained=");
		sb.append(isContained());
		sb.append(" containedParent=");
		sb.append(isContainedParent());
		sb.append("\n");
		
		return sb.toString();
	}
}
