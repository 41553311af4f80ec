/*
 * Read-only JVM settings: classpath and compiler strings, heap sizes, and two switches typed as
 * int rather than boolean. No setters are declared; heap sizes carry no unit here and min is not
 * checked against max.
 */
package com.seldelor.platform.model.topology.app.web.iplanet;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface IPlanetJVMSettings extends ManagedElement {

  int getClassGCEnabled() throws AttributeNotSetException;
  boolean hasClassGCEnabled();

  String getJavaClasspath() throws AttributeNotSetException;
  boolean hasJavaClasspath();

  String getJavaCompiler() throws AttributeNotSetException;
  boolean hasJavaCompiler();

  int getJSPDebugEnabled() throws AttributeNotSetException;
  boolean hasJSPDebugEnabled();

  int getMaxHeapSize() throws AttributeNotSetException;
  boolean hasMaxHeapSize();

  int getMinHeapSize() throws AttributeNotSetException;
  boolean hasMinHeapSize();
}
