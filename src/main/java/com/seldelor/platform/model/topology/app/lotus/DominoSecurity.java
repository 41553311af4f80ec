/*
 * Holds the server access and rights lists of a managed element, where every setting is a String
 * so any list of names arrives as a single value, and each getter declares
 * AttributeNotSetException and has a has-method for a presence check first.
 */
package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface DominoSecurity extends ManagedElement {

  String getAccessServer() throws AttributeNotSetException;
  boolean hasAccessServer();

  String getAdministrators() throws AttributeNotSetException;
  boolean hasAdministrators();

  String getAllowedToUseMonitors() throws AttributeNotSetException;
  boolean hasAllowedToUseMonitors();

  String getCreateDatabasesAndTemplates() throws AttributeNotSetException;
  boolean hasCreateDatabasesAndTemplates();

  String getCreateNewReplicas() throws AttributeNotSetException;
  boolean hasCreateNewReplicas();

  String getFullAccessAdministrators() throws AttributeNotSetException;
  boolean hasFullAccessAdministrators();

  /**
   * This is stored apart from getAccessServer as its own attribute, so reading one says nothing
   * about whether the other is set.
   */
  String getNotAccessServer() throws AttributeNotSetException;
  boolean hasNotAccessServer();

  String getRunRestrictedLotusScript() throws AttributeNotSetException;
  boolean hasRunRestrictedLotusScript();

  String getRunUnrestrictedMethodsAndOperations() throws AttributeNotSetException;
  boolean hasRunUnrestrictedMethodsAndOperations();
}
