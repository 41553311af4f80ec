/*
 * Models a named Citrix folder that nests, each folder naming one parent and an array of child
 * folders, so folders form a tree. Its key tag names name and active, neither of which this
 * interface declares itself.
 */
package com.seldelor.platform.model.topology.app.citrix;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.HomogeneousCollection;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SGroup
 * @collation.key 0="name,active"
 */
public interface CitrixFolder extends HomogeneousCollection {

  String getFolderDN() throws AttributeNotSetException;
  void setFolderDN(String folderDN);
  boolean hasFolderDN();

  String getFolderName() throws AttributeNotSetException;
  void setFolderName(String folderName);
  boolean hasFolderName();

  CitrixFolder[] getFolders() throws AttributeNotSetException;
  void setFolders(CitrixFolder[] folders);
  boolean hasFolders();

  CitrixFolder getParent() throws AttributeNotSetException;
  void setParent(CitrixFolder parent);
  boolean hasParent();
}
