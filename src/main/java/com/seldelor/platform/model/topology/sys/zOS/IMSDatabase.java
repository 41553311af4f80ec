/*
 * Extends Database with a read-only int IMS database type whose valid values are not defined here.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.Database;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SDeployableComponent
 * @collation.key 0="name"
 */
public interface IMSDatabase extends Database {

  int getIMSDatabaseType() throws AttributeNotSetException;
  boolean hasIMSDatabaseType();
}
