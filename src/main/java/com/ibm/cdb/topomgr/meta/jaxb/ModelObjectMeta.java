/*
 * Top of the metadata tree: the list of every class description.
 */
package com.ibm.cdb.topomgr.meta.jaxb;

import java.util.List;

public interface ModelObjectMeta {

    public List<ObjClass> getObjClasses();

}
