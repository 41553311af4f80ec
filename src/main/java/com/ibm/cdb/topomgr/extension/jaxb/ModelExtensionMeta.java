/*
 * Root element of the extension model: a version plus the live list of classes.
 */
package com.ibm.cdb.topomgr.extension.jaxb;

import java.math.BigInteger;
import java.util.List;

public interface ModelExtensionMeta 
{
	public List<ExtClass> getClasses();
	
	public BigInteger getVersion();

	public void setVersion( BigInteger value );
}
