/*
 * Adds Java runtime settings to a runtime process: class path, main class name, JVM version, heap
 * and stack sizes and two boolean flags. Each is a get, set and has trio with a checked
 * AttributeNotSetException on the getter.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.RuntimeProcess
 */
public interface JavaRuntimeProcess extends RuntimeProcess {

  String getClassPath() throws AttributeNotSetException;
  void setClassPath(String classPath);
  boolean hasClassPath();

  /**
   * The boolean getters cannot return null, so an unset flag is told apart from false only through
   * its has method or the declared exception.
   */
  boolean getHotSpotEnabled() throws AttributeNotSetException;
  void setHotSpotEnabled(boolean hotSpotEnabled);
  boolean hasHotSpotEnabled();

  boolean getIncrementalGCEnabled() throws AttributeNotSetException;
  void setIncrementalGCEnabled(boolean incrementalGCEnabled);
  boolean hasIncrementalGCEnabled();

  /**
   * Heap and stack sizes are int and cannot exceed 2,147,483,647 in whatever unit the caller
   * stores.
   */
  int getInitialHeapSize() throws AttributeNotSetException;
  void setInitialHeapSize(int initialHeapSize);
  boolean hasInitialHeapSize();

  String getJavaClassName() throws AttributeNotSetException;
  void setJavaClassName(String javaClassName);
  boolean hasJavaClassName();

  int getJVMVersion() throws AttributeNotSetException;
  void setJVMVersion(int jvmVersion);
  boolean hasJVMVersion();

  int getMaxHeapSize() throws AttributeNotSetException;
  void setMaxHeapSize(int maxHeapSize);
  boolean hasMaxHeapSize();

  int getStackSize() throws AttributeNotSetException;
  void setStackSize(int stackSize);
  boolean hasStackSize();
}
