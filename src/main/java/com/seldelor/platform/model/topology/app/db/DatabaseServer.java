/*
 * Models a database server as an application server adding one attribute, home, held as a String
 * with the usual getter, setter and has check.
 */
package com.seldelor.platform.model.topology.app.db;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.AppServer
 */
public interface DatabaseServer extends AppServer {

  String getHome() throws AttributeNotSetException;
  void setHome(String home);
  boolean hasHome();
}
