/*
 * Lists the name/attribute entries that together make up one key.
 */
package com.ibm.cdb.topomgr.meta.jaxb;

import java.util.List;

public interface Key {
    List<NameAttributeType> getKeyattributes();

}
