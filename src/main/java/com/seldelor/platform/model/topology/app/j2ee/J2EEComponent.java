/*
 * Named component inside a J2EEModule, with a read-write name and parent. Its collation key tag
 * names name and managedSystemName as strings, so renaming those accessors leaves the tag out of
 * step.
 */
package com.seldelor.platform.model.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="name" 1="managedSystemName"
 */
public interface J2EEComponent extends ManagedSystemElement {

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  J2EEModule getParent() throws AttributeNotSetException;
  void setParent(J2EEModule parent);
  boolean hasParent();
}
