/*
 * Stores one property of a resource as a read-write name, type and value, with a required flag and
 * the owning resource as parent. The javadoc keys it by name alone.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="name"
 */
public interface WebSphereJ2EEResourceProperty extends ManagedSystemElement {

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  WebSphereJ2EEResource getParent() throws AttributeNotSetException;
  void setParent(WebSphereJ2EEResource parent);
  boolean hasParent();

  boolean getRequired() throws AttributeNotSetException;
  void setRequired(boolean required);
  boolean hasRequired();

  String getType() throws AttributeNotSetException;
  void setType(String type);
  boolean hasType();

  /**
   * The value is a String whatever getType says, so callers convert it themselves.
   */
  String getValue() throws AttributeNotSetException;
  void setValue(String value);
  boolean hasValue();
}
