/*
 * Models a folder tree as an SLogicalGroup that links up to one ExchangeAdministrativeGroup and
 * down to ExchangePublicFolder elements, along with identity, note, time and URL attributes. Every
 * getter declares AttributeNotSetException alongside a has-method.
 */
package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;

public interface ExchangeFolderTree extends SLogicalGroup {

  String getActiveDirectoryGUID() throws AttributeNotSetException;
  boolean hasActiveDirectoryGUID();

  ExchangeAdministrativeGroup getAdministrativeGroup() throws AttributeNotSetException;
  boolean hasAdministrativeGroup();

  String getAdministrativeNote() throws AttributeNotSetException;
  boolean hasAdministrativeNote();

  /**
   * Creation time is an int; this interface states no unit or epoch for it.
   */
  int getCreationTime() throws AttributeNotSetException;
  boolean hasCreationTime();

  String getFolderTreeName() throws AttributeNotSetException;
  boolean hasFolderTreeName();

  int getMAPIFolderTree() throws AttributeNotSetException;
  boolean hasMAPIFolderTree();

  /**
   * ExchangePublicFolder links back through getFolderTree, which forms a cycle for code that walks
   * the links recursively.
   */
  ExchangePublicFolder[] getPublicFolders() throws AttributeNotSetException;
  boolean hasPublicFolders();

  String getRootFolderURL() throws AttributeNotSetException;
  boolean hasRootFolderURL();
}
