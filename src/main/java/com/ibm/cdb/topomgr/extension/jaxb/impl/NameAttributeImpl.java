package com.ibm.cdb.topomgr.extension.jaxb.impl;

import com.ibm.cdb.topomgr.extension.jaxb.NameAttribute;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound by field; the accessors are not used by JAXB.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "NameAttribute" )
public class NameAttributeImpl 
	implements NameAttribute 
{
	@XmlAttribute( name = "name", required = true )
	protected String name;
	/**
	 * Primitive, so a missing not-set attribute reads as false.
	 */
	@XmlAttribute( name = "not-set" )
	protected boolean notSet;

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
	 * Gets the value of the notSet property.
	 * 
	 */
	@Override
	public boolean isNotSet() 
	{
		return notSet;
	}

	/**
	 * Sets the value of the notSet property.
	 * 
	 */
	@Override
	public void setNotSet( boolean value ) 
	{
		this.notSet = value;
	}

}
