package com.ibm.cdb.topomgr.extension.jaxb.impl;

import com.ibm.cdb.topomgr.extension.jaxb.Attribute;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound by field, so JAXB reads and writes the fields directly and skips these accessors; the
 * defaulting in getRelationshipDirection does not show up in marshalled output.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "Attribute" )
public class AttributeImpl 
	implements Attribute 
{
	/**
	 * Required by the schema; every other attribute here is optional.
	 */
	@XmlAttribute( name = "name", required = true )
	protected String name;
	@XmlAttribute( name = "display-string" )
	protected String displayString;
	@XmlAttribute( name = "qualifier" )
	protected String qualifier;
	/**
	 * The primitive booleans below read false when the XML attribute is missing, so "absent" and
	 * "false" cannot be told apart.
	 */
	@XmlAttribute( name = "contained" )
	protected boolean contained;
	@XmlAttribute( name = "contained-parent" )
	protected boolean containedParent;
	@XmlAttribute( name = "blob" )
	protected boolean blob;
	@XmlAttribute( name = "type" )
	protected String type;
	@XmlAttribute( name = "table" )
	protected String table;
	@XmlAttribute( name = "column" )
	protected String column;
	/**
	 * These two fields hold free strings; no set of allowed values is checked here.
	 */
	@XmlAttribute( name = "relationship-type" )
	protected String relationshipType;
	/**
	 * A null here means unset; the getter reports it as "source".
	 */
	@XmlAttribute( name = "relationship-direction" )
	protected String relationshipDirection;

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	@Override
	public String getName() 
	{
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	@Override
	public void setName( String value ) 
	{
		this.name = value;
	}

	/**
	 * Gets the value of the displayString property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	@Override
	public String getDisplayString() 
	{
		return displayString;
	}

	/**
	 * Sets the value of the displayString property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	@Override
	public void setDisplayString( String value ) 
	{
		this.displayString = value;
	}

	/**
	 * Gets the value of the qualifier property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	@Override
	public String getQualifier() 
	{
		return qualifier;
	}

	/**
	 * Sets the value of the qualifier property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	@Override
	public void setQualifier( String value ) 
	{
		this.qualifier = value;
	}

	/**
	 * Gets the value of the contained property.
	 * 
	 */
	@Override
	public boolean isContained() 
	{
		return contained;
	}

	/**
	 * Sets the value of the contained property.
	 * 
	 */
	@Override
	public void setContained( boolean value ) 
	{
		this.contained = value;
	}

	/**
	 * Gets the value of the containedParent property.
	 * 
	 */
	@Override
	public boolean isContainedParent() 
	{
		return containedParent;
	}

	/**
	 * Sets the value of the containedParent property.
	 * 
	 */
	@Override
	public void setContainedParent( boolean value ) 
	{
		this.containedParent = value;
	}

	/**
	 * Gets the value of the blob property.
	 * 
	 */
	@Override
	public boolean isBlob() 
	{
		return blob;
	}

	/**
	 * Sets the value of the blob property.
	 * 
	 */
	@Override
	public void setBlob( boolean value ) 
	{
		this.blob = value;
	}

	/**
	 * Gets the value of the type property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	@Override
	public String getType() 
	{
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	@Override
	public void setType( String value ) 
	{
		this.type = value;
	}

	/**
	 * Gets the value of the table property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	@Override
	public String getTable() 
	{
		return table;
	}

	/**
	 * Sets the value of the table property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	@Override
	public void setTable( String value ) 
	{
		this.table = value;
	}

	/**
	 * Gets the value of the column property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	@Override
	public String getColumn() 
	{
		return column;
	}

	/**
	 * Sets the value of the column property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	@Override
	public void setColumn( String value ) 
	{
		this.column = value;
	}

	/**
	 * Gets the value of the relationshipType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	@Override
	public String getRelationshipType() 
	{
		return relationshipType;
	}

	/**
	 * Sets the value of the relationshipType property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	@Override
	public void setRelationshipType( String value ) 
	{
		this.relationshipType = value;
	}

	/**
	 * Gets the value of the relationshipDirection property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	@Override
	public String getRelationshipDirection() 
	{
		// Defaulting happens on read only, so the field stays null and the attribute is still left
		// out when marshalled.
		if( relationshipDirection == null ) 
		{
			return "source";
		} 
		else 
		{
			return relationshipDirection;
		}
	}

	/**
	 * Sets the value of the relationshipDirection property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	@Override
	public void setRelationshipDirection( String value ) 
	{
		// Setting null brings back the "source" default on read.
		this.relationshipDirection = value;
	}

}
