/*
 * Lists the attribute names that one display-name rule uses, as strings.
 */
package com.ibm.cdb.topomgr.extension.jaxb;

import java.util.List;

public interface DisplayNameRule 
{
	public List<String> getAttributes();
}
