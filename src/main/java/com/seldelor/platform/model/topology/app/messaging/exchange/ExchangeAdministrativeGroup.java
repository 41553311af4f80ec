/*
 * Groups folder trees, routing groups and servers under an SLogicalGroup, alongside its name and
 * distinguished name. Each attribute is a getter declaring AttributeNotSetException with a paired
 * has-method.
 */
package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;

public interface ExchangeAdministrativeGroup extends SLogicalGroup {

  String getAdministrativeGroupName() throws AttributeNotSetException;
  boolean hasAdministrativeGroupName();

  String getDistinguishedName() throws AttributeNotSetException;
  boolean hasDistinguishedName();

  /**
   * ExchangeFolderTree points back here through getAdministrativeGroup, so code that follows both
   * links can loop unless it tracks the elements it has visited.
   */
  ExchangeFolderTree[] getFolderTrees() throws AttributeNotSetException;
  boolean hasFolderTrees();

  ExchangeRoutingGroup[] getRoutingGroups() throws AttributeNotSetException;
  boolean hasRoutingGroups();

  ExchangeServer[] getServers() throws AttributeNotSetException;
  boolean hasServers();
}
