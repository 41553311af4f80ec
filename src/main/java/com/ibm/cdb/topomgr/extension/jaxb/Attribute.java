/*
 * Describes one attribute of an extension class: its name, display text, table and column, three
 * flags, and a relationship type and direction, all bound to XML attributes by AttributeImpl.
 */
package com.ibm.cdb.topomgr.extension.jaxb;

public interface Attribute 
{
	public String getName();

	public void setName( String value );

	public String getDisplayString();

	public void setDisplayString( String value );

	public String getQualifier();

	public void setQualifier( String value );

	public boolean isContained();

	public void setContained( boolean value );

	public boolean isContainedParent();

	public void setContainedParent( boolean value );

	public boolean isBlob();

	public void setBlob( boolean value );

	public String getType();

	public void setType( String value );

	public String getTable();

	public void setTable( String value );

	public String getColumn();

	public void setColumn( String value );

	public String getRelationshipType();

	public void setRelationshipType( String value );

	/**
	 * AttributeImpl returns "source" when this value is null, so an unset direction reads as
	 * source.
	 */
	public String getRelationshipDirection();

	public void setRelationshipDirection( String value );
}
