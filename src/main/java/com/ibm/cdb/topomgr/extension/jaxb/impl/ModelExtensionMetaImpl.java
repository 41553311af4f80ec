package com.ibm.cdb.topomgr.extension.jaxb.impl;

import com.ibm.cdb.topomgr.extension.jaxb.ExtClass;
import com.ibm.cdb.topomgr.extension.jaxb.ModelExtensionMeta;

import java.math.BigInteger;
import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "ModelExtensionMeta", propOrder = { "classes" } )
@XmlRootElement( name = "model-extension-meta" )
public class ModelExtensionMetaImpl 
	implements ModelExtensionMeta 
{
	// At least one class element is required by the schema. Items are built as ExtClassImpl.
	@XmlElement( required = true, type = ExtClassImpl.class )
	protected List<ExtClass> classes = new Vector<ExtClass>();
	// BigInteger matches an unbounded XML integer; it stays null until it is set or read from the
	// XML.
	@XmlAttribute( name = "version", required = true )
	protected BigInteger version;

	/**
	 * Gets the value of the classes property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the classes property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getClasses().add( newItem );
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link ExtClass }
	 * 
	 * 
	 */
	@Override
	public List<ExtClass> getClasses() 
	{
		// Ensures a non-null live list even if the field was cleared.
		if( this.classes == null ) 
		{
			this.classes = new Vector<ExtClass>();
		}
		return this.classes;
	}

	/**
	 * Gets the value of the version property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	@Override
	public BigInteger getVersion() 
	{
		// May be null on an object built by hand before setVersion is called.
		return version;
	}

	/**
	 * Sets the value of the version property.
	 * 
	 * @param value allowed object is {@link BigInteger }
	 * 
	 */
	@Override
	public void setVersion( BigInteger value ) 
	{
		this.version = value;
	}

}
