/*
 * Template that adds one boolean flag, isMib; as a primitive, its unset state shows through
 * hasIsMib rather than through a false value.
 */
package com.seldelor.platform.model.discovery.template;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.discovery.template.Template
 */
public interface ComputerSystemTemplate extends Template {

  boolean getIsMib() throws AttributeNotSetException;
  void setIsMib(boolean isMib);
  boolean hasIsMib();
}
