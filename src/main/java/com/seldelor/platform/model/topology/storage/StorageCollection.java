/*
 * Read-only Collection subtype that exposes an array of Capability objects through a getter and
 * its has test.
 */
package com.seldelor.platform.model.topology.storage;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.Collection;
import com.seldelor.platform.model.topology.process.Capability;

public interface StorageCollection extends Collection {

  Capability[] getCapabilities() throws AttributeNotSetException;
  boolean hasCapabilities();
}
