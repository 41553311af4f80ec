/*
 * Declares an agent component whose four attributes here have only a getter and a has method, with
 * no setter. getManagementServer returns another TMSAgent, so agents can point to one another.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;

public interface TMSAgent extends SoftwareComponent {

  String getAffinity() throws AttributeNotSetException;
  boolean hasAffinity();

  String getManagedObjectName() throws AttributeNotSetException;
  boolean hasManagedObjectName();

  TMSAgent getManagementServer() throws AttributeNotSetException;
  boolean hasManagementServer();

  String getProductCode() throws AttributeNotSetException;
  boolean hasProductCode();
}
