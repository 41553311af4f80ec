/*
 * Describes the JVM settings of a WebSphere process: class paths, debug and profiling flags, heap
 * sizes and verbose modes. Each attribute has a getter that declares AttributeNotSetException, a
 * setter, and a has method that reports whether the attribute is set. The parent link points to
 * the owning WebSphereProcessDefinition, which holds these objects in its JVMSettings array.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="number"
 */
public interface WebSphereJVMSettings extends ManagedSystemElement {

  String getBootClasspath() throws AttributeNotSetException;
  void setBootClasspath(String bootClasspath);
  boolean hasBootClasspath();

  String getClasspath() throws AttributeNotSetException;
  void setClasspath(String classpath);
  boolean hasClasspath();

  String getDebugArgs() throws AttributeNotSetException;
  void setDebugArgs(String debugArgs);
  boolean hasDebugArgs();

  /**
   * Boolean and int getters cannot return null, so an unset value shows up only as
   * AttributeNotSetException or as false from the matching has method.
   */
  boolean getDebugMode() throws AttributeNotSetException;
  void setDebugMode(boolean debugMode);
  boolean hasDebugMode();

  boolean getDisableJIT() throws AttributeNotSetException;
  void setDisableJIT(boolean disableJIT);
  boolean hasDisableJIT();

  String getExecutableJarFileName() throws AttributeNotSetException;
  void setExecutableJarFileName(String executableJarFileName);
  boolean hasExecutableJarFileName();

  String getGenericJvmArguments() throws AttributeNotSetException;
  void setGenericJvmArguments(String genericJvmArguments);
  boolean hasGenericJvmArguments();

  String getHprofArguments() throws AttributeNotSetException;
  void setHprofArguments(String hprofArguments);
  boolean hasHprofArguments();

  /**
   * Heap sizes are whole megabytes held as int, and the interface places no ordering between the
   * initial and maximum sizes.
   */
  int getInitialHeapSizeMB() throws AttributeNotSetException;
  void setInitialHeapSizeMB(int initialHeapSizeMB);
  boolean hasInitialHeapSizeMB();

  int getMaximumHeapSizeMB() throws AttributeNotSetException;
  void setMaximumHeapSizeMB(int maximumHeapSizeMB);
  boolean hasMaximumHeapSizeMB();

  /**
   * Number is the only attribute the collation.key tag lists as key 0.
   */
  int getNumber() throws AttributeNotSetException;
  void setNumber(int number);
  boolean hasNumber();

  String getOsName() throws AttributeNotSetException;
  void setOsName(String osName);
  boolean hasOsName();

  /**
   * Back reference to the owning process definition, whose getJVMSettings returns an array of
   * these objects.
   */
  WebSphereProcessDefinition getParent() throws AttributeNotSetException;
  void setParent(WebSphereProcessDefinition parent);
  boolean hasParent();

  boolean getRunHprof() throws AttributeNotSetException;
  void setRunHprof(boolean runHprof);
  boolean hasRunHprof();

  boolean getVerboseModeClass() throws AttributeNotSetException;
  void setVerboseModeClass(boolean verboseModeClass);
  boolean hasVerboseModeClass();

  boolean getVerboseModeGarbageCollection() throws AttributeNotSetException;
  void setVerboseModeGarbageCollection(boolean verboseModeGarbageCollection);
  boolean hasVerboseModeGarbageCollection();

  boolean getVerboseModeJNI() throws AttributeNotSetException;
  void setVerboseModeJNI(boolean verboseModeJNI);
  boolean hasVerboseModeJNI();
}
