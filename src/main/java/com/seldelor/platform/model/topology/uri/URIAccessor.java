/*
 * Describes an accessor by the same URI parts as URIAccessPoint: scheme, user name, host, port,
 * path, query, fragment, context, object and whole URI, with a parent AccessResolveEntry. The two
 * declare the same members but share no interface here beyond ManagedElement, so code handling
 * both must treat them separately. Each attribute is optional, and its getter throws
 * AttributeNotSetException when unset.
 */
package com.seldelor.platform.model.topology.uri;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface URIAccessor extends ManagedElement {

  String getContext() throws AttributeNotSetException;
  boolean hasContext();

  String getFragment() throws AttributeNotSetException;
  boolean hasFragment();

  String getHostName() throws AttributeNotSetException;
  boolean hasHostName();

  String getObject() throws AttributeNotSetException;
  boolean hasObject();

  AccessResolveEntry getParentEntry() throws AttributeNotSetException;
  boolean hasParentEntry();

  String getPath() throws AttributeNotSetException;
  boolean hasPath();

  Integer getPort() throws AttributeNotSetException;
  boolean hasPort();

  String getQuery() throws AttributeNotSetException;
  boolean hasQuery();

  String getScheme() throws AttributeNotSetException;
  boolean hasScheme();

  String getURI() throws AttributeNotSetException;
  boolean hasURI();

  String getUserName() throws AttributeNotSetException;
  boolean hasUserName();
}
