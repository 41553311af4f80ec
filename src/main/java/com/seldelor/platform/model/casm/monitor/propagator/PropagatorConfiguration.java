/*
 * Base for propagator configurations: a read-only category, level and class name, plus two boolean
 * getters for container and dependent propagation.
 */
package com.seldelor.platform.model.casm.monitor.propagator;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.casm.monitor.MonitorConfiguration;

public interface PropagatorConfiguration extends MonitorConfiguration {

  int getCategory() throws AttributeNotSetException;
  boolean hasCategory();

  /**
   * These two are typed boolean, so hasContainerPropagation and hasDependentPropagation are the
   * only way to tell a false value from an unset one.
   */
  boolean getContainerPropagation() throws AttributeNotSetException;
  boolean hasContainerPropagation();

  boolean getDependentPropagation() throws AttributeNotSetException;
  boolean hasDependentPropagation();

  int getLevel() throws AttributeNotSetException;
  boolean hasLevel();

  String getPropagatorClassName() throws AttributeNotSetException;
  boolean hasPropagatorClassName();
}
