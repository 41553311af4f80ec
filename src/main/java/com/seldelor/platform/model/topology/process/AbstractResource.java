/*
 * Read-only view of a resource known to an external system: each attribute has a getter declaring
 * AttributeNotSetException and a has-test, and no setters are declared, so values come only from
 * the implementing object.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface AbstractResource extends ModelObject {

  String getAttributeXMLSet() throws AttributeNotSetException;
  boolean hasAttributeXMLSet();

  String getExternalIdentity() throws AttributeNotSetException;
  boolean hasExternalIdentity();

  String getExternalSystemName() throws AttributeNotSetException;
  boolean hasExternalSystemName();

  String getIdentityString() throws AttributeNotSetException;
  boolean hasIdentityString();

  String getInstanceTypeSuggestion() throws AttributeNotSetException;
  boolean hasInstanceTypeSuggestion();
}
