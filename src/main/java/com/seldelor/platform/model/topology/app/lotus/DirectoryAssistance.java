/*
 * Describes one directory-assistance entry as a managed element, with the domain name and type as
 * strings, flags as primitive ints, and a naming context and a replicas record reached as nested
 * objects, each getter declaring AttributeNotSetException and paired with a has-method.
 */
package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface DirectoryAssistance extends ManagedElement {

  String getDomainName() throws AttributeNotSetException;
  boolean hasDomainName();

  String getDomainType() throws AttributeNotSetException;
  boolean hasDomainType();

  int getEnabled() throws AttributeNotSetException;
  boolean hasEnabled();

  int getGroupAuthorization() throws AttributeNotSetException;
  boolean hasGroupAuthorization();

  int getMakeThisDomainAvailableTo() throws AttributeNotSetException;
  boolean hasMakeThisDomainAvailableTo();

  DominoNamingContext getNamingContext1() throws AttributeNotSetException;
  boolean hasNamingContext1();

  DominoReplicas getReplicas() throws AttributeNotSetException;
  boolean hasReplicas();
}
