package com.ibm.cdb.topomgr.extension.jaxb.impl;

import com.ibm.cdb.topomgr.extension.jaxb.Attribute;
import com.ibm.cdb.topomgr.extension.jaxb.DisplayNameRule;
import com.ibm.cdb.topomgr.extension.jaxb.ExtClass;
import com.ibm.cdb.topomgr.extension.jaxb.NamingRule;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the child element order on marshalling: naming rules, then display name rules,
 * then attributes.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "ExtClass", propOrder = { "namingRules", "displayNameRules", "attributes" } )
public class ExtClassImpl 
	implements ExtClass 
{
	// The type element tells JAXB which concrete class to build for the interface-typed list;
	// without it JAXB cannot create the elements.
	@XmlElement( type = NamingRuleImpl.class )
	protected List<NamingRule> namingRules = new Vector<NamingRule>();
	// Same reason: the element type must be the concrete DisplayNameRuleImpl.
	@XmlElement( type = DisplayNameRuleImpl.class )
	protected List<DisplayNameRule> displayNameRules = new Vector<DisplayNameRule>();
	// Each child becomes an AttributeImpl when unmarshalled.
	@XmlElement( type = AttributeImpl.class )
	protected List<Attribute> attributes = new Vector<Attribute>();
	// Name is the only required attribute of a class entry.
	@XmlAttribute( name = "name", required = true )
	protected String name;
	@XmlAttribute( name = "base-class" )
	protected String baseClass;
	// Primitive, so a missing top-level attribute reads as false.
	@XmlAttribute( name = "top-level" )
	protected boolean topLevel;
	@XmlAttribute( name = "display-string" )
	protected String displayString;
	@XmlAttribute( name = "table" )
	protected String table;

	/**
	 * Gets the value of the namingRules property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the namingRules property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getNamingRules().add( newItem );
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link NamingRule }
	 * 
	 * 
	 */
	@Override
	public List<NamingRule> getNamingRules() 
	{
		// Lazy creation keeps the getter from ever returning null. Callers change this same list
		// in place.
		if( this.namingRules == null ) 
		{
			this.namingRules = new Vector<NamingRule>();
		}
		return this.namingRules;
	}

	/**
	 * Gets the value of the displayNameRules property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the displayNameRules property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDisplayNameRules().add( newItem );
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link DisplayNameRule }
	 * 
	 * 
	 */
	@Override
	public List<DisplayNameRule> getDisplayNameRules() 
	{
		// Same null guard as getNamingRules.
		if( this.displayNameRules == null ) 
		{
			this.displayNameRules = new Vector<DisplayNameRule>();
		}
		return this.displayNameRules;
	}

	/**
	 * Gets the value of the attributes property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the attributes property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAttributes().add( newItem );
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Attribute }
	 * 
	 * 
	 */
	@Override
	public List<Attribute> getAttributes() 
	{
		// Same null guard; the returned Vector is the stored list itself, not a copy.
		if( this.attributes == null ) 
		{
			this.attributes = new Vector<Attribute>();
		}
		return this.attributes;
	}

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
	 * Gets the value of the baseClass property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	@Override
	public String getBaseClass() 
	{
		return baseClass;
	}

	/**
	 * Sets the value of the baseClass property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	@Override
	public void setBaseClass( String value ) 
	{
		this.baseClass = value;
	}

	/**
	 * Gets the value of the topLevel property.
	 * 
	 */
	@Override
	public boolean isTopLevel() 
	{
		return topLevel;
	}

	/**
	 * Sets the value of the topLevel property.
	 * 
	 */
	@Override
	public void setTopLevel( boolean value ) 
	{
		this.topLevel = value;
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

}
