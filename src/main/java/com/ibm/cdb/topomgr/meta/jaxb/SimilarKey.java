/*
 * Same shape as a key: a list of name/attribute entries.
 */
package com.ibm.cdb.topomgr.meta.jaxb;

import java.util.List;

public interface SimilarKey {
    List<NameAttributeType> getKeyattributes();

}
