/*
 * An SLogicalGroup that links a ComputerSystem host to a configuration file and an int
 * typeInDomain code.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

public interface JBossHost extends SLogicalGroup {

  /**
   * getConfigFile and getConfigFilePath are separate attributes with their own has-checks, so
   * either may be set without the other.
   */
  ConfigFile getConfigFile() throws AttributeNotSetException;
  boolean hasConfigFile();

  String getConfigFilePath() throws AttributeNotSetException;
  boolean hasConfigFilePath();

  ComputerSystem getHost() throws AttributeNotSetException;
  boolean hasHost();

  int getTypeInDomain() throws AttributeNotSetException;
  boolean hasTypeInDomain();
}
