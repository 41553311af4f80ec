/*
 * Persisted interface element keyed by interface name with namespace, holding defining documents,
 * an array of operations and a flag marking it external, each with getter, setter and has-test.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="interfaceName,namespace"
 */
public interface Interface extends ManagedSystemElement {

  Document[] getDefiningDocs() throws AttributeNotSetException;
  void setDefiningDocs(Document[] definingDocs);
  boolean hasDefiningDocs();

  /**
   * external is a primitive boolean, so false and unset look alike unless hasExternal is checked
   * first.
   */
  boolean getExternal() throws AttributeNotSetException;
  void setExternal(boolean external);
  boolean hasExternal();

  String getInterfaceName() throws AttributeNotSetException;
  void setInterfaceName(String interfaceName);
  boolean hasInterfaceName();

  String getNamespace() throws AttributeNotSetException;
  void setNamespace(String namespace);
  boolean hasNamespace();

  Operation[] getOperations() throws AttributeNotSetException;
  void setOperations(Operation[] operations);
  boolean hasOperations();
}
