/*
 * A managed element pairing a URIAccessor with a URIAccessPoint. Both links are read-only here and
 * may be unset, so check the has method first.
 */
package com.seldelor.platform.model.topology.uri;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface AccessResolveEntry extends ManagedElement {

  URIAccessor getAccessor() throws AttributeNotSetException;
  boolean hasAccessor();

  URIAccessPoint getAccessPoint() throws AttributeNotSetException;
  boolean hasAccessPoint();
}
