/*
 * Gives access to a display name's list of attribute strings.
 */
package com.ibm.cdb.topomgr.meta.jaxb;

import java.util.List;

public interface DisplayName {
    List<String> getAttributes();
}
