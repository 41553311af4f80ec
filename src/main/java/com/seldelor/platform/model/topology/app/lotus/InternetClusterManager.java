/*
 * Holds the cluster name, configuration source, key file and port settings of a managed element,
 * with names and paths as strings and ports and their status values as ints, each getter declaring
 * AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface InternetClusterManager extends ManagedElement {

  int getAllowUsersToBrowseDatabasesOverHTTP() throws AttributeNotSetException;
  boolean hasAllowUsersToBrowseDatabasesOverHTTP();

  String getClusterName() throws AttributeNotSetException;
  boolean hasClusterName();

  String getGetConfigurationFrom() throws AttributeNotSetException;
  boolean hasGetConfigurationFrom();

  int getICMNotesPort() throws AttributeNotSetException;
  boolean hasICMNotesPort();

  String getICMSSLKeyFile() throws AttributeNotSetException;
  boolean hasICMSSLKeyFile();

  /**
   * Port number and port status are separate attributes with their own has-methods, so one can be
   * set while the other is not.
   */
  int getSSLPortNumber() throws AttributeNotSetException;
  boolean hasSSLPortNumber();

  int getSSLPortStatus() throws AttributeNotSetException;
  boolean hasSSLPortStatus();

  int getTCPPort() throws AttributeNotSetException;
  boolean hasTCPPort();

  int getTCPPortStatus() throws AttributeNotSetException;
  boolean hasTCPPortStatus();
}
