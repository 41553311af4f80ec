/*
 * Adds an SNA NAU name and a network ID, both strings, to ProtocolEndpoint, each with a getter, a
 * setter and a has check.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.net.ProtocolEndpoint
 */
public interface SNAProtocolEndpoint extends ProtocolEndpoint {

  String getNAUName() throws AttributeNotSetException;
  void setNAUName(String nauName);
  boolean hasNAUName();

  String getNetID() throws AttributeNotSetException;
  void setNetID(String netID);
  boolean hasNetID();
}
