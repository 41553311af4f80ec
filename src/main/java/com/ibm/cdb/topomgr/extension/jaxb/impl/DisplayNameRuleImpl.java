package com.ibm.cdb.topomgr.extension.jaxb.impl;

import com.ibm.cdb.topomgr.extension.jaxb.DisplayNameRule;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound by field; the list is filled in by JAXB without going through the getter.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "DisplayNameRule", propOrder = { "attributes" } )
public class DisplayNameRuleImpl 
	implements DisplayNameRule 
{
	// Starts as an empty Vector so callers get a list before unmarshalling. Each item is a plain
	// string element.
	@XmlElement( required = true )
	protected List<String> attributes = new Vector<String>();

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
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	@Override
	public List<String> getAttributes() 
	{
		// Guards against a null field, for instance one left by JAXB or a subclass, so the getter
		// never returns null.
		if( this.attributes == null ) 
		{
			this.attributes = new Vector<String>();
		}
		return this.attributes;
	}

}
