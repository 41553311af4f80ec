package com.seldelor.platform.os;

import java.util.List;

/**
 * One entry of a hardware registry: its key (class), name, properties, parent and children.
 */
public interface OsRegistryEntry {

	public boolean matches(String matchingKey);

	public OsRegistryEntry getParent();

	/** The child entries, as OsRegistryEntry objects */
	public List getChilds();

	public String getKey();

	public String getName();

	public String getValue(String valueName);
}
