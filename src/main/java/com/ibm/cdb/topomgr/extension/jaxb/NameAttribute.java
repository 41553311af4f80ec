/*
 * One attribute of a naming rule, plus a not-set flag.
 */
package com.ibm.cdb.topomgr.extension.jaxb;

public interface NameAttribute 
{
	public String getName();

	public void setName( String value );

	public boolean isNotSet();

	public void setNotSet( boolean value );
}
