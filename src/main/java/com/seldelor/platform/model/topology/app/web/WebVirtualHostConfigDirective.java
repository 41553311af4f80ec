/*
 * The virtual-host counterpart of WebServerConfigDirective: a name and string value with a
 * WebModule reference, owned by a WebVirtualHost. The host holds its own array through
 * WebVirtualHost.setDirectives, so that array and this parent link are set by separate calls.
 */
package com.seldelor.platform.model.topology.app.web;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="name"
 */
public interface WebVirtualHostConfigDirective extends ManagedSystemElement {

  WebModule getModule() throws AttributeNotSetException;
  void setModule(WebModule module);
  boolean hasModule();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  WebVirtualHost getParent() throws AttributeNotSetException;
  void setParent(WebVirtualHost parent);
  boolean hasParent();

  String getValue() throws AttributeNotSetException;
  void setValue(String value);
  boolean hasValue();
}
