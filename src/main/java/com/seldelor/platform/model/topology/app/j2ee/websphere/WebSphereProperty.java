/*
 * Named custom property of a WebSphereServer that holds a string value, a required flag and a
 * validation expression. The server lists these through getCustomProperties, and each one points
 * back through getParent. The collation.key tag lists name as key 0.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="name"
 */
public interface WebSphereProperty extends ManagedSystemElement {

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  WebSphereServer getParent() throws AttributeNotSetException;
  void setParent(WebSphereServer parent);
  boolean hasParent();

  boolean getRequired() throws AttributeNotSetException;
  void setRequired(boolean required);
  boolean hasRequired();

  String getValidationExpression() throws AttributeNotSetException;
  void setValidationExpression(String validationExpression);
  boolean hasValidationExpression();

  String getValue() throws AttributeNotSetException;
  void setValue(String value);
  boolean hasValue();
}
