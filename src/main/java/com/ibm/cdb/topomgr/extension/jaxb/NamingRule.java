/*
 * A naming rule: the ordered, live list of name attributes it uses.
 */
package com.ibm.cdb.topomgr.extension.jaxb;

import java.util.List;

public interface NamingRule 
{
	public List<NameAttribute> getAttributes();
}
