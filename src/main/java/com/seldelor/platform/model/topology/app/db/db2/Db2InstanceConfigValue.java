/*
 * Holds one instance-level configuration entry as a string name and value, owned by the
 * Db2Instance from getParent. That instance can list such entries in its DBM configuration or its
 * profile registry; persisted and keyed by name.
 */
package com.seldelor.platform.model.topology.app.db.db2;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="name"
 */
public interface Db2InstanceConfigValue extends ManagedSystemElement {

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  Db2Instance getParent() throws AttributeNotSetException;
  void setParent(Db2Instance parent);
  boolean hasParent();

  String getValue() throws AttributeNotSetException;
  void setValue(String value);
  boolean hasValue();
}
