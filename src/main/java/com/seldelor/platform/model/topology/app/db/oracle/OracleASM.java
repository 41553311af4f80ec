/*
 * Declares a persisted cluster record that links one node to its OracleRAC, to the
 * OracleASMDiskGroup entries it serves and to the OracleDatabase entries that use it. Each
 * attribute comes as a get, set and has trio, and each getter is declared to throw
 * AttributeNotSetException, so callers can test the has method first.
 */
package com.seldelor.platform.model.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServerCluster;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.AppServerCluster
 * @collation.key 0="rac,-node,name" 1="-rac,node,name"
 */
public interface OracleASM extends AppServerCluster {

  /**
   * OracleASMDiskGroup points back here through its own getAsm, and the two sides are set through
   * separate setters.
   */
  OracleASMDiskGroup[] getDiskGroups() throws AttributeNotSetException;
  void setDiskGroups(OracleASMDiskGroup[] diskGroups);
  boolean hasDiskGroups();

  String getNode() throws AttributeNotSetException;
  void setNode(String node);
  boolean hasNode();

  OracleDatabase[] getOracleDatabases() throws AttributeNotSetException;
  void setOracleDatabases(OracleDatabase[] oracleDatabases);
  boolean hasOracleDatabases();

  /**
   * Both key entries in the class comment use rac, node and name, so these three attributes feed
   * the keys.
   */
  OracleRAC getRac() throws AttributeNotSetException;
  void setRac(OracleRAC rac);
  boolean hasRac();
}
