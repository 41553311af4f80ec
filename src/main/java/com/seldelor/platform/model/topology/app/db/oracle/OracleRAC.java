/*
 * Declares a persisted cluster record that holds its home path, OCR location, vote disk path and
 * primary node. It links to an OracleASM and to the OracleDatabase entries running on it. The
 * class comment keys it by primaryNode, name and homePath together.
 */
package com.seldelor.platform.model.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServerCluster;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.AppServerCluster
 * @collation.key 0="primaryNode,name,homePath"
 */
public interface OracleRAC extends AppServerCluster {

  OracleASM getAsm() throws AttributeNotSetException;
  void setAsm(OracleASM asm);
  boolean hasAsm();

  String getHomePath() throws AttributeNotSetException;
  void setHomePath(String homePath);
  boolean hasHomePath();

  String getOCRLocation() throws AttributeNotSetException;
  void setOCRLocation(String ocrLocation);
  boolean hasOCRLocation();

  /**
   * primaryNode feeds the only key, together with name and homePath.
   */
  String getPrimaryNode() throws AttributeNotSetException;
  void setPrimaryNode(String primaryNode);
  boolean hasPrimaryNode();

  /**
   * The databases here point back through OracleDatabase.getCluster, which is set apart from this
   * array.
   */
  OracleDatabase[] getRacDatabases() throws AttributeNotSetException;
  void setRacDatabases(OracleDatabase[] racDatabases);
  boolean hasRacDatabases();

  String getVoteDiskPath() throws AttributeNotSetException;
  void setVoteDiskPath(String voteDiskPath);
  boolean hasVoteDiskPath();
}
