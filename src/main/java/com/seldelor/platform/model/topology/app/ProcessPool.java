/*
 * Models a pool of runtime processes, owned by an AppServer, as a ManagedSystemElement keyed by
 * name. It stores how the processes are launched, the pool's sizing numbers and the
 * RuntimeProcesses listed for it. Every attribute has a getter declaring AttributeNotSetException,
 * a setter and a has-method.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

/**
 * @collation.persist true
 * @collation.key 0="name"
 */
public interface ProcessPool extends ManagedSystemElement {

  /**
   * cmdLine, CWD and env are single Strings, and env packs all of its content into one value in
   * whatever form the writer used.
   */
  String getCmdLine() throws AttributeNotSetException;
  void setCmdLine(String cmdLine);
  boolean hasCmdLine();

  String getCWD() throws AttributeNotSetException;
  void setCWD(String cwd);
  boolean hasCWD();

  /**
   * increment and decrement are plain ints; this interface only stores them and does no resizing.
   */
  int getDecrement() throws AttributeNotSetException;
  void setDecrement(int decrement);
  boolean hasDecrement();

  String getEnv() throws AttributeNotSetException;
  void setEnv(String env);
  boolean hasEnv();

  /**
   * executable is typed as the general DataFile rather than ExecutableFile, so any DataFile
   * subtype is accepted.
   */
  DataFile getExecutable() throws AttributeNotSetException;
  void setExecutable(DataFile executable);
  boolean hasExecutable();

  int getIncrement() throws AttributeNotSetException;
  void setIncrement(int increment);
  boolean hasIncrement();

  /**
   * initialSize, minSize, maxSize and size are independent ints. Nothing declared here keeps
   * minSize <= size <= maxSize or relates size to the length of the runtimeProcesses array.
   */
  int getInitialSize() throws AttributeNotSetException;
  void setInitialSize(int initialSize);
  boolean hasInitialSize();

  int getMaxSize() throws AttributeNotSetException;
  void setMaxSize(int maxSize);
  boolean hasMaxSize();

  int getMinSize() throws AttributeNotSetException;
  void setMinSize(int minSize);
  boolean hasMinSize();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  /**
   * parent links the pool to the AppServer that holds it.
   */
  AppServer getParent() throws AttributeNotSetException;
  void setParent(AppServer parent);
  boolean hasParent();

  /**
   * runtimeProcesses is set as a whole array, so adding a process means reading, extending and
   * setting it back.
   */
  RuntimeProcess[] getRuntimeProcesses() throws AttributeNotSetException;
  void setRuntimeProcesses(RuntimeProcess[] runtimeProcesses);
  boolean hasRuntimeProcesses();

  int getSize() throws AttributeNotSetException;
  void setSize(int size);
  boolean hasSize();

  /**
   * windowsServiceList is one String rather than an array.
   */
  String getWindowsServiceList() throws AttributeNotSetException;
  void setWindowsServiceList(String windowsServiceList);
  boolean hasWindowsServiceList();
}
