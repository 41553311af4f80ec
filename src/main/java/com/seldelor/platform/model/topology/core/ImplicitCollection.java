/*
 * A collection that also carries a definition string, which can be read, set and tested for
 * presence.
 */
package com.seldelor.platform.model.topology.core;

import com.seldelor.platform.model.AttributeNotSetException;

public interface ImplicitCollection extends Collection {

  String getDefinition() throws AttributeNotSetException;
  void setDefinition(String definition);
  boolean hasDefinition();
}
