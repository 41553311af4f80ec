/*
 * Persisted application protocol identified only by its name, which is also the whole of key 0 in
 * the class comment.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="name"
 */
public interface AppProtocol extends ManagedSystemElement {

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();
}
