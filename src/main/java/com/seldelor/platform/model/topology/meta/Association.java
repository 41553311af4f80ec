/*
 * Metadata for an association held by a RelationshipType parent, with source and target classes
 * named by Strings and a readOnly flag. Each attribute has a getter declared to throw
 * AttributeNotSetException, a setter and a has-method.
 */
package com.seldelor.platform.model.topology.meta;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface Association extends ModelObject {

  RelationshipType getParent() throws AttributeNotSetException;
  void setParent(RelationshipType parent);
  boolean hasParent();

  boolean getReadOnly() throws AttributeNotSetException;
  void setReadOnly(boolean readOnly);
  boolean hasReadOnly();

  String getSourceClass() throws AttributeNotSetException;
  void setSourceClass(String sourceClass);
  boolean hasSourceClass();

  String getTargetClass() throws AttributeNotSetException;
  void setTargetClass(String targetClass);
  boolean hasTargetClass();
}
