/*
 * Adds DB2 descriptive attributes to DatabaseServer as get, set and has triples, among them
 * product and level identifiers, node name, comment, type, protocol settings and port. Db2Instance
 * builds on these.
 */
package com.seldelor.platform.model.topology.app.db.db2;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.DatabaseServer;

public interface Db2Server extends DatabaseServer {

  String getComment() throws AttributeNotSetException;
  void setComment(String comment);
  boolean hasComment();

  String getLevelId() throws AttributeNotSetException;
  void setLevelId(String levelId);
  boolean hasLevelId();

  String getNodeName() throws AttributeNotSetException;
  void setNodeName(String nodeName);
  boolean hasNodeName();

  /**
   * The port is a primitive int, so it can never come back as null; absence shows only through
   * hasPort or the declared exception.
   */
  int getPort() throws AttributeNotSetException;
  void setPort(int port);
  boolean hasPort();

  String getProductId() throws AttributeNotSetException;
  void setProductId(String productId);
  boolean hasProductId();

  String getProtocol() throws AttributeNotSetException;
  void setProtocol(String protocol);
  boolean hasProtocol();

  String getProtocolParams() throws AttributeNotSetException;
  void setProtocolParams(String protocolParams);
  boolean hasProtocolParams();

  String getPTF() throws AttributeNotSetException;
  void setPTF(String ptf);
  boolean hasPTF();

  String getType() throws AttributeNotSetException;
  void setType(String type);
  boolean hasType();
}
