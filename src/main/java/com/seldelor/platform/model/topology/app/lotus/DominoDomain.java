/*
 * A logical group that holds a domain's name, a lower-case form of that name stored as its own
 * attribute, and arrays of its DominoConnection and DominoServer members.
 */
package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;

public interface DominoDomain extends SLogicalGroup {

  String getDomainName() throws AttributeNotSetException;
  boolean hasDomainName();

  String getDomainNameInLowerCase() throws AttributeNotSetException;
  boolean hasDomainNameInLowerCase();

  DominoConnection[] getDominoConnections() throws AttributeNotSetException;
  boolean hasDominoConnections();

  DominoServer[] getServers() throws AttributeNotSetException;
  boolean hasServers();
}
