/*
 * Read-only metadata record with an int mode, a name and an array of OracleSchemaProps, each read
 * through its has-check and then its getter.
 */
package com.seldelor.platform.model.discovery.agent;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface OracleMetadata extends ModelObject {

  int getMode() throws AttributeNotSetException;
  boolean hasMode();

  String getName() throws AttributeNotSetException;
  boolean hasName();

  OracleSchemaProps[] getSchemaObjects() throws AttributeNotSetException;
  boolean hasSchemaObjects();
}
