/*
 * A HiRDB RD area placed on a HiRDBFileSystemArea, served by HiRDBGlobalBuffer entries and holding
 * HiRDBTable entries. It also carries page and segment sizes, a shared flag and a type, with no
 * setters declared here.
 */
package com.seldelor.platform.model.topology.app.db.hirdb;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface HiRDBRdArea extends ManagedElement {

  HiRDBFileSystemArea getFileSystemArea() throws AttributeNotSetException;
  boolean hasFileSystemArea();

  HiRDBGlobalBuffer[] getGlobalBuffers() throws AttributeNotSetException;
  boolean hasGlobalBuffers();

  /**
   * The ID is a boxed Integer, while the other numeric attributes are primitive ints.
   */
  Integer getID() throws AttributeNotSetException;
  boolean hasID();

  String getName() throws AttributeNotSetException;
  boolean hasName();

  int getPageSize() throws AttributeNotSetException;
  boolean hasPageSize();

  int getSegmentSize() throws AttributeNotSetException;
  boolean hasSegmentSize();

  boolean getShared() throws AttributeNotSetException;
  boolean hasShared();

  HiRDBTable[] getTables() throws AttributeNotSetException;
  boolean hasTables();

  int getType() throws AttributeNotSetException;
  boolean hasType();
}
