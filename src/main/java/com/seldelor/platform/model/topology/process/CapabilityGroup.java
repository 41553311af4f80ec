/*
 * Capability that also exposes a read-only array of member capabilities, with no setter declared
 * for it.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;

public interface CapabilityGroup extends Capability {

  Capability[] getMembers() throws AttributeNotSetException;
  boolean hasMembers();
}
