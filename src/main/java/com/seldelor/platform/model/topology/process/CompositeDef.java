/*
 * Read-only composite definition holding a name, a root class, a template string, an array of
 * attribute definitions and an array of member CompositeDefs, so definitions can nest recursively.
 * Getters declare AttributeNotSetException, so check the has-test first.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface CompositeDef extends ManagedElement {

  CompositeAttributeDef[] getAttributeDefs() throws AttributeNotSetException;
  boolean hasAttributeDefs();

  String getCompositeName() throws AttributeNotSetException;
  boolean hasCompositeName();

  CompositeDef[] getMemberTypes() throws AttributeNotSetException;
  boolean hasMemberTypes();

  String getRootClass() throws AttributeNotSetException;
  boolean hasRootClass();

  String getTemplate() throws AttributeNotSetException;
  boolean hasTemplate();
}
