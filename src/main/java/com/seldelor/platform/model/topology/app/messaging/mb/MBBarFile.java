/*
 * DataFile subtype that holds a file's contents and deployment descriptor as Strings, plus the
 * execution groups it links to, each with get, set and has methods.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.DataFile;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.DataFile
 */
public interface MBBarFile extends DataFile {

  String getContents() throws AttributeNotSetException;
  void setContents(String contents);
  boolean hasContents();

  String getDeploymentDescriptor() throws AttributeNotSetException;
  void setDeploymentDescriptor(String deploymentDescriptor);
  boolean hasDeploymentDescriptor();

  /**
   * Despite its singular name, this attribute holds an array of MBExecutionGroup, the same element
   * type MBBroker lists in getExecutionGroups.
   */
  MBExecutionGroup[] getExecutionGroup() throws AttributeNotSetException;
  void setExecutionGroup(MBExecutionGroup[] executionGroup);
  boolean hasExecutionGroup();
}
