/*
 * A directive made of a name and a string value, with references to its owning WebContainer and to
 * a WebModule. The container's own array is set through WebContainer.setDirectives, so that array
 * and this parent link are set by separate calls.
 */
package com.seldelor.platform.model.topology.app.web;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="name"
 */
public interface WebServerConfigDirective extends ManagedSystemElement {

  WebModule getModule() throws AttributeNotSetException;
  void setModule(WebModule module);
  boolean hasModule();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  WebContainer getParent() throws AttributeNotSetException;
  void setParent(WebContainer parent);
  boolean hasParent();

  String getValue() throws AttributeNotSetException;
  void setValue(String value);
  boolean hasValue();
}
