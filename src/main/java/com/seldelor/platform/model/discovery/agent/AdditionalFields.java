/*
 * Read-only holder of four strings: a database name, a document name, a view name and a fields
 * string, each paired with a has-check and with no setter.
 */
package com.seldelor.platform.model.discovery.agent;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface AdditionalFields extends ModelObject {

  String getDatabaseName() throws AttributeNotSetException;
  boolean hasDatabaseName();

  String getDocumentName() throws AttributeNotSetException;
  boolean hasDocumentName();

  String getFields() throws AttributeNotSetException;
  boolean hasFields();

  String getViewName() throws AttributeNotSetException;
  boolean hasViewName();
}
