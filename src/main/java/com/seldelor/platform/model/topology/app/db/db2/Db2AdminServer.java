/*
 * Models a Db2 admin server as a Db2Server whose parent is a Db2System; its base tag names
 * DatabaseServer.
 */
package com.seldelor.platform.model.topology.app.db.db2;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.db.DatabaseServer
 */
public interface Db2AdminServer extends Db2Server {

  Db2System getParent() throws AttributeNotSetException;
  void setParent(Db2System parent);
  boolean hasParent();
}
