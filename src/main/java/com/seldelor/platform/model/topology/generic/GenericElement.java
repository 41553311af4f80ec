/*
 * A ModelObject whose added attribute is a genericType String, with a getter and a has-method.
 */
package com.seldelor.platform.model.topology.generic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface GenericElement extends ModelObject {

  String getGenericType() throws AttributeNotSetException;
  boolean hasGenericType();
}
