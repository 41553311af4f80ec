/*
 * Base type for anything placed in a Zone, exposing only a name that may be unset; ZoneAlias and
 * StorageSubSystemZoneMember extend it.
 */
package com.seldelor.platform.model.topology.storage;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface ZoneMember extends ManagedElement {

  String getName() throws AttributeNotSetException;
  boolean hasName();
}
