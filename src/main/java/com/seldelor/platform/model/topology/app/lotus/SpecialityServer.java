/*
 * A function element that carries only a boxed Integer type, and HTTPFilterSpecialtyServer extends
 * it.
 */
package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.simple.SFunction;

public interface SpecialityServer extends SFunction {

  Integer getType() throws AttributeNotSetException;
  boolean hasType();
}
