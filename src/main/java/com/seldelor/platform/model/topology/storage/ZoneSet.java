/*
 * A Collection whose content is an array of Zone objects, readable and testable only through
 * getZones and hasZones.
 */
package com.seldelor.platform.model.topology.storage;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.Collection;

public interface ZoneSet extends Collection {

  Zone[] getZones() throws AttributeNotSetException;
  boolean hasZones();
}
