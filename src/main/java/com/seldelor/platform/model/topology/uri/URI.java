/*
 * A model object holding one optional URI string, read through hasURI then getURI.
 */
package com.seldelor.platform.model.topology.uri;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface URI extends ModelObject {

  String getURI() throws AttributeNotSetException;
  boolean hasURI();
}
