/*
 * Read-only wrapper for a single entry string and its has-check.
 */
package com.seldelor.platform.model.discovery.agent;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface ClassPathEntry extends ModelObject {

  String getEntry() throws AttributeNotSetException;
  boolean hasEntry();
}
