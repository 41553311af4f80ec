/*
 * Describes one extension class: name, base class, table, display text, and live lists of naming
 * rules, display-name rules and attributes.
 */
package com.ibm.cdb.topomgr.extension.jaxb;

import java.util.List;

public interface ExtClass 
{
	public List<NamingRule> getNamingRules();

	public List<DisplayNameRule> getDisplayNameRules();

	public List<Attribute> getAttributes();

	public String getName();

	public void setName( String value );

	public String getBaseClass();

	public void setBaseClass( String value );

	/**
	 * A missing top-level attribute reads as false.
	 */
	public boolean isTopLevel();

	public void setTopLevel( boolean value );

	public String getDisplayString();

	public void setDisplayString( String value );

	public String getTable();

	public void setTable( String value );
}
