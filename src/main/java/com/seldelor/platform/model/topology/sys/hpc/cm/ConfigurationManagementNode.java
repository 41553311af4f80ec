/*
 * Describes a configuration management node as an SFunction, linked to the operating system it
 * realizes and to two arrays of cluster config files.
 */
package com.seldelor.platform.model.topology.sys.hpc.cm;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.simple.SFunction;
import com.seldelor.platform.model.topology.sys.OperatingSystem;

public interface ConfigurationManagementNode extends SFunction {

  /**
   * Config files and node data files have the same element type but are separate attributes.
   */
  ConfigurationManagementClusterConfigFile[] getConfigFiles() throws AttributeNotSetException;
  boolean hasConfigFiles();

  ConfigurationManagementClusterConfigFile[] getNodeDataFiles() throws AttributeNotSetException;
  boolean hasNodeDataFiles();

  OperatingSystem getRealizedOS() throws AttributeNotSetException;
  boolean hasRealizedOS();
}
