package com.ibm.cdb.topomgr;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation meaning the returned object is not to be stored. Put this on any method returning a ModelObject
 * or a collection of ModelObjects.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface DoNotStore
{
    // this annotation is just a marker
}
