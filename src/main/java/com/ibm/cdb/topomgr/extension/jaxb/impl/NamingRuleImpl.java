package com.ibm.cdb.topomgr.extension.jaxb.impl;

import com.ibm.cdb.topomgr.extension.jaxb.NameAttribute;
import com.ibm.cdb.topomgr.extension.jaxb.NamingRule;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds the ordered attributes that form a naming rule.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "NamingRule", propOrder = { "attributes" } )
public class NamingRuleImpl 
	implements NamingRule 
{
	// Required, and each entry is built as NameAttributeImpl so JAXB can fill the interface-typed
	// list.
	@XmlElement( required = true, type = NameAttributeImpl.class )
	protected List<NameAttribute> attributes = new Vector<NameAttribute>();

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
	 * Objects of the following type(s) are allowed in the list {@link NameAttribute }
	 * 
	 * 
	 */
	@Override
	public List<NameAttribute> getAttributes() 
	{
		// Null guard; the Vector returned is the stored list, and edits change the rule.
		if( this.attributes == null ) 
		{
			this.attributes = new Vector<NameAttribute>();
		}
		return this.attributes;
	}

}
