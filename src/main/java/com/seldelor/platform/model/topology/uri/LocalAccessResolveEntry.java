/*
 * An AccessResolveEntry that also holds an optional object string, read-only here.
 */
package com.seldelor.platform.model.topology.uri;

import com.seldelor.platform.model.AttributeNotSetException;

public interface LocalAccessResolveEntry extends AccessResolveEntry {

  String getObject() throws AttributeNotSetException;
  boolean hasObject();
}
