/*
 * Describes a persisted resource configuration inside a local service group, with string settings
 * and an int thread count, keyed by serviceGroup and name under table VCSRESOURCECONF.
 */
package com.seldelor.platform.model.topology.app.veritas.cluster;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.ManagedElement;

/**
 * @collation.persist true
 * @collation.table VCSRESOURCECONF
 * @collation.key 0="serviceGroup,name"
 */
public interface VCSResourceConfiguration extends ManagedElement {

  String getArgList() throws AttributeNotSetException;
  boolean hasArgList();

  /**
   * Typed as a general ModelObject, so a caller tests or casts its type before treating it as a
   * specific element.
   */
  ModelObject getManagedelement() throws AttributeNotSetException;
  boolean hasManagedelement();

  String getName() throws AttributeNotSetException;
  boolean hasName();

  int getNumThreads() throws AttributeNotSetException;
  boolean hasNumThreads();

  String getRawSettings() throws AttributeNotSetException;
  boolean hasRawSettings();

  VCSLocalServiceGroup getServiceGroup() throws AttributeNotSetException;
  boolean hasServiceGroup();

  String getSupportedActions() throws AttributeNotSetException;
  boolean hasSupportedActions();
}
