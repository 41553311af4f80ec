/*
 * Extends the ObjectClass metadata contract with one more attribute, an array of valid Association
 * records.
 */
package com.seldelor.platform.model.topology.meta;

import com.seldelor.platform.model.AttributeNotSetException;

public interface RelationshipType extends ObjectClass {

  Association[] getValidAssociations() throws AttributeNotSetException;
  void setValidAssociations(Association[] validAssociations);
  boolean hasValidAssociations();
}
