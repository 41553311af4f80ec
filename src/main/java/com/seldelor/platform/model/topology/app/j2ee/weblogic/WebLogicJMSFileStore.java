/*
 * Adds a directory string to WebLogicJMSStore, so a file store carries a name, a parent server and
 * a directory, each through a get, set and has trio.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSStore
 */
public interface WebLogicJMSFileStore extends WebLogicJMSStore {

  String getDirectory() throws AttributeNotSetException;
  void setDirectory(String directory);
  boolean hasDirectory();
}
