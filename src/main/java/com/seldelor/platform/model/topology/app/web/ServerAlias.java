/*
 * Describes a persisted alias name attached to a WebVirtualHost parent; the collation key is the
 * alias alone, so the parent reference is not part of it.
 */
package com.seldelor.platform.model.topology.app.web;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="alias"
 */
public interface ServerAlias extends ManagedSystemElement {

  String getAlias() throws AttributeNotSetException;
  void setAlias(String alias);
  boolean hasAlias();

  WebVirtualHost getParent() throws AttributeNotSetException;
  void setParent(WebVirtualHost parent);
  boolean hasParent();
}
