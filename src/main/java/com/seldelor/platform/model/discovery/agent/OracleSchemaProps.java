/*
 * Read-only holder of one property string with its has-check; OracleMetadata returns these as
 * array elements.
 */
package com.seldelor.platform.model.discovery.agent;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface OracleSchemaProps extends ModelObject {

  String getProperty() throws AttributeNotSetException;
  boolean hasProperty();
}
